/*
 * Declares the version-2 endpoints as a Retrofit interface covering tickets, subscriptions,
 * payment agreements, autonomous-shuttle regions, app versions, bookings, news, users and tourism
 * destinations. Every method returns an RxJava 1 Observable. Methods typed with a plain model
 * parse the body directly and signal an error on a non-success status. Methods typed
 * Observable<Response<...>> emit the wrapped response, so the caller reads the status code and
 * headers itself. Methods taking @Url send the request to the address the caller passes, and the
 * @Streaming methods return the raw ResponseBody for the caller to read and close.
 */
package de.eldemex.wohinduwillst.networking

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
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersionTypes
import de.eldemex.wohinduwillst.feature.version.net.FacadeVersions
import de.eldemex.wohinduwillst.feature.version.net.PoiLocationsResponse
import de.eldemex.wohinduwillst.feature.version.net.VersionsByPlaceResponse
import de.eldemex.wohinduwillst.feature.version.net.VersionsForNameResponse
import de.eldemex.wohinduwillst.networking.models.CountyNews
import de.eldemex.wohinduwillst.networking.models.Embedded
import de.eldemex.wohinduwillst.networking.models.FacadeUser
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementRequestBody
import de.eldemex.wohinduwillst.networking.models.PaymentAgreementResponse
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.TicketBookingRequest
import de.eldemex.wohinduwillst.networking.models.TicketBookingResponse
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.VehicleInformation
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import rx.Observable

/**
 * REST API definition for API version v2.
 */
interface RestApiV2 {

    /**
     * Both values become query parameters. The Long is sent as decimal text and visibleOnly as
     * true or false.
     */
    @GET("/v2/tickets/all")
    fun getAllTickets(@Query("userId") userId: Long, @Query("visibleOnly") visibleOnly: Boolean): Observable<List<Ticket>>

    @GET("/v2/tickets/ticket/{ticketId}")
    fun getTicket(@Path("ticketId") ticketId: String, @Query("userId") userId: Long): Observable<Ticket>

    /**
     * The path segment is named aboId but is filled from the subscriptionId argument. The user and
     * visibility filters go in the query.
     */
    @GET("/v2/tickets/abo/{aboId}")
    fun getAllTicketsFromSubscription(@Path("aboId") subscriptionId: String, @Query("userId") userId: Long, @Query("visibleOnly") visibleOnly: Boolean): Observable<List<Ticket>>

    @Streaming
    @GET("/v2/tickets/ticket/{ticketId}/pdf")
    fun getTicketPDF(@Path("ticketId") ticketId: String, @Query("userId") userId: Long): Observable<ResponseBody>

    @GET("/v2/tickets/group-id/{groupId}")
    fun getTicketsByGroup(@Path("groupId") groupId: String): Observable<List<Ticket>>

    @GET("/v2/users/{userId}/summary")
    fun getUserSummary(@Path("userId") userId: Long): Observable<UserSummary>

    /**
     * The Response wrapper lets the caller check the status code of the rating submission. The two
     * ids fill separate path segments, and the RatingRequest is serialized as the body.
     */
    @POST("/v2/users/{userId}/ratings/{ratingId}/complete")
    fun sendRating(@Path("userId") userId: Long, @Path("ratingId") ratingId: Long, @Body ratingRequest: RatingRequest) : Observable<Response<String>>

    @DELETE("/v2/users/{userId}/ratings/{ratingId}")
    fun deleteRating(@Path("userId") userId: Long, @Path("ratingId") ratingId: Long) : Observable<Response<String>>

    @POST("/v2/tickets/payment-agreement")
    fun setPaymentAgreement(@Body paymentAgreementRequestBody: PaymentAgreementRequestBody) : Observable<PaymentAgreementResponse>

    @POST("/v2/tickets/create-ticket-booking")
    fun startTicketBooking(@Body ticketBookingRequest: TicketBookingRequest) : Observable<TicketBookingResponse>

    /**
     * The booking reference is inserted as a path segment, so Retrofit percent-encodes characters
     * such as slashes instead of treating them as extra segments.
     */
    @GET("/v2/tickets/booking-state/{bookingReference}")
    fun getBookingState(@Path("bookingReference") bookingReference: String) : Observable<BookingStateResponse>

    @GET("/v2/abo/products")
    fun getAllSubscriptionProducts() : Observable<List<SubscriptionProduct>>

    @GET("/v2/abo/{aboId}")
    fun getSubscriptionById(@Path("aboId") aboId: String) : Observable<Subscription>

    @GET("/v2/abo/list")
    fun getAllSubscriptions(@Query("userId") userId: Long, @Query("onlyActive") onlyActive: Boolean) : Observable<List<Subscription>>

