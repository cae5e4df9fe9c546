// Stand-in for GoogleMap of Google Play services maps (play-services-maps), written for this
// project: Play services, which renders the map on a phone, is not on this host. The map keeps its
// markers, lines, camera, padding, settings and listeners in memory and answers from them; its
// panel draws nothing. Camera changes take effect at once, then call the move and idle listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }

    /** Width of the whole world in dp at zoom 0, as map tiles are laid out. */
    private static final double WORLD_DP = 256;

    private final View panel;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera;
    private boolean myLocationEnabled;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    /**
     * These listeners and the info window adapter are only stored: nothing here ever calls the
     * click, drag, info-window, my-location-button or map-click callbacks. Play services calls
     * them on the user's taps and drags.
     */
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnPolylineClickListener polylineClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnGroundOverlayClickListener groundOverlayClickListener;
    private final Runnable idle = () -> {
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    };

    GoogleMap(View panel, CameraPosition camera) {
        this.panel = panel;
        this.camera = camera != null ? camera : new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    }

    /**
     * There is no thread check here, whereas Play services throws an IllegalStateException when
     * map methods are called off the main thread.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** Not part of the Play services API: the markers the map holds, for a viewer of this host. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Not part of the Play services API: the lines the map holds, for a viewer of this host. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.from(this);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        main.removeCallbacks(idle);
        main.post(idle);
    }

    /** The panel shows no animation, so the camera ends where the animation would. */
    public void animateCamera(CameraUpdate update) {
        // Play services calls the move listener repeatedly while an animation runs; here it is
        // called once, followed by one posted idle call.
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /** Like Play services, the location layer needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    private boolean granted(String permission) {
        return panel.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Called once the panel has its size, which is when a map has loaded. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback == null) return;
        if (panel.getWidth() > 0 && panel.getHeight() > 0) {
            main.post(callback::onMapLoaded);
            return;
        }
        panel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (r - l <= 0 || b - t <= 0) return;
                v.removeOnLayoutChangeListener(this);
                main.post(callback::onMapLoaded);
            }
        });
    }

    public Projection getProjection() {
        double scale = scale(camera.zoom);
        double x = x(camera.target.longitude), y = y(camera.target.latitude);
        double halfW = panel.getWidth() / 2.0 / scale, halfH = panel.getHeight() / 2.0 / scale;
        LatLng sw = new LatLng(latitude(Math.min(1, y + halfH)), (x - halfW) * 360 - 180);
        LatLng ne = new LatLng(latitude(Math.max(0, y - halfH)), (x + halfW) * 360 - 180);
        return new Projection(new VisibleRegion(new LatLngBounds(sw, ne)));
    }

    /** The camera that shows the bounds as large as they fit inside padding and the map's padding. */
    CameraPosition fit(LatLngBounds bounds, int pad) {
        if (panel.getWidth() == 0 || panel.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
        }
        double width = panel.getWidth() - padding[0] - padding[2] - 2.0 * pad;
        double height = panel.getHeight() - padding[1] - padding[3] - 2.0 * pad;
        double dx = (x(bounds.northeast.longitude) - x(bounds.southwest.longitude) + 1) % 1;
        double dy = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double density = panel.getResources().getDisplayMetrics().density;
        double zoom = Math.min(log2(width / density / WORLD_DP / dx), log2(height / density / WORLD_DP / dy));
        float z = (float) Math.max(2, Math.min(21, Double.isNaN(zoom) ? 21 : zoom));
        double yMid = (y(bounds.southwest.latitude) + y(bounds.northeast.latitude)) / 2;
        return new CameraPosition(new LatLng(latitude(yMid), bounds.getCenter().longitude), z, 0f, 0f);
    }

    /** Pixels per world width at the zoom. */
    private double scale(float zoom) {
        return WORLD_DP * panel.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    /** Web Mercator: x and y as fractions of the world, 0 at the west and north edges. */
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double y) {
        return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        infoWindowLongClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) {
        groundOverlayClickListener = listener;
    }
}
