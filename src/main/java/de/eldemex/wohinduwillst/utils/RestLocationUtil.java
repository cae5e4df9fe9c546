/*
 * Derives what the app needs from backend location models: the URL that identifies a location,
 * whether it is complete enough to search with, and a display label for its type. isValidLocation
 * builds on getLocationUrl, so it is true only when a non-empty self href exists. Null input gives
 * an empty string or false rather than an exception.
 */
package de.eldemex.wohinduwillst.utils;

import android.content.Context;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.networking.models.Location;

/**
 * Helpers for locations as the backend hands them out: each one is addressed by the href of its
 * "self" link, which the trip search takes as from and to.
 */
public class RestLocationUtil {

    private RestLocationUtil() {
    }

    /**
     * The href of the location's "self" link, or "" when it has none.
     */
    public static String getLocationUrl(final Location location) {
        if (location == null || location.getLinks() == null) {
            return "";
        }
        for (final Link link : location.getLinks()) {
            // The first self link with a non-empty href wins; null links and self links with a
            // null or empty href are skipped, so a later duplicate self link can still supply the
            // URL.
            if (link != null && Link.KEY_LINKS_SELF.equals(link.getRel())
                    && link.getHref() != null && !link.getHref().isEmpty()) {
                return link.getHref();
            }
        }
        return "";
    }

    /**
     * A location can be searched with only when it has a name, a position and a "self" link.
     * Stored locations missing any of these (e.g. from older app versions) are invalid.
     */
    public static boolean isValidLocation(final Location location) {
        return location != null
                && location.getName() != null && !location.getName().isEmpty()
                && location.getPosition() != null
                && !getLocationUrl(location).isEmpty();
    }

    /**
     * A label for the kind of location, shown where the location has no place: address, stop or
     * point of interest. An unknown type or a null location gives "".
     */
    public static String getTypeString(final Context context, final Location location) {
        if (location == null || location.getType() == null) {
            return "";
        }
        final String type = location.getType();
        // Matching ignores case, and the address check accepts the literal ADDRESS as well as the
        // model's constant.
        if (Location.TYPE_ADDRESS.equalsIgnoreCase(type) || "ADDRESS".equalsIgnoreCase(type)) {
            return context.getString(R.string.label_location_type_address);
        }
        if (Location.TYPE_STATION.equalsIgnoreCase(type)) {
            return "Haltestelle";
        }
        // The POI check is left to the model and comes after the address and station checks, so
        // those two types win when both would match.
        if (location.isPoiType()) {
            return "Sonderziel";
        }
        return "";
    }
}
