// Stand-in for GoogleMapOptions of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. Only the start camera is kept.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    private CameraPosition camera;

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
