/*
 * Carries one snapshot of a shuttle: identity, route, mode, door status, speeds, temperatures,
 * steering, battery, position and acceleration. It is Parcelable, and writeToParcel and the parcel
 * constructor must keep the same field order and types, because Parcel data is read back strictly
 * in sequence. The three enums travel by name and are rebuilt with valueOf, and the position is
 * written as a nested Parcelable.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.models

import android.os.Parcel
import android.os.Parcelable

import de.eldemex.wohinduwillst.networking.models.Position

class VehicleState(
        var name: String = "",
        var id: Int = 0,
        var routeName: String? = "",
        var vehicleId: String = "",
        val mode: ShuttleMode = ShuttleMode.UNKNOWN,
        val doorStatus: DoorStatus = DoorStatus.UNKNOWN,
        val speed: Double = 0.0,
        val temperature: Double = 0.0,
        val indoorTemperature: Double = 0.0,
        val steeringDirection: SteeringDirection = SteeringDirection.UNKNOWN,
        val batteryLevel: Int = 0,
        val position: Position? = null,
        val acceleration: Float = 0f
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes. routeName is read without !! because it is
     * nullable; the other strings throw on null. valueOf throws IllegalArgumentException if a name
     * matches no constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            ShuttleMode.valueOf(parcel.readString()!!),
            DoorStatus.valueOf(parcel.readString()!!),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            SteeringDirection.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readParcelable(VehicleState::class.java.classLoader),
            parcel.readFloat()) {
    }

    /**
     * Dumps fields to standard output, one line each, prefixed with the tag; id and position are
     * not printed.
     */
    fun print(tag: String) {
        println(tag + " - name: " + name)
        println(tag + " - routeName: " + routeName)
        println(tag + " - vehicleId: " + vehicleId)
        println(tag + " - mode: " + mode)
        println(tag + " - doorStatus: " + doorStatus)
        println(tag + " - speed: " + speed)
        println(tag + " - temperature: " + temperature)
        println(tag + " - indoorTemperature: " + indoorTemperature)
        println(tag + " - steeringDirection: " + steeringDirection)
        println(tag + " - batteryLevel: " + batteryLevel)
        println(tag + " - acceleration: " + acceleration)
    }

    /**
     * Rounds to one decimal in the default locale, for example 12.345 gives "12.3", or "12,3"
     * under a German locale.
     */
    fun getFormattedSpeed(): String {
        return String.format("%.1f", speed)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(routeName)
        parcel.writeString(vehicleId)
        // Only the constant name is stored, so renaming an enum constant breaks reading parcels
        // written under the old name.
        parcel.writeString(mode.name)
        parcel.writeString(doorStatus.name)
        parcel.writeDouble(speed)
        parcel.writeDouble(temperature)
        parcel.writeDouble(indoorTemperature)
        parcel.writeString(steeringDirection.name)
        parcel.writeInt(batteryLevel)
        // A null position is allowed here, and readParcelable then returns null on the read side.
        parcel.writeParcelable(position, flags)
        parcel.writeFloat(acceleration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleState> {
        override fun createFromParcel(parcel: Parcel): VehicleState {
            return VehicleState(parcel)
        }

        override fun newArray(size: Int): Array<VehicleState?> {
            return arrayOfNulls(size)
        }
    }

}
