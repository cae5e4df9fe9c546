/*
 * Holds a user's hypermedia links, which Gson reads from the "_links" key, and returns the href of
 * the bookings, self and user entries.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import com.google.gson.annotations.SerializedName

import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType

data class FacadeUser(
    @SerializedName("_links")
    val links: HashMap<String, HashMap<String, String>> = HashMap(),
    var accountType: AccountType = AccountType.ANONYMOUS
) {
    /**
     * Returns null when the relation is missing or has no href key.
     */
    fun bookingUrl(): String? {
        return links["bookings"]?.let {
            it["href"]
        }
    }

    fun selfUrl(): String? {
        return links["self"]?.let {
            it["href"]
        }
    }

    fun userUrl(): String? {
        return links["user"]?.let {
            it["href"]
        }
    }
}
