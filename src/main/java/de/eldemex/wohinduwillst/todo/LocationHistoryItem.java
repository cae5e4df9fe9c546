/*
 * Records a searched location together with the time it was added, using SerializedName keys for
 * Gson.
 */
package de.eldemex.wohinduwillst.todo;

import com.google.gson.annotations.SerializedName;

import de.eldemex.wohinduwillst.networking.models.Location;

public class LocationHistoryItem {

    @SerializedName("location")
    final Location location;

    @SerializedName("created")
    final Long created;

    public LocationHistoryItem(final Location location) {
        this.location = location;
        // Milliseconds since the epoch, taken at construction.
        this.created = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof LocationHistoryItem)) return false;

        final LocationHistoryItem that = (LocationHistoryItem) o;

        // Null-safe comparison that returns false when the two locations differ.
        if (!(!(location != null ? !location.equals(that.location) : that.location != null)))
            return false;
        // The timestamp counts too, so the same location stored twice a millisecond apart gives
        // two unequal items.
        return !(created != null ? !created.equals(that.created) : that.created != null);

    }

    @Override
    public int hashCode() {
        int result = location != null ? location.hashCode() : 0;
        result = 31 * result + (created != null ? created.hashCode() : 0);
        return result;
    }
}
