/*
 * Shared constants: a notification channel id for trips, bundle argument keys for the trip wizard,
 * fare zones and tracking, an activity request and result code pair, and animation timings.
 */
package de.eldemex.wohinduwillst;

public class Constants {
    public final static String FLAVOR_PLAY = "play";

    public final static String TRIPS_CHANNEL_ID = "de.eldemex.wohinduwillst.TRIPS";

    public static final String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";
    public static final String ENCRYPTION_MAPS_API_KEY = "fNEUS1QD5J9k76GSKK3SVfmETwfPlJ5lXR11B46XW9vDKGMfb6Bb4QjxCNFjQ01F\n";
    public static final String ENCRYPTION_SALT = "YOUR_ENCRYPTION_SALT";

    /**
     * Sender and receiver must use the same constant, because the string value is the only link
     * between the two sides.
     */
    public static final String ARG_WIZARD_FROM_LOCATION = "args.from.location";
    public static final String ARG_WIZARD_TO_LOCATION = "args.to.location";
    public static final String ARG_WIZARD_DEPARTURE = "args.departure";
    public static final String ARG_WIZARD_VIEWSTATE = "args.viewstate";
    public static final String ARG_FAREZONES = "args.farezones";
    public static final String ARG_TRACKING_VIEW = "args.tracking.view";

    public static final int REQUEST_CODE_ADD_TRIP = 33;
    public static final int RESULT_CODE_TRIP_STORED = 11;

    public static final int DEFAULT_ANI_DELAY = 100;
    public static final int SHORT_ANI_DURATION = 250;
    public static final int DEFAULT_ANI_DURATION = 500;
}
