/*
 * OkHttp interceptor that times each call and logs status, message, URL and duration in
 * milliseconds when a response involved both a cached copy and a network response.
 */
package de.eldemex.wohinduwillst.networking;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Used to print in the logs if a cache was hit for an api call
 */
public class CacheHitDetectionInterceptor implements Interceptor {
    private static final String TAG = "OkHttp-Cache";

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        final long nanos = System.nanoTime();
        final Response response = chain.proceed(request);
        final long responseTimeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanos);

        // Both being non-null means a cached entry was revalidated over the network; pure cache
        // hits and pure network responses are not logged.
        if (response.cacheResponse() != null) {
            final Response networkResponse = response.networkResponse();

            if (networkResponse != null) {
                Timber.tag(TAG);
                Timber.i("<-- " + networkResponse.code() + ' ' + networkResponse.message() + ' '
                        + networkResponse.request().url() + " (" + responseTimeMillis + "ms)");
            }
        }

        return response;
    }
}
