// Stand-in for CameraUpdate of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. A camera move that the map works out from its own
// state (size, padding, current camera) when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
