// Stand-in for Projection of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. Only the visible region, which maps-utils' cluster
// renderer asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final VisibleRegion region;

    Projection(VisibleRegion region) {
        this.region = region;
    }

    public VisibleRegion getVisibleRegion() {
        return region;
    }
}
