/*
 * A location record that Gson fills from JSON, with the "_links" key mapped onto links, and that
 * can travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, or every value after
 * the first mismatch is read from the wrong bytes. The links map is written as a presence flag,
 * then its outer size, then for each entry its key, its inner size and its key/value string pairs.
 * name, place and position are non-null, and the reader throws if any of them comes back null.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FacadeLocation(
    @SerializedName("_links") val links : HashMap<String, HashMap<String, String>>?=null,
    val emojiCode : String?=null,
    val icon : String?=null,
    val extId : String?=null,
    val hafasId : String?=null,
    val locationType : String?=null,
    val name : String,
    val openStreetMapIds : List<String>?=null,
    val place : String,
    val position : Position,
    val provider : String?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null size means links is absent; the leading 1 or 0 lets the reader tell an absent map
        // from an empty one.
        val size = links?.size
        if (size != null){
            dest.writeInt(1)
            dest.writeInt(size)
            for ((key,value) in links!!.entries) {
                dest.writeString(key)
                dest.writeInt(value.size)
                // The inner key and value shadow the outer loop's names. From here on they refer
                // to one link's attributes, such as its href.
                for ((key, value) in value.entries) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }else{
            dest.writeInt(0)
        }
        dest.writeString(emojiCode)
        dest.writeString(icon)
        dest.writeString(extId)
        dest.writeString(hafasId)
        dest.writeString(locationType)
        dest.writeString(name)
        // A null list is written as a marker, which createStringArrayList turns back into null.
        dest.writeStringList(openStreetMapIds)
        dest.writeString(place)
        // writeParcelable stores Position's class name before its data, so the reader needs a
        // class loader that can resolve it.
        dest.writeParcelable(position,flags)
        dest.writeString(provider)
    }

    companion object CREATOR : Parcelable.Creator<FacadeLocation> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FacadeLocation {
            // Every read below mirrors a write in writeToParcel, in the same order.
            val links = if (parcel.readInt()==0){
                null
            }else {
                val size = parcel.readInt()
                // link keys and values are taken over as read, nulls included
                val map = HashMap<String?, HashMap<String?, String?>>(size)
                repeat(size) {
                    val key = parcel.readString()
                    val innerSize = parcel.readInt()
                    val value = HashMap<String?, String?>(innerSize)
                    repeat(innerSize) {
                        value[parcel.readString()] = parcel.readString()
                    }
                    map[key] = value
                }
                // The cast is unchecked because of erasure, so no key or value is checked here.
                map as HashMap<String, HashMap<String, String>>
            }
            val emojiCode = parcel.readString()
            val icon = parcel.readString()
            val extId = parcel.readString()
            val hafasId = parcel.readString()
            val locationType = parcel.readString()
            // The !! throws a NullPointerException if a null string was written where name
            // belongs.
            val name = parcel.readString()!!
            val openStreetMapIds = parcel.createStringArrayList()
            val place = parcel.readString()!!
            // FacadeLocation's class loader is used to resolve the Position class named in the
            // parcel.
            val position = parcel.readParcelable<Position>(FacadeLocation::class.java.classLoader)!!
            val provider = parcel.readString()
            return FacadeLocation(
                links = links,
                emojiCode = emojiCode,
                icon = icon,
                extId = extId,
                hafasId = hafasId,
                locationType = locationType,
                name = name,
                openStreetMapIds = openStreetMapIds,
                place = place,
                position = position,
                provider = provider
                )
        }

        override fun newArray(size: Int): Array<FacadeLocation?> {
            return arrayOfNulls(size)
        }

    }
}
