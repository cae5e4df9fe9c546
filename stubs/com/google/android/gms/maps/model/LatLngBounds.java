// Stand-in for LatLngBounds of Google Play services maps (play-services-maps), written for this
// project: Play services is not on this host. A rectangle from its south-west to its north-east corner.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Accepts a north-east corner south of the south-west one; Play services throws
     * IllegalArgumentException for that.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A rectangle that crosses the 180th meridian has its west edge east of its east edge. */
    public boolean contains(LatLng point) {
        boolean lat = southwest.latitude <= point.latitude && point.latitude <= northeast.latitude;
        double w = southwest.longitude, e = northeast.longitude, lng = point.longitude;
        return lat && (w <= e ? w <= lng && lng <= e : w <= lng || lng <= e);
    }

    public LatLng getCenter() {
        double w = southwest.longitude, e = northeast.longitude;
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (w + (w <= e ? e : e + 360)) / 2);
    }

    /** Grows around the points it is given (no wrapping across the 180th meridian). */
    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY, east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (south > north) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
