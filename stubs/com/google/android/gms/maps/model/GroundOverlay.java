// Stand-in for GroundOverlay of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. Named by the ground overlay click listener that
// maps-utils registers; no screen here shows ground overlays.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private GroundOverlay() {
    }
}
