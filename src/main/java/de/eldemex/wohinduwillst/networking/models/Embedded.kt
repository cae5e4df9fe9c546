/*
 * Unwraps a value that Gson finds under the JSON key "_embedded", leaving item null when the key
 * is absent.
 */
package de.eldemex.wohinduwillst.networking.models

import com.google.gson.annotations.SerializedName

data class Embedded<T>(

    @SerializedName("_embedded")
    val item: T? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so wrappers of different T with equal items count as equal.
        if (other !is Embedded<*>) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Embedded(item=$item)"
    }
}
