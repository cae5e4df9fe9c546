/*
 * Models a link from a response as an href and a rel, compares by both, and parcels them as two
 * strings in href-then-rel order.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class Link(
    var href: String,
    var rel: String

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false

        if (href != other.href) return false
        if (rel != other.rel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = href.hashCode()
        result = 31 * result + rel.hashCode()
        return result
    }

    override fun toString(): String {
        return "Link{" +
                "href='" + href + '\'' +
                ", rel='" + rel + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
        dest.writeString(rel)
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        /**
         * Rel names as string constants, held on the companion so they read as Link.KEY_LINKS_NEXT
         * and the like.
         */
        const val KEY_LINKS_FARES = "fares"
        const val KEY_LINKS_NEXT = "next"
        const val KEY_LINKS_PREV = "prev"
        const val KEY_LINKS_ROUTE = "route"
        const val KEY_LINKS_SELF = "self"
        /**
         * Reads the two strings in the order writeToParcel wrote them; Location also calls this
         * directly to read the links it wrote inline.
         */
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
