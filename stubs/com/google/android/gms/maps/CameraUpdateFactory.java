// Stand-in for CameraUpdateFactory of Google Play services maps (play-services-maps), written for
// this project: Play services is not on this host.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return new CameraUpdate(map -> camera);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        // Tilt and bearing are reset to 0, whereas Play services keeps the current ones and
        // changes only the target.
        return new CameraUpdate(map -> new CameraPosition(target, map.getCameraPosition().zoom, 0f, 0f));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(target, zoom, 0f, 0f));
    }

    /** The largest zoom at which the bounds, with padding pixels on each side, fit into the map. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> map.fit(bounds, padding));
    }
}
