/*
 * Declares the app's network operations as RxJava streams, covering trips, versions, locations,
 * news, bookings, tickets, subscriptions, payment agreements, tourism data, autonomous regions and
 * images. RetrofitWdwApi implements it over Retrofit, so callers depend only on this interface. In
 * that implementation nothing is requested until a subscriber arrives, and most streams emit one
 * value and complete; getBookingState and checkBookingState instead keep polling and emit many
 * values.
 */
package de.eldemex.wohinduwillst.networking

import android.content.Context
import android.graphics.Bitmap
import android.location.Location

import com.google.android.gms.maps.model.LatLng

import de.eldemex.wohinduwillst.error.ErrorResponse
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.RegionInformation
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreementMeta
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionImportData
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProductData
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.feature.ondemand.BookingRequestBody
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.RatingRequest
import de.eldemex.wohinduwillst.feature.ticketing.utils.BookingStateResponse
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationRequest
import de.eldemex.wohinduwillst.feature.tourism.models.Destinations
import de.eldemex.wohinduwillst.feature.user.models.UserSummary
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersion
import de.eldemex.wohinduwillst.feature.version.net.PoiLocationsResponse
import de.eldemex.wohinduwillst.feature.version.net.VersionsByPlaceResponse
import de.eldemex.wohinduwillst.feature.version.net.VersionsForNameResponse
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup
import de.eldemex.wohinduwillst.networking.models.AppVersionInvalidation
import de.eldemex.wohinduwillst.networking.models.AroundMeLocations
import de.eldemex.wohinduwillst.networking.models.CountyNews
import de.eldemex.wohinduwillst.networking.models.FacadeUser
import de.eldemex.wohinduwillst.networking.models.Locations
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementResponse
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.TicketBookingRequest
import de.eldemex.wohinduwillst.networking.models.TicketBookingResponse
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.Trips
import de.eldemex.wohinduwillst.networking.models.TripsProduct
import de.eldemex.wohinduwillst.networking.models.VehicleInformation

import okhttp3.ResponseBody

import retrofit2.Response

import rx.Observable
import rx.Single

interface WdwApi {
    /**
     * Takes a complete request URL; the five-argument overload below builds the search from its
     * parts instead.
     */
    fun getTrips(
        tripsRequestURL: String
    ): Observable<Trips>

    /**
     * Emits the Trip with lastSynced set to the time the response was mapped.
     */
    fun refreshTrip(
        url: String
    ): Observable<Trip>

    /**
     * Allowed 120 seconds, far longer than the other trip searches.
     */
    fun getSampleTrips(): Observable<Trips>

    fun getTrips(
        fromUrl: String,
        toUrl: String,
        date: String,
        isDepartureDate: Boolean,
        countyUrl: String
    ): Observable<Trips>

    fun getTripProducts(): Observable<List<TripsProduct>>

    /**
     * Makes two requests in a row: the registration, then a fetch of the user at the URL given in
     * its Location header.
     */
    fun registerUser(): Observable<FacadeUser>

    /**
     * Same arguments as the five-argument getTrips but against the scrollable endpoint; the
     * overload below adds products.
     */
    fun getTripsScrollable(
        fromUrl: String,
        toUrl: String,
        date: String,
        isDepartureDate: Boolean,
        countyUrl: String
    ): Observable<Trips>

    fun getTripsScrollable(
        fromUrl: String,
        toUrl: String,
        date: String,
        isDepartureDate: Boolean,
        countyUrl: String,
        products: String
    ): Observable<Trips>

    fun getTicket(
        ticketId: String,
        userId: Long
    ): Observable<Ticket>

    /**
     * Looks a user up by numeric id and returns a BahnIdUser, a different type and endpoint from
     * what registerUser emits.
     */
    fun getUser(
        id: Long
    ): Observable<BahnIdUser>


    fun getTicketsByGroup(
        groupId: String
    ): Observable<List<Ticket>>

