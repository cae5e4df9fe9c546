/*
 * Passes its name, base URL and push value to the Facade constructor, and overrides
 * configureOkHttp only to call the base hook.
 */
package de.eldemex.wohinduwillst.networking.facade;

import okhttp3.OkHttpClient;

/**
 * The stage backend, offered next to production only in non-production builds. Code elsewhere
 * tells it apart by its name "stage".
 */
public class StageFacade extends Facade {

    /**
     * Retrofit requires a base URL ending in "/", so keep the trailing slash.
     */
    public static final String BASE_URL = "https://api-stage.transit-service.example/";
    /**
     * Two constants with the same value, one passed as the push value and one as the name, so
     * either can change alone.
     */
    public static final String PUSH_STAGE = "stage";
    public static final String STAGE_NAME = "stage";

    public StageFacade() {
        super(STAGE_NAME, BASE_URL, PUSH_STAGE);
    }

    /**
     * Adds nothing beyond the base hook yet; it returns the same builder it was given.
     */
    @Override
    public OkHttpClient.Builder configureOkHttp(OkHttpClient.Builder builder) {
        super.configureOkHttp(builder);
        return builder;
    }
}
