package com.zalvimex.device;

/**
 * Called once the send attempt completes. Both arguments are plain strings.
 */
public interface DataCallback {

    /**
     * This class handles catching the response after data has been sent
     *
     * Function onDataSent(result, message):
     * result [String] - result of sending operation
     * message [String] - message from server
     */

    void onDataSent(String result, String message);
}
