// Stand-in for OnMapReadyCallback of Google Play services maps (play-services-maps), written for
// this project: Play services is not on this host.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
