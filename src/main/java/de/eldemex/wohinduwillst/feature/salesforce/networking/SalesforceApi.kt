/*
 * Retrofit interface whose relative paths resolve against the manager's base URL. Each call
 * returns a cold RxJava Observable that sends its request on subscription.
 */
package de.eldemex.wohinduwillst.feature.salesforce.networking

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable

/**
 * Salesforce REST endpoints used by the support form: an OAuth token, then creating a Case and
 * reading it back for its case number.
 */
interface SalesforceApi {

    /**
     * Form-encoded POST: the three fields go into the body, so an empty client id or secret is
     * still sent as an empty field.
     */
    @FormUrlEncoded
    @POST("services/oauth2/token")
    fun getToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Observable<SalesforceTokenResponse>

    /**
     * Authorization is sent unchanged, so it must already hold the token type and the token.
     */
    @POST("services/data/v58.0/sobjects/Case")
    fun createCase(
        @Header("Authorization") authorization: String,
        @Body createCaseRequest: CreateCaseRequest,
    ): Observable<CreateCaseResponse>

    @GET("services/data/v58.0/sobjects/Case/{id}")
    fun getCase(
        @Header("Authorization") authorization: String,
        @Path("id") caseId: String,
    ): Observable<SalesforceCase>
}
