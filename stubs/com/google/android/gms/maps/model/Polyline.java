// Stand-in for Polyline of Google Play services maps (play-services-maps), written for this project:
// Play services is not on this host. A line the map holds; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<? super Polyline> map;
    private final List<LatLng> points;
    private final int color;
    private boolean clickable;

    /** A line made from the options; remove() takes it out of the map's collection. */
    public Polyline(PolylineOptions options, Collection<? super Polyline> map) {
        this.map = map;
        points = new ArrayList<>(options.points);
        color = options.color;
        clickable = options.clickable;
    }

    public void remove() {
        map.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
