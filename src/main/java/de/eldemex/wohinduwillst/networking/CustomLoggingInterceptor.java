/*
 * Holds only a nested enum and an interface; the private constructor means the outer class is
 * never instantiated.
 */
package de.eldemex.wohinduwillst.networking;

/**
 * Log levels and log sink of the app's HTTP logging, as NetworkManager picks them per response.
 */
public final class CustomLoggingInterceptor {

    private CustomLoggingInterceptor() {
    }

    public enum Level {
        HEADERS,
        BODY
    }

    public interface Logger {
        void log(String message);
    }
}
