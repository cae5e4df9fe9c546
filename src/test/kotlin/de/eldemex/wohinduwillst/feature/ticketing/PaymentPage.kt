/*
 * Stands in for the person on the backend's checkout page and makes paid ticket bookings for
 * tests. pay(url) posts a confirmed form and returns the redirect target. The web view variant
 * passes that target on to the app's WebViewClient. book() combines a payment agreement, a
 * two-ticket cart and two state polls, and it returns the booking reference.
 */
package de.eldemex.wohinduwillst.feature.ticketing

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import de.eldemex.wohinduwillst.feature.ticketing.models.BuyableTicket
import de.eldemex.wohinduwillst.feature.ticketing.models.ShoppingCartTicket
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import de.eldemex.wohinduwillst.networking.models.TicketBooking
import de.eldemex.wohinduwillst.networking.models.Trip
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import java.util.LinkedList

/**
 * The person's part on the backend's checkout page, which Robolectric's web view does not render:
 * a PayPal account is entered and confirmed; the page redirects to the app's ok URL.
 */
object PaymentPage {
    fun pay(url: String): String {
        val form = FormBody.Builder().add("email", "erika@example.org").add("action", "confirm").build()
        // Redirects are not followed, so the Location header can be read. If it is missing, the
        // call fails with the status code. use closes the response either way.
        return OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).post(form).build())
            .execute().use { it.header("Location") ?: error("no redirect: ${it.code}") }
    }

    /** Pays on the page the app's web view loaded and hands the redirect to the app's WebViewClient. */
    fun pay(webView: WebView): String = pay(shadowOf(webView).lastLoadedUrl).also {
        // Calling onPageStarted with the redirect target acts as if the web view had navigated
        // there, so the app's client handles the ok URL.
        shadowOf(webView).webViewClient.onPageStarted(webView, it, null)
    }

    /** A paid booking of the trip's first tariff, one adult and one child ticket, made as the purchase makes it. */
    fun book(trip: Trip): String {
        val api = BackendManager.getInstance(ApplicationProvider.getApplicationContext()).api
        // The agreement is paid for with the receiver of the trip's first offer, the tariff that
        // the cart uses.
        pay(api.setPaymentAgreement(PaymentAgreementRequestBody("paypal", trip.ticketOffers[0].paymentReceiverId)).toBlocking().first().url)
        // One ticket each of the first tariff's passenger types 0 and 1, both as quantity 1.
        val cart = LinkedList(listOf(0, 1).map { ShoppingCartTicket(BuyableTicket(trip, 0, it), 1) })
        val ref = api.startTicketBooking(TicketBooking.getTicketBookingRequest(cart)).toBlocking().first().bookingReference
        // the two state polls after which the backend has issued the tickets
        repeat(2) {
            // A plain client fetches the state directly; each response is closed unread.
            OkHttpClient().newCall(Request.Builder().url(System.getProperty("wdw.backend.url") + "v2/tickets/booking-state/$ref").build()).execute().close()
        }
        return ref
    }
}