    /**
     * Emits the raw body, which the caller must read and close.
     */
    fun getTicketPDF(
        ticketId: String,
        userId: Long
    ): Observable<ResponseBody>

    /**
     * visibleOnly defaults to true; in Kotlin an override inherits this default and cannot declare
     * its own.
     */
    fun getAllTickets(
        userId: Long,
        visibleOnly: Boolean = true
    ): Observable<List<Ticket>>

    /**
     * The response is emitted about one second after it arrives, and must arrive within about 19
     * seconds to beat the timeout.
     */
    fun startTicketBooking(
        ticketBookingRequest: TicketBookingRequest
    ): Observable<TicketBookingResponse>

    fun getAllSubscriptionProducts(): Observable<List<SubscriptionProduct>>

    fun getAllSubscriptions(
        userId: Long,
        onlyActive: Boolean
    ): Observable<List<Subscription>>

    fun createSubscription(
        userId: Long,
        aboProductId: String,
        subscriptionProductData: SubscriptionProductData
    ): Observable<Subscription>

    fun importSubscription(
        userId: Long,
        aboProductId: String,
        subscriptionImportData: SubscriptionImportData
    ): Observable<Subscription>

    fun updateSubscription(
        aboId: String,
        aboProductData: SubscriptionProductData
    ): Observable<Subscription>

    /**
     * visibleOnly defaults to true here as in getAllTickets.
     */
    fun getAllTicketsFromSubscription(
        subscriptionId: String,
        userId: Long,
        visibleOnly: Boolean = true
    ): Observable<List<Ticket>>

    fun cancelSubscription(
        aboId: String
    ): Observable<Subscription>

    fun confirmSubscription(
        aboId: String
    ): Observable<Subscription>

    fun getSubscriptionById(
        aboId: String
    ): Observable<Subscription>

    /**
     * Both subscription PDF calls emit a raw ResponseBody, as getTicketPDF does.
     */
    fun getSubscriptionConfirmationPDF(
        subscriptionId: Long,
        userId: Long
    ): Observable<ResponseBody>

    fun getSubscriptionCancellationPDF(
        subscriptionId: Long,
        userId: Long
    ): Observable<ResponseBody>

    fun setPaymentAgreement(
        paymentAgreementRequestBody: PaymentAgreementRequestBody
    ): Observable<PaymentAgreementResponse>

    fun getAllPaymentAgreements(): Observable<List<PaymentAgreement>>

    fun getAllPaymentAgreementsForReceiver(
        paymentReceiverId: String
    ): Observable<List<PaymentAgreement>>

    fun deletePaymentAgreement(
        paymentAgreementId: String
    ): Observable<ErrorResponse>

    fun updatePaymentAgreement(
        paymentAgreementId: String,
        meta: PaymentAgreementMeta
    ): Observable<PaymentAgreement>

    /**
     * The default lookup and the five named region lookups below each emit one Version.
     */
    fun getDefaultVersion(): Observable<Version>

    fun getRegenVersion(): Observable<Version>

    fun getPassauVersion(): Observable<Version>

    fun getKelheimVersion(): Observable<Version>

    fun getDeggendorfVersion(): Observable<Version>

    fun getGrafenauVersion(): Observable<Version>

    /**
     * Takes a full URL and emits FacadeVersion objects, unlike getVersion, which emits a converted
     * Version.
     */
    fun getVersions(url: String): Observable<List<FacadeVersion>>

    /**
     * Emits a single list once the response has been flattened and regrouped.
     */
    fun getVersionsGroups(): Observable<List<VersionGroup>>

    fun getVersionsForName(name: String): Observable<VersionsForNameResponse>

    fun getVersionsByPlace(placeUrl: String): Observable<VersionsByPlaceResponse>

    fun getVersion(id: String): Observable<Version>

    fun checkForUpcomingAppVersion(): Observable<AppVersionInvalidation>

    /**
     * Trades a code for a Version converted from the server's FacadeVersion.
     */
    fun redeemCodeForVersion(
        code: String
    ): Observable<Version>

