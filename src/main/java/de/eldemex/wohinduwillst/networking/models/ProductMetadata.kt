/*
 * Holds a product's descriptive strings and travel-companion flag, and flattens them to an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel work as a pair: the reader takes
 * values in exactly the order the writer put them in. Adding or reordering a field means changing
 * both places together.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcel
import android.os.Parcelable

class ProductMetadata(
    val description: String?,
    val imageUrl: String?,
    val name: String?,
    val topViewImageUrl: String?,
    val type: String?,
    val showTravelCompanion: Boolean = false,
    val logoUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(topViewImageUrl)
        dest.writeString(type)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (showTravelCompanion) 1 else 0)
        dest.writeString(logoUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProductMetadata> {
        override fun createFromParcel(parcel: Parcel): ProductMetadata {
            return ProductMetadata(
                description = parcel.readString(),
                imageUrl = parcel.readString(),
                name = parcel.readString(),
                topViewImageUrl = parcel.readString(),
                type = parcel.readString(),
                showTravelCompanion = parcel.readInt() != 0,
                logoUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
