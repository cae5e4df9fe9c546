/*
 * Holds one transit line's label, type and optional direction, icon and name, and parcels it as
 * five strings. writeToParcel and createFromParcel must keep the same order, label first, or the
 * fields come back swapped.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class Line(
        var label: String,
        var type: String,
        var direction: String? = null,
        var icon: String? = null,
        var lineName: String? = null
) : Parcelable {

    /**
     * Shorthand for a line known only by label and type; the three optional fields start as null.
     */
    constructor(label: String, type: String) : this(label, type, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Line) return false
        if (icon != other.icon) return false
        if (type != other.type) return false
        if (label != other.label) return false
        return if (lineName != other.lineName) false else direction == other.direction
    }

    /**
     * Leaves lineName out of the hash, which still agrees with equals: lines equal in all five
     * fields also match in the four hashed ones.
     */
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (direction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Line{" +
                "icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                ", label='" + label + '\'' +
                ", lineName='" + lineName + '\'' +
                ", direction='" + direction + '\'' +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        dest.writeString(this.type)
        dest.writeString(this.direction)
        dest.writeString(this.icon)
        dest.writeString(this.lineName)
    }

    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line {
            // The !! on the first two reads relies on label and type having been written non-null,
            // as their types require.
            return Line(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }
}