    /**
     * Loads through Glide rather than Retrofit and has no timeout; RetrofitWdwApi starts the load
     * on subscription, which Glide requires to happen on the main thread.
     */
    fun getImage(url: String, context: Context): Single<Bitmap>

    /**
     * countyUrl and location may both be null; a null location sends null for both coordinates.
     */
    fun getLocations(
        query: String,
        countyUrl: String?,
        location: Location?
    ): Observable<Locations>

    /**
     * A null latLng sends null for both coordinates, as in getLocations.
     */
    fun locationsAroundMe(
        name: String,
        latLng: LatLng?
    ): Observable<AroundMeLocations>

    /**
     * Takes no argument: the URL comes from the current version at the time of the call, and a
     * missing one yields an error stream.
     */
    fun getNews(): Observable<List<CountyNews>>

    /**
     * requestBody is typed Any?, but RetrofitWdwApi throws NullPointerException at call time when
     * it is null; the same holds for most nullable parameters below, while getBookingState and
     * checkBookingState check theirs on each poll instead.
     */
    fun triggerBooking(
        userId: Long,
        requestBody: Any?
    ): Observable<BookingResult>

    /**
     * Emits a series of state responses rather than one, until the polling ends by itself or
     * fails.
     */
    fun getBookingState(
        bookingReference: String?
    ): Observable<BookingStateResponse>

    /**
     * Allowed 70 seconds, like the other booking calls.
     */
    fun bookAst(
        bookingUrl: String?,
        requestBody: BookingRequestBody?
    ): Observable<BookingResult>

    fun confirmBooking(
        url: String?
    ): Observable<BookingResult>

    /**
     * One request to the checkBookingState endpoint, without polling.
     */
    fun refreshBookingData(
        url: String?
    ): Observable<BookingResult>

    /**
     * Unlike refreshBookingData, emits repeatedly and ends by itself once the status leaves its
     * early states.
     */
    fun checkBookingState(
        url: String?
    ): Observable<BookingResult>

    fun cancelBooking(
        cancellationsUrl: String?
    ): Observable<ErrorResponse>

    /**
     * The Response wrapper means HTTP error statuses arrive as values, so callers must check
     * isSuccessful before reading the body.
     */
    fun getPoiLocations(url: String?): Observable<Response<PoiLocationsResponse>>

    /**
     * Same Response handling as getPoiLocations.
     */
    fun getVersionAsResponse(id: String?): Observable<Response<FacadeVersion>>

    fun getRoute(routeUrl: String?): Observable<RouteResponse>

    /**
     * The Response<String> lets the caller read the status; a failed status does not arrive as
     * onError.
     */
    fun sendRating(
        userId: Long,
        ratingId: Long,
        ratingRequest: RatingRequest?
    ): Observable<Response<String>>

    fun deleteRating(
        userId: Long,
        ratingId: Long
    ): Observable<Response<String>>

    fun getTourismDestinations(
        requestBody: DestinationRequest? = null,
        sourceDetails: Boolean = true,
    ): Observable<Destinations>

    fun getTourismDestinationDetails(destinationId: String): Observable<Destination>

    fun getAutonomousRegions(): Observable<List<AutonomousRegion>>

    fun getAutonomousRegion(id: String): Observable<AutonomousRegion>

    fun getAutonomousRegionLocations(id: String): Observable<List<AutonomousRegion>>

    fun getAutonomousRegionLocation(
        regionId: String,
        locationId: String
    ): Observable<AutonomousRegion>

    /**
     * Allowed 70 seconds, unlike the 20 given to the region lookups around it.
     */
    fun getVehicleInformation(id: String): Observable<VehicleInformation>

    fun getRegionInformation(
        regionId: String,
        locationId: String
    ): Observable<RegionInformation>

    fun getVehicleState(
        regionId: String,
        locationId: String
    ): Observable<List<VehicleState>>

    /**
     * Takes the numeric userId, like the ticket and subscription calls.
     */
    fun getUserSummary(userId: Long): Observable<UserSummary>
}