    /**
     * Posts to the same endpoint as importSubscription. Only the body type differs, so the server
     * receives either product data or import data at /v2/abo/create.
     */
    @POST("/v2/abo/create")
    fun createSubscription(@Query("userId") userId: Long, @Query("aboProductId") aboProductId: String, @Body subscriptionProductData: SubscriptionProductData) : Observable<Subscription>

    @POST("/v2/abo/create")
    fun importSubscription(@Query("userId") userId: Long, @Query("aboProductId") aboProductId: String, @Body subscriptionImportData: SubscriptionImportData) : Observable<Subscription>

    /**
     * The subscription id goes into the path, and the changed product data is posted as the body.
     */
    @POST("/v2/abo/{aboId}/update")
    fun updateSubscription(@Path("aboId") aboId: String, @Body aboProductData: SubscriptionProductData) : Observable<Subscription>

    @POST("/v2/abo/{aboId}/cancel")
    fun cancelSubscription(@Path("aboId") aboId: String) : Observable<Subscription>

    @POST("/v2/abo/{aboId}/confirm")
    fun confirmSubscription(@Path("aboId") aboId: String) : Observable<Subscription>

    /**
     * Here the aboId path value comes from a Long and is written as decimal text, whereas
     * getSubscriptionById takes the same segment as a String.
     */
    @Streaming
    @GET("/v2/abo/{aboId}/confirmation/pdf")
    fun getSubscriptionConfirmationPDF(@Path("aboId") subscriptionId: Long, @Query("userId") userId: Long): Observable<ResponseBody>

    @Streaming
    @GET("/v2/abo/{aboId}/cancelation/pdf")
    fun getSubscriptionCancellationPDF(@Path("aboId") subscriptionId: Long, @Query("userId") userId: Long): Observable<ResponseBody>

    @GET("/v2/autonomous/regions/")
    fun getAutonomousRegions(): Observable<List<AutonomousRegion>>

    /**
     * The fixed geo_json=false query is part of the path string, so this request and the site
     * requests below always carry it.
     */
    @GET("/v2/autonomous/regions/{id}?geo_json=false")
    fun getAutonomousRegion(@Path("id") id: String): Observable<AutonomousRegion>

    @GET("/v2/autonomous/regions/{id}/sites?geo_json=false")
    fun getAutonomousRegionLocations(@Path("id") id: String): Observable<List<AutonomousRegion>>

    @GET("/v2/autonomous/regions/{regionId}/sites/{locationId}?geo_json=false")
    fun getAutonomousRegionLocation(@Path("regionId") regionId: String, @Path("locationId") locationId: String): Observable<AutonomousRegion>

    @GET("/v2/ioki/vehicles/{id}")
    fun getVehicleInformation(@Path("id") id: String): Observable<VehicleInformation>

    /**
     * Returns a list of vehicle states for one site, addressed by region id and site id together.
     */
    @GET("/v2/autonomous/regions/{regionId}/sites/{locationId}/states")
    fun getVehicleState(@Path("regionId") regionId: String, @Path("locationId") locationId: String): Observable<List<VehicleState>>

    /**
     * This path ends with a slash, so the request URL differs from getAutonomousRegionLocation's
     * even for the same ids.
     */
    @GET("/v2/autonomous/regions/{regionId}/sites/{locationId}/")
    fun getRegionInformation(@Path("regionId") regionId: String, @Path("locationId") locationId: String): Observable<RegionInformation>

    @GET("/v2/versions/{id}")
    fun getVersion(@Path("id") id: String): Observable<FacadeVersion>

    /**
     * Sends the same request as getVersion. Because of the Response wrapper, a non-success status
     * is emitted through onNext, where the body may be null, rather than through onError.
     */
    @GET("/v2/versions/{id}")
    fun getVersionAsResponse(@Path("id") id: String): Observable<Response<FacadeVersion>>

    @GET("v2/versionTypes/search/public")
    fun getVersions(): Observable<Embedded<FacadeVersionTypes>>

    /**
     * Overload of getVersions that fetches a caller-supplied URL and parses FacadeVersions instead
     * of FacadeVersionTypes.
     */
    @GET
    fun getVersions(@Url url: String): Observable<Embedded<FacadeVersions>>

    /**
     * This method and the next four each run the name search with one fixed name written into the
     * path. getDefaultVersion uses the separate default search.
     */
    @GET("/v2/versions/search/name?name=kelheim")
    fun getKelheimVersion(): Observable<Embedded<FacadeVersions>>

    @GET("/v2/versions/search/name?name=deggendorf")
    fun getDeggendorfVersion(): Observable<Embedded<FacadeVersions>>

    @GET("/v2/versions/search/name?name=regen")
    fun getRegenVersion(): Observable<Embedded<FacadeVersions>>

    @GET("/v2/versions/search/name?name=grafenau")
    fun getGrafenauVersion(): Observable<Embedded<FacadeVersions>>

