/*
 * Mutable holder for the inputs of a trip search: origin, destination, a time, and whether that
 * time is a departure time. It has only getters and setters and checks nothing, so any field may
 * be null.
 */
package de.eldemex.wohinduwillst.feature.search.vos;

import de.eldemex.wohinduwillst.networking.models.Location;

import java.util.Date;

public class TripSearchVo {

    /**
     * Properties
     */
    private Date time;

    private Location from;

    private Location to;

    /**
     * Defaults to false until setDepartureTime is called.
     */
    private boolean isDepartureTime;

    /**
     * Getter & Setter
     */
    public Location getFrom() {
        return from;
    }

    public Date getTime() {
        return time;
    }

    public Location getTo() {
        return to;
    }

    public boolean isDepartureTime() {
        return isDepartureTime;
    }

    public void setDepartureTime(boolean departureTime) {
        isDepartureTime = departureTime;
    }

    public void setFrom(Location from) {
        this.from = from;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTo(Location to) {
        this.to = to;
    }
}
