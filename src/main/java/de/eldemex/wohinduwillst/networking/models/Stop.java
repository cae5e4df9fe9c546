/*
 * Describes one stop on a route: its location, planned and predicted times and platforms, a route
 * stop id and a cancellation flag, parcelable between Android components. Readers should use
 * getTime, time and getPlatform, which choose the predicted value over the planned one where they
 * differ. time() parses the chosen string once and keeps the Date in a cache. equals and hashCode
 * use only location, plannedTime, platform, predictedTime and routeStopId, so stops that differ
 * only in cancellation or in planned or predicted platform compare equal.
 */
package de.eldemex.wohinduwillst.networking.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class Stop implements Parcelable {

    /**
     * Fallback platform. getPlatform returns it only when there is no platform change and no
     * planned platform is set.
     */
    private Platform platform;
    private Platform plannedPlatform;

    private Platform predictedPlatform;

    private Location location;
    private String plannedTime;
    private String predictedTime;
    private String routeStopId;
    private boolean isCancelled;
    /**
     * Filled by time() on its first call. It is not written to the parcel, so an unparcelled Stop
     * parses its time again.
     */
    private transient Date cachedTime = null;

    public Stop() {
    }

    /**
     * Sets platform only. plannedPlatform and predictedPlatform stay null, so getPlatform returns
     * platform until their setters are called.
     */
    public Stop(final Location location, final String plannedTime, final String predictedTime, final Platform platform, final String routeStopId, final boolean isCancelled) {
        this.location = location;
        this.plannedTime = plannedTime;
        this.predictedTime = predictedTime;
        this.platform = platform;
        this.routeStopId = routeStopId;
        this.isCancelled = isCancelled;
    }

    @Override public int hashCode() {
        int result = (location != null ? location.hashCode() : 0);
        result = (31 * result) + (plannedTime != null ? plannedTime.hashCode() : 0);
        result = (31 * result) + (platform != null ? platform.hashCode() : 0);
        result = (31 * result) + (predictedTime != null ? predictedTime.hashCode() : 0);
        result = (31 * result) + (routeStopId != null ? routeStopId.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "Stop{"
                + "location=" + location
                + ", plannedTime='" + plannedTime + '\''
                + ", platform=" + platform
                + ", predictedTime='" + predictedTime + '\''
                + ", routeStopId='" + routeStopId + '\''
                + ", plannedPlattform='" + plannedPlatform + '\''
                + ", predictedPlattform='" + predictedPlatform + '\''
                + ", isCanceled='" + isCancelled + '\''
                + '}';
    }

    @Override public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Stop)) {
            return false;
        }

        final Stop stop = (Stop) o;

        if (!Objects.equals(location, stop.location)) {
            return false;
        }
        if (!Objects.equals(plannedTime, stop.plannedTime)) {
            return false;
        }
        if (!Objects.equals(platform, stop.platform)) {
            return false;
        }
        if (!Objects.equals(predictedTime, stop.predictedTime)) {
            return false;
        }
        return Objects.equals(routeStopId, stop.routeStopId);
    }

    public Platform getPlatform() {
        // Checks in priority order: changed predicted platform, then planned platform, then
        // platform. E.g. planned "3" and predicted "5" returns the predicted one; planned "3" and
        // predicted "3" returns the planned one; both null returns platform.
        if (hasPlattformChange()) {
            return predictedPlatform;
        }
        if (plannedPlatform != null) {
            return plannedPlatform;
        }
        return platform;
    }

    /**
     * Returns predicted time, if it exists else the planned time
     */
    public String getTime() {
        // An empty predictedTime, or one whose string equals plannedTime, also falls back to
        // plannedTime. A differing predicted string is returned as is.
        if (predictedTime == null || predictedTime.isEmpty() || predictedTime.equals(plannedTime)) {
            return plannedTime;
        }
        return predictedTime;
    }

    /**
     * An empty or null predicted time returns false before any parsing. Otherwise both strings are
     * parsed with DateUtil.getDate and only their minute-of-hour fields are compared. E.g. planned
     * 10:05 and predicted 10:08 give 5 versus 8, so the result is true.
     */
    public boolean hasDelay() {

        if (TextUtils.isEmpty(getPredictedTime())) {
            return false;
        }

        final Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtil.getDate(predictedTime));
        final int delayMinute = cal.get(Calendar.MINUTE);

        cal.setTime(DateUtil.getDate(plannedTime));
        final int regularMinute = cal.get(Calendar.MINUTE);

        return predictedTime != null && !predictedTime.isEmpty() && regularMinute != delayMinute;
    }

    /**
     * Uses predictedTime when it is non-empty, else plannedTime. The result is cached, so calling
     * either time setter afterwards does not change what this method returns. synchronized keeps
     * concurrent first calls from parsing and assigning twice.
     */
    public synchronized Date time() {
        if (cachedTime != null) {
            return cachedTime;
        }
        cachedTime = DateUtil.getDate(!TextUtils.isEmpty(getPredictedTime()) ? getPredictedTime() : getPlannedTime());
        return cachedTime;
    }

    /**
     * Reports a change only when both planned and predicted platforms are set and their names
     * differ. If either one is missing, there is no change. It compares names, not Platform
     * objects.
     */
    public boolean hasPlattformChange() {
        if (plannedPlatform != null && predictedPlatform != null) {
            predictedPlatform.getName();
            return !plannedPlatform.getName().equals(predictedPlatform.getName());
        } else {
            return false;
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * plannedPlatform and predictedPlatform are written last, so a platform change survives
     * unparcelling. The order must match Stop(Parcel).
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.plannedTime);
        dest.writeParcelable(this.platform, flags);
        dest.writeString(this.predictedTime);
        dest.writeString(this.routeStopId);
        // writeValue boxes the boolean. The parcel constructor reads it back with readValue and
        // unboxes the Boolean, so this call must stay a value write.
        dest.writeValue(this.isCancelled);
        dest.writeParcelable(this.plannedPlatform, flags);
        dest.writeParcelable(this.predictedPlatform, flags);
    }

    protected Stop(Parcel in) {
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.plannedTime = in.readString();
        this.platform = in.readParcelable(Platform.class.getClassLoader());
        this.predictedTime = in.readString();
        this.routeStopId = in.readString();
        this.isCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.plannedPlatform = in.readParcelable(Platform.class.getClassLoader());
        this.predictedPlatform = in.readParcelable(Platform.class.getClassLoader());
    }

    public Location getLocation() {
        return location;
    }

    public Platform getPlannedPlatform() {
        return plannedPlatform;
    }

    public String getPlannedTime() {
        return plannedTime;
    }

    public Platform getPredictedPlatform() {
        return predictedPlatform;
    }

    public String getPredictedTime() {
        return predictedTime;
    }

    public String getRouteStopId() {
        return routeStopId;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void setIsCancelled(final boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public void setLocation(final Location location) {
        this.location = location;
    }

    public void setPlannedPlatform(final Platform plannedPlatform) {
        this.plannedPlatform = plannedPlatform;
    }

    public void setPlannedTime(final String plannedTime) {
        this.plannedTime = plannedTime;
    }

    public void setPlatform(final Platform platform) {
        this.platform = platform;
    }

    public void setPredictedPlatform(final Platform predictedPlatform) {
        this.predictedPlatform = predictedPlatform;
    }

    public void setPredictedTime(final String predictedTime) {
        this.predictedTime = predictedTime;
    }

    public void setRouteStopId(final String routeStopId) {
        this.routeStopId = routeStopId;
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override public Stop createFromParcel(Parcel source) {
            return new Stop(source);
        }

        @Override public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };
}
