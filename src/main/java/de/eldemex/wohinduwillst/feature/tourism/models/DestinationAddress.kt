/*
 * Holds a postal address; toString prints the street, then the zipcode and city on a second line,
 * and leaves out country, district and house.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationAddress(

    val country: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val house: String?,
    val zipcode: String?

) : Serializable {

    override fun toString(): String {
        return street + "\n" + zipcode + " " + city
    }
}
