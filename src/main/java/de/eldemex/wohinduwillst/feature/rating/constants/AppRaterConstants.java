/*
 * String keys, count and day thresholds, a market URI pattern and two point values for the rating
 * feature, all public static final, so code elsewhere gives them their meaning.
 */
package de.eldemex.wohinduwillst.feature.rating.constants;

public class AppRaterConstants {
    /**
     * Each entry is identified by its string value, not its constant name, so
     * KEY_USER_RATED_VERSION is stored under key.rate.clicked.
     */
    public static final String KEY_LAUNCH_COUNT = "key.launch.count";
    public static final String KEY_EVENT_COUNT = "key.event.count";
    public static final String KEY_USER_RATED_VERSION = "key.rate.clicked";
    public static final String KEY_USER_DECLINED_VERSION = "key.user.declined.version";
    public static final String KEY_FIRST_LAUNCH_DATE = "key.first.launch.date";
    public static final String KEY_REMIND_ME_CLICKED_DATE = "key.remind.me.clicked.date";
    // version change
    public static final String KEY_USER_CHANGED_VERSION = "key.user.changed.version";
    public static final String KEY_USER_DECLINED_CHANGE_VERSION = "key.user.declined.change.version";
    public static final String KEY_CHANGE_VERSION_EVENT_COUNT = "key.change.version.event.count";

    /**
     * Plain ints with no unit or range enforced here; the DAYS_ values count days and the others
     * count launches or events.
     */
    public static final int LAUNCH_COUNT_UNTIL_PROMPT = 2;
    public static final int DAYS_UNTIL_PROMPT = 7;
    // initial version
    public static final int EVENT_COUNT_UNTIL_PROMPT = 10;
    public static final int DAYS_BEFORE_REMINDED_UNTIL_PROMPT = 14;
    // version change
    public static final int CHANGE_VERSION_EVENT_COUNT_UNTIL_PROMPT = 12;

    public static final String KEY_VERSION_CODE = "key.version.code";
    public static final String PLAY_STORE_MARKET_URL = "market://details?id=%s";

    public static final int POINTS_PRIORITY_HIGH = 3;
    public static final int POINTS_PRIORITY_DEFAULT = 1;
}
