/*
 * Declares the version-1 endpoints as a Retrofit interface, where each method's annotations
 * describe one HTTP request and Retrofit builds the implementation. Each method returns an RxJava
 * 1 Observable that parses the response body into the named model. Paths without a leading slash
 * resolve against the base URL's own path. The two scrollable-search paths start with a slash, so
 * they resolve from the host root instead.
 */
package de.eldemex.wohinduwillst.networking

import de.eldemex.wohinduwillst.networking.models.AppVersionInvalidation
import de.eldemex.wohinduwillst.networking.models.AroundMeLocations
import de.eldemex.wohinduwillst.networking.models.Locations
import de.eldemex.wohinduwillst.networking.models.Trips
import de.eldemex.wohinduwillst.networking.models.TripsProduct
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url
import rx.Observable

/**
 * REST API definition for API version 1.
 */
interface RestApiV1 {

    @GET("v1/locations")
    @Headers("Accept: application/hal+json")
    fun getLocations(@Query("q") query: String,
                     @Query("kreis") countyUrl: String?,
                     @Query("lat") lat: Float?,
                     @Query("lon") lon: Float?): Observable<Locations>

    /**
     * The fixed includeRides=true stays in the URL and the annotated parameters are appended after
     * it. The Boolean is sent as the text true or false.
     */
    @GET("v1/trips?includeRides=true")
    fun getTrips(@Query("from") fromUrl: String,
                 @Query("to") toUrl: String,
                 @Query("date") date: String,
                 @Query("departureDate") isDepartureDate: Boolean,
                 @Query("kreis") countyUrl: String): Observable<Trips>

    @GET("/v1/trips/search/scrollable?includeRides=true")
    fun getTripsScrollable(@Query("from") fromUrl: String,
                           @Query("to") toUrl: String,
                           @Query("date") date: String,
                           @Query("departureDate") isDepartureDate: Boolean,
                           @Query("kreis") countyUrl: String): Observable<Trips>

    /**
     * Overload of the scrollable search that adds only a products query parameter. Otherwise it
     * sends the same request as the method above.
     */
    @GET("/v1/trips/search/scrollable?includeRides=true")
    fun getTripsScrollable(@Query("from") fromUrl: String,
                           @Query("to") toUrl: String,
                           @Query("date") date: String,
                           @Query("departureDate") isDepartureDate: Boolean,
                           @Query("kreis") countyUrl: String,
                           @Query("products") products: String): Observable<Trips>

    @GET("v1/trips/product")
    fun getTripProducts(): Observable<List<TripsProduct>>

    @GET("v1/trips/sample?includeRides=true")
    fun getSampleTrips(): Observable<Trips>

    @GET("v1/invalidations/upcoming")
    fun checkForUpcomingAppVersion(): Observable<AppVersionInvalidation>

    @GET
    fun getTrips(@Url tripsRequestUrl: String) : Observable<Trips>

    /**
     * Null coordinates are omitted from the query. The radius is always sent, as decimal text.
     */
    @GET("v1/locations/search/address")
    fun getLocationsAroundMe(@Query("name") name: String,
                     @Query("lat") lat: Float?,
                     @Query("lon") lon: Float?,
                     @Query("radius") radius: Int): Observable<AroundMeLocations>
}
