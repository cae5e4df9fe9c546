/*
 * Gson fills trips and links from a page response; callers read the trip array and ask for the
 * next or previous link, which getLink picks out of links by rel.
 */
package de.eldemex.wohinduwillst.networking.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of trip search results, as the backend sends it: the trips plus paging links with rel
 * "next" (later trips) and "prev" (earlier trips) whose hrefs are requested as they are.
 */
public class Trips {

    private Trip[] trips;

    @SerializedName("links")
    private List<Link> links;

    public Trips() {
    }

    /**
     * Never null: a page without trips gives an empty array.
     */
    public Trip[] getTrips() {
        // A new empty array is returned on each call when trips is absent, so callers can loop
        // without a null check.
        return trips != null ? trips : new Trip[0];
    }

    public void setTrips(final Trip[] trips) {
        this.trips = trips;
    }

    /**
     * The link to the following page, or null on the last page.
     */
    public Link getNextLink() {
        return getLink(Link.KEY_LINKS_NEXT);
    }

    /**
     * The link to the preceding page, or null on the first page.
     */
    public Link getPrevLink() {
        return getLink(Link.KEY_LINKS_PREV);
    }

    private Link getLink(final String rel) {
        if (links == null) {
            return null;
        }
        for (final Link link : links) {
            // Null entries, other rels and links without an href are skipped; with several
            // matches, the first one in the list wins.
            if (link != null && rel.equals(link.getRel()) && link.getHref() != null && !link.getHref().isEmpty()) {
                return link;
            }
        }
        return null;
    }
}
