/*
 * Public entry point: the initialize overloads check their arguments and set up ApiHandler, and
 * the execute overloads start a collect-and-send run. The singleton itself holds no state, and
 * every execute delegates to the static ApiHandler.activate, passing null for any argument the
 * overload omits. Calling execute before initialize makes activate throw.
 */
package com.zalvimex.device;

import android.app.Activity;

import java.util.HashMap;

import static com.zalvimex.device.Util.stringEmptyOrNull;

public class ClientSecurityModule {

    static final String TAG = "ClientSecurityModule";
    private static ClientSecurityModule instance;

    /**
     * Initialize API.
     *
     * @param snippetId identifier sent with every request.
     */
    public static void initialize(String snippetId) {
        // An empty or null snippet id is rejected here before any client is built.
        if (stringEmptyOrNull(snippetId)) {
            throw new RuntimeException("snippetId can't be null or empty");
        }

        // Passing null makes ApiHandler use its default base URL.
        ApiHandler.initialize(snippetId, null);
    }

    /**
     * Initialize API.
     * The integration domain replaces the default integration domain.
     *
     * @param snippetId         identifier sent with every request.
     * @param integrationDomain host used instead of the default integration domain.
     */
    public static void initialize(String snippetId, String integrationDomain) {
        // Unlike the one-argument form, this overload also rejects an empty domain rather than
        // falling back to the default.
        if (stringEmptyOrNull(snippetId) || stringEmptyOrNull(integrationDomain)) {
            throw new RuntimeException("snippetId or integrationDomain can't be null or empty");
        }

        ApiHandler.initialize(snippetId, integrationDomain);
    }

    /**
     * Created lazily on first call; since it holds no state, the instance only gives access to the
     * execute methods.
     */
    public static ClientSecurityModule getInstance() {
        if (instance == null) instance = new ClientSecurityModule();
        return instance;
    }

    public void execute(Activity activity,
                        String token) {
        // With a null callback no one is told when data is sent, and null custom args leave the
        // handler's empty map in place.
        ApiHandler.activate(null, activity, token, null, null);
    }

    public void execute(Activity activity,
                        String token,
                        String location) {
        ApiHandler.activate(null, activity, token, location, null);
    }

    public void execute(Activity activity,
                        String token,
                        String location,
                        HashMap<String, String> customArgs) {
        ApiHandler.activate(null, activity, token, location, customArgs);
    }

    public void execute(DataCallback callback,
                        Activity activity,
                        String token,
                        String location,
                        HashMap<String, String> customArgs) {
        ApiHandler.activate(callback, activity, token, location, customArgs);
    }
}
