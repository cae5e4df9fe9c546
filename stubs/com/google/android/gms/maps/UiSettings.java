// Stand-in for UiSettings of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. The map panel shows no controls; the settings are kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true;
    private boolean mapToolbar = true;
    private boolean myLocationButton = true;
    private boolean tiltGestures = true;
    /**
     * Stands for rotate, scroll and zoom together; Play services keeps each apart, with its own
     * setter and getter.
     */
    private boolean otherGestures = true;

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    /** Tilt, rotate, scroll and zoom gestures together. */
    public void setAllGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
        otherGestures = enabled;
    }
}
