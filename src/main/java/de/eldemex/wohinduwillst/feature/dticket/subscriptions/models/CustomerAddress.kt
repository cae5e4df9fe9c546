/*
 * Holds a customer's postal address as an immutable data class that Android can pass through a
 * Parcel. writeToParcel writes the eight fields in declaration order and CREATOR.createFromParcel
 * reads them back in that same order, so any field added or reordered must be changed in both
 * places.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable

data class CustomerAddress(
        val careOf:String?,
        val countryCode:String,
        val countryName:String,
        val id:Int,
        val locality:String,
        val postalCode:String,
        val region:String?,
        val streetAddress:String):Parcelable {

        override fun describeContents() = 0

        /**
         * careOf and region may be null and are still written with writeString, which keeps the
         * null through the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.careOf)
                parcel.writeString(this.countryCode)
                parcel.writeString(this.countryName)
                parcel.writeInt(this.id)
                parcel.writeString(this.locality)
                parcel.writeString(this.postalCode)
                parcel.writeString(this.region)
                parcel.writeString(this.streetAddress)
        }

        /**
         * Builds one "name: value" line per field, each ending in a newline, in place of the data
         * class default format; a null careOf or region prints as "null".
         */
        override fun toString(): String {
                var str = ""
                str += "careOf: " + this.careOf + "\n"
                str += "countryCode: " + this.countryCode + "\n"
                str += "countryName: " + this.countryName + "\n"
                str += "id: " + this.id + "\n"
                str += "locality: " + this.locality + "\n"
                str += "postalCode: " + this.postalCode + "\n"
                str += "region: " + this.region + "\n"
                str += "streetAddress: " + this.streetAddress + "\n"

                return str
        }


        companion object CREATOR : Parcelable.Creator<CustomerAddress> {
                override fun createFromParcel(parcel: Parcel): CustomerAddress {
                        // The argument order must match the write order; a null read for a
                        // non-null field throws a NullPointerException at its !!.
                        return CustomerAddress(parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CustomerAddress?> {
                        return arrayOfNulls(size)
                }
        }

}
