/*
 * Holds a user's links, which Gson reads from "_links", and an account type that starts as
 * ANONYMOUS. Each getter returns the href stored under one link name, or null when either that
 * link or its href is missing.
 */
package de.eldemex.wohinduwillst.networking.models

import com.google.gson.annotations.SerializedName
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType

data class FacadeUser(
    @SerializedName("_links") val links: HashMap<String, HashMap<String, String>> = HashMap(),
    var accountType : AccountType = AccountType.ANONYMOUS
) {
    fun userUrl(): String? {
        return links["user"]?.get("href")
    }

    fun bookingUrl(): String? {
        return links["bookings"]?.get("href")
    }

    fun selfUrl(): String? {
        return links["self"]?.get("href")
    }
}
