/*
 * Describes a stop, address or point of interest with name, optional place, coordinates, icon and
 * links. Derived properties give a display name, a map LatLng, a full icon URL and a POI test.
 * Equality uses name, place, position and type only, and parceling inlines the links as a counted
 * list.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.networking.BackendManager

data class Location(
        var icon: String? = null,
        var emojiCode: String? = null,
        var links: List<Link> = emptyList(),
        var name: String,
        var place: String?,
        var position: Position,
        var type: String? = null
) : Parcelable {

    /**
     * Joins name and place with a comma, e.g. name "Markt" and place "Bonn" give "Markt, Bonn";
     * with no place it is just the name.
     */
    val locationName: String
        get() {
            val builder: StringBuilder = StringBuilder(name)
            if (place != null) {
                builder.append(", ").append(place)
            }
            return builder.toString()
        }

    /**
     * Looks up the backend singleton through the application context on each read and appends icon
     * to its base URL.
     */
    val iconUrl: String
        get() = BackendManager.getInstance(App.getInstance().applicationContext).facade.getBaseUrl() + icon

    val latLng: LatLng
        get() = LatLng(position.latitude, position.longitude)

    /**
     * Compares case-insensitively, so "poi" also matches; a null type gives false.
     */
    val isPoiType: Boolean
        get() = type.equals(TYPE_POI, true)

    /**
     * icon, emojiCode and links are ignored, so the same place with different links still counts
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Location) {
            return false
        }

        val stop: Location = other
        if (name != stop.name) return false
        if (place != stop.place) return false
        if (position != stop.position) return false
        return if (type != stop.type) false else true
    }

    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        result = 31 * result + if (place != null) place.hashCode() else 0
        result = 31 * result + position.hashCode()
        result = 31 * result + if (type != null) type.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Location{" +
                "icon='" + icon + '\'' +
                ", links=" + links +
                ", name='" + name + '\'' +
                ", place='" + place + '\'' +
                ", position=" + position +
                ", type='" + type + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.icon)
        dest.writeString(this.emojiCode)
        // Links go out as a count followed by each link's own fields; createFromParcel reads the
        // count and calls Link's creator that many times.
        dest.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(dest, flags)
        }
        dest.writeString(this.name)
        dest.writeString(this.place)
        dest.writeParcelable(this.position, flags)
        dest.writeString(this.type)
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        const val TYPE_ADDRESS = "ADDRES"
        const val TYPE_POI = "POI"
        const val TYPE_STATION = "STATION"
        override fun createFromParcel(parcel: Parcel): Location {
            val icon = parcel.readString()
            val emojiCode = parcel.readString()
            val n = parcel.readInt()
            val links = mutableListOf<Link>()
            // For n of 0 the range 0..-1 is empty, so no links are read.
            for (i in 0..n - 1) {
                links.add(Link.CREATOR.createFromParcel(parcel))
            }
            val name = parcel.readString()!!
            val place = parcel.readString()
            // Position was written with writeParcelable, so it is read with a class loader; the !!
            // relies on a non-null position having been written.
            val position: Position = parcel.readParcelable(Location::class.java.classLoader)!!
            val type = parcel.readString()
            return Location(icon, emojiCode, links, name, place, position, type)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }


}
