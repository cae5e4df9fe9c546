/*
 * Static factories for the networking stack: an OkHttp builder with timeouts, header injection, a
 * disk cache and online/offline cache rules, and a Retrofit builder with RxJava calls and Gson
 * conversion that maps empty bodies to null. BackendManager takes both builders, lets the current
 * facade adjust them and connects them. hasNetwork decides at request time which cache rule
 * applies.
 */
package de.eldemex.wohinduwillst.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class NetworkManager {
	public static final int MEGABYTE = 1024 * 1024;

	public static OkHttpClient.Builder buildOkHttpClient(final Context context) {
		final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

		// Set client timeouts
		okHttpBuilder.readTimeout(60, TimeUnit.SECONDS);
		okHttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
		okHttpBuilder.writeTimeout(20, TimeUnit.SECONDS);

		// Add header interceptor
		okHttpBuilder.addInterceptor(new WdwHeaderInterceptor());

		// Register the response cache
		final Cache cache = buildOkHttpCache();
		// A failed cache setup returns null, and the client then runs without a disk cache instead
		// of failing.
		if (cache != null) {
			okHttpBuilder.cache(cache);
		}

		// Set cache control for web responses
		okHttpBuilder.addInterceptor(chain -> {
			Request request = chain.request();

			// Checked per request, so losing the connection after the client was built switches to
			// the offline rule. Offline, only-if-cached with a max-stale of 86400 seconds accepts
			// entries up to one day past expiry; with no usable entry OkHttp answers 504 without
			// using the network.
			if (NetworkManager.hasNetwork(context)) {
				// if there is a network connection, we still cache each response for 60s
				request = request.newBuilder()
						.header("Cache-Control", "public, max-age=60")
						.build();
			} else {
				// if the user doesn't have any opened connection, we can reuse the cached ressource
				request = request.newBuilder()
						.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24)
						.build();
			}
			Response response = chain.proceed(request);

			return response;
		});

		return okHttpBuilder;

	}

	private static CustomLoggingInterceptor.Level levelFor(final Response response,
			final CustomLoggingInterceptor.Logger logger) {
		try {
			if (response.body().contentType().type().contains("image")) {
				return CustomLoggingInterceptor.Level.HEADERS;
			}
		} catch (Throwable throwable) {
			// no content type available, log the body
		}
		return CustomLoggingInterceptor.Level.BODY;
	}

	private static void logMessage(String message) {
		Timber.log(4, message);
	}

	public static Retrofit.Builder buildRetrofitBuilder() {
		// NullOnEmptyConverterFactory is registered before Gson so Retrofit asks it first, and it
		// hands non-empty bodies on to Gson.
		final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.addConverterFactory(new NullOnEmptyConverterFactory())
				.addConverterFactory(GsonConverterFactory.create());

		return retrofitBuilder;
	}

	private static Cache buildOkHttpCache() {
		try {
			final File okHttpCacheDirectory = new File(App.getInstance().getCacheDir().getAbsolutePath(), "okhttp");
			final long available = Environment.getDataDirectory().getFreeSpace();
			// Free space on the data partition divided by ten, clamped to 10–500 MB: 2,000 MB free
			// gives 200 MB, 50 MB free gives 10 MB, and 8,000 MB free gives 500 MB.
			final long cacheSize = Math.min(500 * MEGABYTE, Math.max(10 * MEGABYTE, available / 10));
			Timber.tag("OkHttp-Cache");
			Timber.v("Cache Size: " + (cacheSize / MEGABYTE) + "mb, available: " + (available / MEGABYTE) + "mb, limits: 10-500mb");
			return new Cache(okHttpCacheDirectory, cacheSize);
		} catch (Exception e) {
			Timber.e(e);
			CrashlyticsRecorderKt.recordException(e);
		}
		return null;
	}

	public static class NullOnEmptyConverterFactory extends Converter.Factory {
		@Override
		public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
			// nextResponseBodyConverter skips this factory, so the delegate is the next matching
			// converter, normally Gson.
			final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
			return body -> {
				// A content length of zero yields null instead of a parse of nothing; an unknown
				// length of -1 still goes to the delegate.
				if (body.contentLength() == 0) {
					return null;
				}
				return delegate.convert(body);
			};
		}
	}

	/**
	 * return true if the device is connected to a network
	 *
	 * @param context the application context
	 * @return true if the device is connected to a network, false otherwise
	 */
	static boolean hasNetwork(final Context context) {
		final ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// With no active network at all, as in airplane mode, the device counts as offline.
		return (activeNetwork != null && activeNetwork.isConnected());
	}
}
