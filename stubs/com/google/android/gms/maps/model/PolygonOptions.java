// Stand-in for PolygonOptions of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. maps-utils' GeoJSON styles make one for their defaults.
package com.google.android.gms.maps.model;

public final class PolygonOptions {
    private boolean clickable;

    public PolygonOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
