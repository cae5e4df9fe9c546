/*
 * Retrofit declarations for the four requests; each one returns the raw response body as a Single,
 * and the paths take the snippet id and token.
 */
package com.zalvimex.device;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface ApiInterface {
    @PUT("an/{v}/token/{t}")
    Single<ResponseBody> sendDeviceData(@Path("v") String v, @Path("t") String t, @Body DataDevice data);

    @PUT("an-err/{v}/token/{t}")
    Single<ResponseBody> sendDeviceException(@Path("v") String v, @Path("t") String t, @Body DeviceException deviceException);

    /**
     * A leading slash resolves against the host root rather than the base URL's path, unlike the
     * relative "an/" paths.
     */
    @GET("/")
    Single<ResponseBody> integrationDomainCheck();

    @FormUrlEncoded
    @POST("/na")
    Single<ResponseBody> sendClientData(@Query("t") String token, @FieldMap Map<String, String> data);
}
