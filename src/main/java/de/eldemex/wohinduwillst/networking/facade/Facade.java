/*
 * Holds one backend's name, base URL and push backend id, and applies them to Retrofit and OkHttp
 * builders. Subclasses supply the values and may override the builder hooks.
 */
package de.eldemex.wohinduwillst.networking.facade;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class Facade {

    private final String mName;

    private final String mBaseUrl;

    private final String mBackendPushId;

    public Facade(final String name, final String baseUrl, final String pushBackendId) {
        mName = name;
        mBaseUrl = baseUrl;
        mBackendPushId = pushBackendId;
    }

    /**
     * Only the base URL is applied. The same builder comes back so the call can be chained.
     */
    public Retrofit.Builder configureRetrofit(final Retrofit.Builder builder) {
        builder.baseUrl(mBaseUrl);
        return builder;
    }

    public OkHttpClient.Builder configureOkHttp(final OkHttpClient.Builder builder) {
        return builder;
    }

    public String getBackendPushId() {
        return mBackendPushId;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public String getName() {
        return mName;
    }

}
