// Stand-in for MapView of Google Play services maps (play-services-maps), written for this project:
// Play services, which renders the map on a phone, is not on this host. A plain panel that draws
// nothing and hands its one GoogleMap to getMapAsync callbacks on the main looper.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;

public class MapView extends FrameLayout {
    private final CameraPosition camera;
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        camera = null;
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        camera = options == null ? null : options.getCamera();
    }

    /**
     * This works from any thread, whereas Play services throws an IllegalStateException when
     * getMapAsync is called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(this, camera);
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    // The lifecycle calls a MapView's host forwards to it; a plain panel has nothing to do in them.

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }
}
