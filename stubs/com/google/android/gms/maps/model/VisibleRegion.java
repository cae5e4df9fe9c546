// Stand-in for VisibleRegion of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. The part of the earth the map panel shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
