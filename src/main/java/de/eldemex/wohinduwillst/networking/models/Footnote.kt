/*
 * A parcelable note with non-null content and an optional type; the shown type values are
 * TYPE_MESSAGE and TYPE_ALERT. equals and hashCode replace the data-class versions and look only
 * at content. As a result, two footnotes that differ only in type are equal and land in the same
 * hash slot.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

data class Footnote(var content: String, var type: String? = null) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Footnote) return false

        return content == other.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String {
        return "Footnote{" + "type='" + type + '\''.toString() + "content='" + content + '\''.toString() + '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Footnote> {
            // Content is read first with !!, matching the write order; a null there throws.
            override fun createFromParcel(source: Parcel): Footnote = Footnote(
                    source.readString()!!,
                    source.readString()
            )

            override fun newArray(size: Int): Array<Footnote?> = arrayOfNulls(size)
        }
        const val TYPE_MESSAGE = "message"
        const val TYPE_ALERT = "alert"
    }
}