    @GET("/v2/versions/search/name?name=passau")
    fun getPassauVersion(): Observable<Embedded<FacadeVersions>>

    @GET("/v2/versions/search/default")
    fun getDefaultVersion(): Observable<Embedded<FacadeVersions>>

    /**
     * The booking endpoints take their address from the caller. Where a body is typed Any, the
     * converter serializes whatever runtime object is passed.
     */
    @POST
    fun book(@Url url: String, @Body body: BookingRequestBody): Observable<BookingResult>

    /**
     * The response of the cancellation request is parsed as an ErrorResponse rather than a booking
     * result.
     */
    @POST
    fun cancelBooking(@Url cancellationsUrl: String, @Body undefinedButRequiredEmptyObject: Any): Observable<ErrorResponse>

    @POST
    fun confirmBooking(@Url url: String, @Body currentlyNotNeeded: Any): Observable<BookingResult>

    /**
     * The user id fills the path, and the body is serialized from its runtime type because it is
     * declared as Any.
     */
    @POST("v2/users/{id}/triggerbooking")
    fun triggerBooking(@Path("id") id: Long, @Body body: Any): Observable<BookingResult>

    /**
     * Reads the booking state from a caller-supplied URL and parses it as the same BookingResult
     * that book and confirmBooking return.
     */
    @GET
    fun checkBookingState(@Url url: String): Observable<BookingResult>

    @GET("v2/news/public")
    fun getNews(@Query("kreis") countyUrl: String): Observable<List<CountyNews>>

    @GET("v2/news/{id}")
    fun getSingleNews(@Path("id") id: String): Observable<CountyNews>

    /**
     * The Response<String> wrapper exposes the status code and headers of the registration
     * response to the caller.
     */
    @POST("/v2/users")
    fun registerUser(@Body undefinedButRequiredEmptyObject: Any): Observable<Response<String>>

    @GET("v2/users/{id}")
    fun getUserData(@Path("id") id: Long): Observable<BahnIdUser>

    @GET
    fun getUser(@Url url: String): Observable<FacadeUser>

    @GET
    fun getRoute(@Url routeUrl: String): Observable<RouteResponse>

    /**
     * Reloads a single trip from the URL the caller passes and parses it as one Trip.
     */
    @GET
    fun refreshTrip(@Url url: String): Observable<Trip>

    /**
     * Wrapped in Response, so the caller sees the status code and receives a null body on failure
     * instead of an error emission.
     */
    @GET
    fun getPoiLocations(@Url url: String): Observable<Response<PoiLocationsResponse>>

    /**
     * The code travels as a query parameter of the POST request; the request declares no body.
     */
    @POST("/v2/versionPasswords/redeemVersionPassword")
    fun redeemCodeForVersion(@Query("code") code: String): Observable<FacadeVersion>

    /**
     * DestinationRequest is serialized as the search body, and sourceDetails is sent as a true or
     * false query flag.
     */
    @POST("/v2/tourism/destinations/search")
    fun getTourismDestinations(@Body requestBody: DestinationRequest, @Query("sourceDetails") sourceDetails: Boolean): Observable<Destinations>

    @GET("/v2/tourism/destinations/{destinationId}")
    fun getTourismDestinationDetails(@Path("destinationId") destinationId: String): Observable<Destination>

    /**
     * The trailing slash is part of the path string and is sent as written.
     */
    @GET(value = "/v2/paymentAgreements/")
    fun getAllPaymentAgreements(): Observable<List<PaymentAgreement>>

    @GET(value = "/v2/paymentAgreements/{paymentReceiverId}")
    fun getAllPaymentAgreementsForReceiver(@Path("paymentReceiverId") paymentReceiverId: String): Observable<List<PaymentAgreement>>

    /**
     * PUT sends the PaymentAgreementMeta as the body for the agreement named in the path, and the
     * result is parsed as a PaymentAgreement.
     */
    @PUT(value = "/v2/paymentAgreements/{paymentAgreementId}")
    fun updatePaymentAgreement(@Path("paymentAgreementId") paymentAgreementId: String, @Body meta: PaymentAgreementMeta): Observable<PaymentAgreement>

    /**
     * The delete response body is parsed as an ErrorResponse.
     */
    @DELETE(value = "/v2/paymentAgreements/{paymentAgreementId}")
    fun deletePaymentAgreement(@Path("paymentAgreementId") paymentAgreementId: String): Observable<ErrorResponse>

    @GET("/v2/versionChangeSuggestions/search/name")
    fun getVersionsForName(@Query("name") name: String): Observable<VersionsForNameResponse>

    /**
     * Resolves the place URL supplied by the caller and parses the result as
     * VersionsByPlaceResponse.
     */
    @GET
    fun getVersionsByPlace(@Url placeUrl: String): Observable<VersionsByPlaceResponse>
}
