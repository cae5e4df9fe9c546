// Stand-in for BitmapDescriptorFactory of Google Play services maps (play-services-maps), written
// for this project: Play services is not on this host. The descriptors keep what they are made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // Play services throws here until maps are initialized; this stub never does.
        return new BitmapDescriptor(image, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
