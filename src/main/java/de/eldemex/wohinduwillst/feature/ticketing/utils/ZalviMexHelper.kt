/*
 * Collects the current user's id and the first ticket's purchase details into a map. It then
 * passes them under the "buyTickets" action to ClientSecurityModule.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

import android.app.Activity

import com.zalvimex.device.ClientSecurityModule

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.feature.ticketing.models.BuyableTicket
import de.eldemex.wohinduwillst.todo.DataStorageManager

import java.util.HashMap
import java.util.UUID

object ZalviMexHelper {
    fun sentDataToZalviMex(activity: Activity, buyableTickets: List<BuyableTicket>, ticketsAmount: Int, shoppingCartSum: String) {
        val user = DataStorageManager.getInstance(App.getInstance()).getFacadeUser()
        // the user id is the last path segment of the user URL
        val userId = user?.userUrl()?.let{ it.substring(it.lastIndexOf("/") + 1) } ?: ""
        // A new random id for each call, passed along with the action.
        val uuid = UUID.randomUUID().toString()

        val map = HashMap<String, String>()
        map["userId"] = userId
        // Only the first ticket's pricing and trip ids are sent, so the list must not be empty.
        map["priceingId"] = buyableTickets.first().pricingId.toString()
        map["tripId"] = buyableTickets.first().tripId.toString()
        map["amount"] = ticketsAmount.toString()
        // Passed through exactly as the caller formatted it.
        map["price"] = shoppingCartSum
        ClientSecurityModule.getInstance().execute(activity, uuid,"buyTickets", map)
    }
}
