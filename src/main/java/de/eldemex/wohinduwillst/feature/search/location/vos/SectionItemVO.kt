/*
 * Describes one entry of a location search section: an item type plus an optional location, and
 * optionally the favorite it came from. It can be passed through a Parcel, and the write and read
 * order must match. Only type and location are written, so favoriteVO is null after a round trip.
 */
package de.eldemex.wohinduwillst.feature.search.location.vos

import android.os.Parcel
import android.os.Parcelable

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Location

data class SectionItemVO(
    var type: Int? = null,
    var location: Location? = null
) : Parcelable {
    /**
     * Set only by the favorite constructor, and never parceled.
     */
    var favoriteVO: FavoriteVO? = null

    /**
     * Takes the location from the favorite, so both fields stay in step at creation.
     */
    constructor(
        type: Int? = null,
        favoriteVO: FavoriteVO
    ) : this(
        type,
        favoriteVO.location
    ) {
        this.favoriteVO = favoriteVO
    }

    /**
     * For every other type, the icon path is appended to the backend base URL.
     */
    fun getImageURL(): String? {
        // Item types 11 and 10 have no icon URL
        if (type == 11) {
            return null
        } else if (type == 10) {
            return null
        }
        val baseUrl = BackendManager.getInstance(App.getInstance().applicationContext).facade.baseUrl
        return baseUrl + location?.icon
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as a 0 or 1 presence flag, followed by its value only when
     * the flag is 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location!!.writeToParcel(out, flags)
        }
    }

    internal class Creator : Parcelable.Creator<SectionItemVO> {
        override fun createFromParcel(parcel: Parcel): SectionItemVO {
            // The arguments are evaluated in order, so each flag is read just before its value,
            // which mirrors writeToParcel.
            return SectionItemVO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SectionItemVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionItemVO> = Creator()
    }
}
