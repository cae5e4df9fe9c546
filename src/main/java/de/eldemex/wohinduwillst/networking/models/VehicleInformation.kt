/*
 * Holds a vehicle's heading, coordinates and license plate and carries them across Android Parcel
 * boundaries. The writer and the Parcel constructor must use the same field order (heading, lat,
 * lng, plate), or values land in the wrong fields.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class VehicleInformation(
    val heading: Float?,
    val lat: Double?,
    val lng: Double?,
    val licensePlate: String?
) :
    Parcelable {


    /**
     * The position is built only when both coordinates exist, so lat 52.5 with lng null gives null
     * rather than a partial point.
     */
    val position: LatLng? get() = if (lat != null && lng != null) LatLng(lat, lng) else null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Heading, lat and lng are written with writeValue, so null values survive a parcel
        // round trip and position stays null when coordinates are missing.
        parcel.writeValue(heading)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        // writeString also keeps a null plate.
        parcel.writeString(licensePlate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleInformation> {
        override fun createFromParcel(parcel: Parcel): VehicleInformation {
            return VehicleInformation(parcel)
        }

        override fun newArray(size: Int): Array<VehicleInformation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The constructor reads in the same order writeToParcel wrote; as? turns a null value into
     * null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    )
}
