/*
 * Wraps two Retrofit service interfaces behind WdwApi and turns each call into an RxJava stream
 * with its own scheduler, timeout and error logging. Most methods take the Retrofit Observable,
 * move subscription onto the io scheduler, limit the wait for a response with timeout, sometimes
 * map the body into an app model through a small function object, and last apply trackServerErrors
 * so errors pass through ServerErrorTracker on their way to the subscriber. Two booking methods
 * poll with Observable.interval instead of making one request, and getImage loads through Glide
 * instead of Retrofit. No state is kept beyond the two service proxies created in the constructor.
 */
package de.eldemex.wohinduwillst.networking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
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
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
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

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

private const val DEFAULT_TIMEOUT_SECONDS = 20L
private const val LONG_TIMEOUT = 120L

class RetrofitWdwApi(retrofit: Retrofit) : WdwApi {

    /**
     * Both proxies are created once from the same Retrofit instance, so they share its HTTP
     * client, base URL and converters; the methods below choose between them per endpoint.
     */
    private val apiV1: RestApiV1 = retrofit.create(RestApiV1::class.java)
    private val apiV2: RestApiV2 = retrofit.create(RestApiV2::class.java)

    /**
     * Returns the first version inside the response wrapper. The other fixed region lookups below
     * work the same way.
     */
    override fun getDefaultVersion(): Observable<Version> {
        // When no response arrives within 20 seconds, timeout fails the stream with a
        // TimeoutException, and trackServerErrors logs that error like any other before the
        // subscriber sees it.
        return apiV2
            .getDefaultVersion()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetDefaultVersion1)
            .compose(trackServerErrors())
    }

    override fun getKelheimVersion(): Observable<Version> {
        return apiV2.getKelheimVersion()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetKelheimVersion1)
            .compose(trackServerErrors())
    }

    override fun getPassauVersion(): Observable<Version> {
        return apiV2.getPassauVersion()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetPassauVersion1)
            .compose(trackServerErrors())
    }

    override fun getDeggendorfVersion(): Observable<Version> {
        return apiV2.getDeggendorfVersion()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetDeggendorfVersion1)
            .compose(trackServerErrors())
    }

    override fun getRegenVersion(): Observable<Version> {
        return apiV2.getRegenVersion()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetRegenVersion1)
            .compose(trackServerErrors())
    }

    override fun getGrafenauVersion(): Observable<Version> {
        return apiV2.getGrafenauVersion()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetGrafenauVersion1)
            .compose(trackServerErrors())
    }

    override fun getVersionsForName(name: String): Observable<VersionsForNameResponse> {
        // The response is emitted unmapped; unsubscribeOn moves the teardown of the request onto a
        // newly created thread instead of the thread that unsubscribes.
        return apiV2.getVersionsForName(name)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getLocations(
        query: String,
        countyUrl: String?,
        location: Location?
    ): Observable<Locations> {
        // A null location sends null for both coordinates; otherwise each Double is narrowed to
        // Float, which keeps about seven significant digits, so a latitude near 48 moves in steps
        // of roughly 0.000004 degrees; countyUrl is passed through even when null.
        return apiV1.getLocations(
            query,
            countyUrl,
            location?.latitude?.toFloat(),
            location?.longitude?.toFloat()
        )
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getNews(): Observable<List<CountyNews>> {
        // The URL is the current version's selfLink, read when getNews is called, not at
        // subscription, so a version change after this call does not affect the returned stream.
        // Without a selfLink the error Observable is built outside the compose, so its
        // IllegalStateException is not logged by ServerErrorTracker.
        return VersionManager.INSTANCE.currentVersion().selfLink?.let { url ->
            apiV2.getNews(url)
                .subscribeOn(Schedulers.io())
                .timeout(20, TimeUnit.SECONDS)
                .compose(trackServerErrors())
        } ?: Observable.error(IllegalStateException("Could not find the county id"))
    }

    override fun getTrips(tripsRequestURL: String): Observable<Trips> {
        // Both getTrips overloads and both getTripsScrollable overloads share this chain and
        // differ only in the endpoint arguments and the mapper applied to the body.
        return apiV1.getTrips(tripsRequestURL)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetTrips1)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getTrips(
        fromUrl: String,
        toUrl: String,
        date: String,
        isDepartureDate: Boolean,
        countyUrl: String
    ): Observable<Trips> {
        return apiV1.getTrips(fromUrl, toUrl, date, isDepartureDate, countyUrl)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetTrips2)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getTripsScrollable(
        fromUrl: String,
        toUrl: String,
        date: String,
        isDepartureDate: Boolean,
        countyUrl: String,
        products: String
    ): Observable<Trips> {
        // This overload also passes products as a single string; the five-argument overload below
        // calls the same endpoint name without it.
        return apiV1.getTripsScrollable(fromUrl, toUrl, date, isDepartureDate, countyUrl, products)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetTripsScrollable2)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getTripsScrollable(
        fromUrl: String,
        toUrl: String,
        date: String,
        isDepartureDate: Boolean,
        countyUrl: String
    ): Observable<Trips> {
        return apiV1.getTripsScrollable(fromUrl, toUrl, date, isDepartureDate, countyUrl)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetTripsScrollable1)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getSampleTrips(): Observable<Trips> {
        // Sample trips get 120 seconds instead of the 20 the other trip searches allow before a
        // TimeoutException.
        return apiV1.getSampleTrips()
            .subscribeOn(Schedulers.io())
            .timeout(120, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetSampleTrips1)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.newThread())
            .compose(trackServerErrors())
    }

    override fun getVersion(id: String): Observable<Version> {
        return apiV2.getVersion(id)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetVersion1)
            .compose(trackServerErrors())
    }

    override fun getPoiLocations(url: String?): Observable<Response<PoiLocationsResponse>> {
        // url!! runs when this method is called, before any subscription, so a null url throws
        // NullPointerException straight to the caller and never reaches trackServerErrors. Because
        // the result is wrapped in Response, a non-2xx status is emitted as a value rather than an
        // error, so only transport failures and timeouts get logged.
        return apiV2.getPoiLocations(url!!)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .compose(trackServerErrors())
    }


    override fun getVersionAsResponse(id: String?): Observable<Response<FacadeVersion>> {
        // Same rules as getPoiLocations: a null id throws at call time, and HTTP error statuses
        // arrive inside the emitted Response.
        return apiV2.getVersionAsResponse(id!!)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .compose(trackServerErrors())
    }

    override fun getVersions(url: String): Observable<List<FacadeVersion>> {
        // Unlike getVersion, this takes a full URL and emits FacadeVersion objects without
        // converting them to Version.
        return apiV2.getVersions(url)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetVersions1)
            .compose(trackServerErrors())
    }

    /**
     * Flattens the version types, maps each to a VersionGroup, then collects the groups back into
     * a single list. An empty response still emits an empty list.
     */
    override fun getVersionsGroups(): Observable<List<VersionGroup>> {
        // toList emits only after the upstream completes, so exactly one list comes out per
        // response; the timeout sits before the flattening and therefore covers only the network
        // request.
        return apiV2.getVersions()
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RetrofitWdwApiGetVersionsGroups1)
            .flatMapIterable(RetrofitWdwApiGetVersionsGroups2)
            .map(RetrofitWdwApiGetVersionsGroups3)
            .toList()
            .compose(trackServerErrors())
    }

    override fun refreshTrip(url: String): Observable<Trip> {
        // RefreshTripUpdater mutates the emitted Trip, so lastSynced records when the response was
        // mapped, not when the request was sent.
        return apiV2.refreshTrip(url)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RefreshTripUpdater)
            .compose(trackServerErrors())
    }

    override fun getVersionsByPlace(placeUrl: String): Observable<VersionsByPlaceResponse> {
        // Here timeout sits above subscribeOn, so its 20 seconds start only once an io thread has
        // begun the subscription, not when the caller subscribes; every method below written in
        // this order behaves the same way.
        return apiV2.getVersionsByPlace(placeUrl)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun redeemCodeForVersion(code: String): Observable<Version> {
        // The server's FacadeVersion for the code is converted to a Version by
        // RedeemCodeForVersionMapper before it is emitted.
        return apiV2.redeemCodeForVersion(code)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .map(RedeemCodeForVersionMapper)
            .compose(trackServerErrors())
    }

    override fun setPaymentAgreement(paymentAgreementRequestBody: PaymentAgreementRequestBody): Observable<PaymentAgreementResponse> {
        return apiV2.setPaymentAgreement(paymentAgreementRequestBody)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun startTicketBooking(ticketBookingRequest: TicketBookingRequest): Observable<TicketBookingResponse> {
        // delay holds the response back one second and emits it on the computation scheduler;
        // since timeout is placed after delay, the server must answer within about 19 seconds for
        // the 20 second limit to pass.
        return apiV2.startTicketBooking(ticketBookingRequest)
            .delay(1, TimeUnit.SECONDS)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    /**
     * Polls the booking state every 5 seconds, with the first request after 5 seconds and none at
     * subscription. Each tick starts a new request through flatMap, so a response slower than 5
     * seconds can overlap the next one, and responses may arrive out of order. Polling stops after
     * the first response in a final state (completed, canceled, checked invalid, barcode error or
     * payment not captured); that response is still emitted. The 70 second timeout covers the
     * gap between emissions, so a run of 70 seconds with no response fails the stream with a
     * TimeoutException.
     */
    override fun getBookingState(bookingReference: String?): Observable<BookingStateResponse> {
        // The !! runs inside flatMap on each tick, so a null reference fails the stream through
        // onError after the first 5 second wait and gets logged, unlike the methods that check at
        // call time. flatMap passes on the first error of any single poll, so one failed request
        // ends all polling. If nothing answers, about 14 requests start before the 70 second
        // timeout fires. Ticks come from the computation scheduler that interval uses by default,
        // whatever subscribeOn says.
        return Observable.interval(5, TimeUnit.SECONDS)
            .flatMap { apiV2.getBookingState(bookingReference!!) }
            .timeout(70, TimeUnit.SECONDS)
            .takeUntil(RetrofitWdwApiGetBookingState2)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    /**
     * Registering returns the user's URL in the Location header, which is used to fetch the user in a second
     * call. The 20 second timeout covers only the registration request, not the getUser call that
     * follows it.
     */
    override fun registerUser(): Observable<FacadeUser> {
        // The body sent is an empty Any instance, and only the response header is read;
        // apiV2.getUser here takes that header URL, unlike getUser(id) below, which calls
        // getUserData by numeric id.
        return apiV2.registerUser(Any())
            .timeout(20, TimeUnit.SECONDS)
            .map(RegisterUserLocationReader)
            .flatMap { it?.let { apiV2.getUser(it) } }
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getUser(id: Long): Observable<BahnIdUser> {
        // Emits a BahnIdUser, a different type and endpoint from the FacadeUser that registerUser
        // fetches.
        return apiV2
            .getUserData(id)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun bookAst(
        bookingUrl: String?,
        requestBody: BookingRequestBody?
    ): Observable<BookingResult> {
        // Both arguments are checked with !! at call time, so a null throws NullPointerException
        // to the caller before any request; booking calls allow 70 seconds instead of 20.
        return apiV2.book(bookingUrl!!, requestBody!!)
            .timeout(70, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun triggerBooking(
        userId: Long,
        requestBody: Any?
    ): Observable<BookingResult> {
        // requestBody is typed Any?, so any non-null object is handed to Retrofit as the body;
        // null throws at call time.
        return apiV2.triggerBooking(userId, requestBody!!)
            .timeout(70, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    /**
     * Polls every second with overlapping requests, the same way as getBookingState. It stops on
     * the first response whose status has left CREATED, REQUESTED and CONFIRMED_BY_USER; that
     * response is still emitted. The 220 second timeout allows much longer
     * gaps between responses than the other calls.
     */
    override fun checkBookingState(url: String?): Observable<BookingResult> {
        // As in getBookingState, url!! is checked on each tick and a single failed poll ends the
        // stream. With one tick per second and no answers, about 220 requests start before the
        // timeout can fire.
        return Observable.interval(1, TimeUnit.SECONDS)
            .flatMap { apiV2.checkBookingState(url!!) }
            .timeout(220, TimeUnit.SECONDS)
            .takeUntil(RetrofitWdwApiCheckBookingState2)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun confirmBooking(url: String?): Observable<BookingResult> {
        // Posts an empty Any body to the given URL; a null url throws at call time rather than
        // through the stream.
        return apiV2.confirmBooking(url!!, Any())
            .timeout(70, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun refreshBookingData(url: String?): Observable<BookingResult> {
        // Uses the same endpoint as checkBookingState but sends a single request, with no polling
        // and no stop condition.
        return apiV2.checkBookingState(url!!)
            .timeout(70, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun cancelBooking(cancellationsUrl: String?): Observable<ErrorResponse> {
        // Posts an empty Any body, and the answer is read as an ErrorResponse; a null
        // cancellationsUrl throws at call time.
        return apiV2.cancelBooking(cancellationsUrl!!, Any())
            .timeout(70, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getVehicleInformation(id: String): Observable<VehicleInformation> {
        // Allows 70 seconds, like the booking calls, although it is a single lookup.
        return apiV2.getVehicleInformation(id)
            .timeout(70, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun locationsAroundMe(
        name: String,
        latLng: LatLng?
    ): Observable<AroundMeLocations> {
        // A null latLng sends null for both coordinates; otherwise they are narrowed to Float as
        // in getLocations. The last argument is always 800.
        return apiV1.getLocationsAroundMe(
            name,
            latLng?.latitude?.toFloat(),
            latLng?.longitude?.toFloat(),
            800
        )
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getRoute(routeUrl: String?): Observable<RouteResponse> {
        // routeUrl!! throws NullPointerException at call time when it is null.
        return apiV2.getRoute(routeUrl!!)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAutonomousRegion(id: String): Observable<AutonomousRegion> {
        // The autonomous region lookups below use the plain 20 second chain and emit the service
        // models unchanged.
        return apiV2.getAutonomousRegion(id)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAutonomousRegions(): Observable<List<AutonomousRegion>> {
        return apiV2.getAutonomousRegions()
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAutonomousRegionLocations(id: String): Observable<List<AutonomousRegion>> {
        return apiV2.getAutonomousRegionLocations(id)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAutonomousRegionLocation(
        regionId: String,
        locationId: String
    ): Observable<AutonomousRegion> {
        return apiV2.getAutonomousRegionLocation(regionId, locationId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getRegionInformation(
        regionId: String,
        locationId: String
    ): Observable<RegionInformation> {
        return apiV2.getRegionInformation(regionId, locationId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getImage(url: String, context: Context): Single<Bitmap> {
        // Single.create starts the Glide load at subscription, and the first of onResourceReady or
        // onLoadFailed completes the Single. There is no subscribeOn, timeout or trackServerErrors
        // here, and Glide's into must run on the main thread, so subscribers must subscribe from
        // there. DiskCacheStrategy.ALL lets Glide store both the fetched data and the decoded
        // result on disk.
        return Single.create<Bitmap> { subscriber ->
            Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        subscriber.onSuccess(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Glide's own failure cause is dropped, so subscribers only see this
                        // IllegalStateException with its fixed message.
                        subscriber.onError(IllegalStateException("Could not load image"))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    override fun checkForUpcomingAppVersion(): Observable<AppVersionInvalidation> {
        // Goes to apiV1, like the trip, location and trip product searches; the user, ticket,
        // subscription and booking calls go to apiV2.
        return apiV1.checkForUpcomingAppVersion()
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getUserSummary(userId: Long): Observable<UserSummary> {
        return apiV2.getUserSummary(userId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getTourismDestinations(requestBody: DestinationRequest?, sourceDetails: Boolean): Observable<Destinations> {
        // requestBody!! throws at call time on null; sourceDetails is passed through unchanged.
        return apiV2.getTourismDestinations(requestBody!!, sourceDetails)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getTourismDestinationDetails(destinationId: String): Observable<Destination> {
        return apiV2.getTourismDestinationDetails(destinationId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getVehicleState(
        regionId: String,
        locationId: String
    ): Observable<List<VehicleState>> {
        return apiV2.getVehicleState(regionId, locationId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getTripProducts(): Observable<List<TripsProduct>> {
        return apiV1.getTripProducts()
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun sendRating(
        userId: Long,
        ratingId: Long,
        ratingRequest: RatingRequest?
    ): Observable<Response<String>> {
        // The result is the raw Response<String>, so a non-2xx status is emitted as a value and
        // only transport errors and timeouts reach the error path; ratingRequest!! throws at call
        // time on null.
        return apiV2.sendRating(userId, ratingId, ratingRequest!!)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun deleteRating(
        userId: Long,
        ratingId: Long
    ): Observable<Response<String>> {
        // Same Response handling as sendRating: the caller must check the status itself.
        return apiV2.deleteRating(userId, ratingId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAllPaymentAgreements(): Observable<List<PaymentAgreement>> {
        return apiV2.getAllPaymentAgreements()
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAllPaymentAgreementsForReceiver(paymentReceiverId: String): Observable<List<PaymentAgreement>> {
        return apiV2.getAllPaymentAgreementsForReceiver(paymentReceiverId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun deletePaymentAgreement(paymentAgreementId: String): Observable<ErrorResponse> {
        // The answer to the delete is read as an ErrorResponse and passed through unchanged.
        return apiV2.deletePaymentAgreement(paymentAgreementId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun updatePaymentAgreement(
        paymentAgreementId: String,
        meta: PaymentAgreementMeta
    ): Observable<PaymentAgreement> {
        return apiV2.updatePaymentAgreement(paymentAgreementId, meta)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun createSubscription(
        userId: Long,
        aboProductId: String,
        subscriptionProductData: SubscriptionProductData
    ): Observable<Subscription> {
        return apiV2.createSubscription(userId, aboProductId, subscriptionProductData)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun importSubscription(
        userId: Long,
        aboProductId: String,
        subscriptionImportData: SubscriptionImportData
    ): Observable<Subscription> {
        return apiV2.importSubscription(userId, aboProductId, subscriptionImportData)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAllSubscriptions(
        userId: Long,
        onlyActive: Boolean
    ): Observable<List<Subscription>> {
        return apiV2.getAllSubscriptions(userId, onlyActive)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAllSubscriptionProducts(): Observable<List<SubscriptionProduct>> {
        return apiV2.getAllSubscriptionProducts()
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun updateSubscription(
        aboId: String,
        aboProductData: SubscriptionProductData
    ): Observable<Subscription> {
        // subscribeOn comes before timeout here, so the 20 seconds run from the caller's
        // subscribe, including any wait for an io thread.
        return apiV2.updateSubscription(aboId, aboProductData)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .compose(trackServerErrors())
    }

    override fun confirmSubscription(aboId: String): Observable<Subscription> {
        return apiV2.confirmSubscription(aboId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun cancelSubscription(aboId: String): Observable<Subscription> {
        // Same operator order as updateSubscription, so the timeout starts at the caller's
        // subscribe.
        return apiV2.cancelSubscription(aboId)
            .subscribeOn(Schedulers.io())
            .timeout(20, TimeUnit.SECONDS)
            .compose(trackServerErrors())
    }

    override fun getSubscriptionById(aboId: String): Observable<Subscription> {
        return apiV2.getSubscriptionById(aboId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAllTickets(userId: Long, visibleOnly: Boolean): Observable<List<Ticket>> {
        // visibleOnly arrives already resolved; callers that omit it get true from the WdwApi
        // default.
        return apiV2.getAllTickets(userId, visibleOnly)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getTicketsByGroup(
        groupId: String
    ): Observable<List<Ticket>> {
        return apiV2.getTicketsByGroup(groupId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getAllTicketsFromSubscription(
        subscriptionId: String,
        userId: Long,
        visibleOnly: Boolean
    ): Observable<List<Ticket>> {
        return apiV2.getAllTicketsFromSubscription(subscriptionId, userId, visibleOnly)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getTicket(ticketId: String, userId: Long): Observable<Ticket> {
        return apiV2.getTicket(ticketId, userId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getTicketPDF(
        ticketId: String,
        userId: Long
    ): Observable<ResponseBody> {
        // The PDF arrives as a raw OkHttp ResponseBody, which the subscriber must read and close.
        return apiV2.getTicketPDF(ticketId, userId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getSubscriptionConfirmationPDF(
        subscriptionId: Long,
        userId: Long
    ): Observable<ResponseBody> {
        // Same raw ResponseBody handling as getTicketPDF.
        return apiV2.getSubscriptionConfirmationPDF(subscriptionId, userId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    override fun getSubscriptionCancellationPDF(
        subscriptionId: Long,
        userId: Long
    ): Observable<ResponseBody> {
        // Same raw ResponseBody handling as getTicketPDF.
        return apiV2.getSubscriptionCancellationPDF(subscriptionId, userId)
            .timeout(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .compose(trackServerErrors())
    }

    /**
     * Logs every error that reaches this point to Crashlytics and passes it on unchanged. Since
     * it is applied last, it also records timeouts and the errors created in this class.
     */
    private fun <T> trackServerErrors(): Observable.Transformer<T, T> {
        // doOnError only observes, so the same Throwable continues to the subscriber unchanged;
        // the type parameter lets this one helper fit every return type in the class.
        return Observable.Transformer { o ->
            o.doOnError(ServerErrorTracker)
        }
    }
}
