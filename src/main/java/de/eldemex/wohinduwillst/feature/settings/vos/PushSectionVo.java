/*
 * Adds to the shared title the texts of the two notification groups and one on/off flag per group.
 * The adapter shows it with the push row layout.
 */
package de.eldemex.wohinduwillst.feature.settings.vos;

/**
 * The push notification section with two groups, trip reminders and news. Both are enabled until
 * the user turns them off; the texts are set from the string resources.
 */
public class PushSectionVo extends BaseSectionVo {

    public String groupTripTitle;
    public String groupTripSubtitle;
    public String groupNewsTitle;
    public String groupNewsSubtitle;

    /**
     * Initialized to true, so a new instance starts with both groups switched on. Only the setters
     * change them.
     */
    private boolean isTripsGroupEnabled = true;
    private boolean isNewsGroupEnabled = true;

    public boolean isTripsGroupEnabled() {
        return isTripsGroupEnabled;
    }

    public void setIsTripsGroupEnabled(final boolean isTripsGroupEnabled) {
        this.isTripsGroupEnabled = isTripsGroupEnabled;
    }

    public boolean isNewsGroupEnabled() {
        return isNewsGroupEnabled;
    }

    public void setIsNewsGroupEnabled(final boolean isNewsGroupEnabled) {
        this.isNewsGroupEnabled = isNewsGroupEnabled;
    }
}
