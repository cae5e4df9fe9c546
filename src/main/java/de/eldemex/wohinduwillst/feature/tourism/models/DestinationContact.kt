/*
 * Holds contact details in which each field defaults to a dash placeholder; toString lists phone,
 * mail and link on separate lines but leaves out fax.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class DestinationContact(
    val link: String = " - ",
    val email: String = " - ",
    val phone: String = " - ",
    val fax: String = " - "
) : Serializable {

    override fun toString(): String {
        return "Tel.: $phone" + "\n" + "Mail: $email" + "\n" + "Link: $link"
    }
}
