/*
 * Pairs an optional Line with an optional Platform and writes them to an Android Parcel by hand.
 * Because of this, the field order in writeToParcel and createFromParcel must stay the same.
 * Equality and hashing cover both fields.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class ChangeItem(
    var line: Line? = null,
    var platform: Platform? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeItem) return false

        // Each field matches when both sides are null or both hold equal values.
        if (if (line != null) line != other.line else other.line != null) return false
        return if (platform != null) platform == other.platform else other.platform == null
    }

    override fun hashCode(): Int {
        var result = if (line != null && line?.hashCode() != null) line.hashCode() else 0
        result =
            31 * result + if (platform != null && platform.hashCode() != null) platform.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "ChangeItem{" +
            "line=" + line +
            ", platform=" + platform +
            '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is preceded by an int marker: 0 for null, or 1 when the nested object's own
     * parcel data follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (line == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            line!!.writeToParcel(dest, flags)
        }
        if (platform == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            platform!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChangeItem> {
        override fun createFromParcel(parcel: Parcel): ChangeItem {
            // Reads each marker and then the nested object, line before platform, mirroring
            // writeToParcel. Named arguments are evaluated in the order they are written, so this
            // order holds.
            return ChangeItem(
                line = if (parcel.readInt() == 0) null else Line.CREATOR.createFromParcel(parcel),
                platform = if (parcel.readInt() == 0) null else Platform.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ChangeItem?> {
            return arrayOfNulls(size)
        }
    }
}
