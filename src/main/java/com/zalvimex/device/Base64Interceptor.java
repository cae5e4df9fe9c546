/*
 * Rewrites outgoing OkHttp requests. A JSON body is written into an okio Buffer and
 * Base64-encoded, and the request goes on with the same method and the encoded text as a
 * text/plain body. Every other request is forwarded untouched.
 */
package com.zalvimex.device;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Sends JSON request bodies Base64-encoded, so the device data of the native endpoint travels in
 * the same encoding as the "d" field of the client endpoint. The encoded body is one line of
 * standard Base64 (NO_WRAP) sent as text/plain. Requests without a body (the domain check) and
 * form bodies, whose fields the caller encodes itself, pass through unchanged.
 */
class Base64Interceptor implements Interceptor {

    private static final MediaType ENCODED_TYPE = MediaType.parse("text/plain; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // A body with no content type is treated as not JSON, so it passes through unchanged.
        if (body == null || !isJson(body.contentType())) {
            return chain.proceed(request);
        }

        Buffer buffer = new Buffer();
        // The whole body is held in memory as bytes before encoding; e.g. the 2-byte body {}
        // becomes e30=.
        body.writeTo(buffer);
        String encoded = Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP);

        // newBuilder keeps the URL and headers. Only the body and its content type are replaced.
        Request encodedRequest = request.newBuilder()
                .method(request.method(), RequestBody.create(encoded, ENCODED_TYPE))
                .build();
        return chain.proceed(encodedRequest);
    }

    private static boolean isJson(MediaType contentType) {
        // Only the subtype is compared, ignoring case: application/json; charset=utf-8 matches,
        // but application/vnd.api+json has subtype vnd.api+json and does not.
        return contentType != null && "json".equalsIgnoreCase(contentType.subtype());
    }
}
