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
     * Null unless both coordinates are present.
     */
    val position: LatLng? get() = if (lat != null && lng != null) LatLng(lat, lng) else null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls are written as zero, so after a parcel round trip heading, lat and lng come back
        // as 0 rather than null and position becomes a point at 0,0.
        parcel.writeFloat(heading ?: 0F)
        parcel.writeDouble(lat ?: 0.0)
        parcel.writeDouble(lng ?: 0.0)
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
     * Reads must follow the exact order of writeToParcel: heading, lat, lng, licensePlate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    )
}
