/*
 * Interceptor that logs each outgoing request at debug level as an equivalent curl command line,
 * then forwards the request unchanged. Any error while building the log text is logged and does
 * not stop the call.
 */
package de.eldemex.wohinduwillst.networking;

import java.io.IOException;

import kotlin.text.Charsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

public class CurlLoggingInterceptor implements Interceptor {

	private final Logger mLogger = new Logger();

	@Override
	public Response intercept(final Chain chain) throws IOException {
		final Request request = chain.request();
		try {
			mLogger.log(createCurl(request.newBuilder().build()));
		} catch (Exception e) {
			Timber.e(e);
		}

		return chain.proceed(request);
	}

	private String createCurl(final Request request) throws IOException {
		final StringBuilder builder = new StringBuilder("curl -k -s -v");
		// GET and POST are left to curl's defaults, since -d implies POST, so only PUT and DELETE
		// need an explicit -X.
		if ("PUT".equals(request.method()) || "DELETE".equals(request.method())) {
			builder.append(" -X ").append(request.method());
		}

		final Headers headers = request.headers();
		for (int i = 0; i < headers.size(); i++) {
			builder.append(" -H \"").append(headers.name(i)).append(": ").append(headers.value(i)).append("\"");
		}

		if (request.body() != null) {
			builder.append(" -d '").append(getBody(request)).append("'");
		}

		builder.append(" --compressed ").append("\"").append(request.url().toString()).append("\"").append(" | python -mjson.tool");

		return builder.toString();
	}

	private String getBody(final Request request) throws IOException {
		final RequestBody requestBody = request.body();

		final Buffer requestBuffer = new Buffer();

		if (requestBody != null) {
			requestBody.writeTo(requestBuffer);
		}

		// Form-style bodies are reshaped toward JSON-like text: a=1&b=2 becomes a":"1,b":"2. A
		// missing body yields an empty string.
		return requestBuffer.readString(Charsets.UTF_8).replaceAll("&", ",").replaceAll("=", "\":\"");
	}

	static class Logger {
		public void log(final String message) {
			Timber.tag("CurlLoggingInterceptor");
			Timber.d(message);
		}
	}
}
