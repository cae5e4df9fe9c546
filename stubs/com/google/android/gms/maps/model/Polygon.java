// Stand-in for Polygon of Google Play services maps (play-services-maps), written for this project:
// Play services is not on this host. Named by the polygon click listener that maps-utils registers;
// no screen here draws polygons.
package com.google.android.gms.maps.model;

public final class Polygon {
    private Polygon() {
    }
}
