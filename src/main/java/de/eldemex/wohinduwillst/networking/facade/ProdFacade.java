/*
 * Production backend settings: the name "prod", the push id "production", and a base URL that a
 * JVM system property can replace.
 */
package de.eldemex.wohinduwillst.networking.facade;

import okhttp3.OkHttpClient;

public class ProdFacade extends Facade {

    public static final String BASE_URL = "https://api.transit-service.example/";
    public static final String PUSH_PRODUCTION = "production";
    public static final String PROD_NAME = "prod";

    public ProdFacade() {
        // A set wdw.backend.url system property takes the place of BASE_URL.
        super(PROD_NAME, System.getProperty("wdw.backend.url", BASE_URL), PUSH_PRODUCTION);
    }

    @Override
    public OkHttpClient.Builder configureOkHttp(OkHttpClient.Builder builder) {
        super.configureOkHttp(builder);
        return builder;
    }
}
