/*
 * Mutable container for one trip's TripSegmentVo entries: all segments, location and
 * transportation ones in separate lists, an optional overflow segment, and running totals for
 * height, duration and per-kind counts.
 */
package de.eldemex.wohinduwillst.feature.search.result.vos;

import java.util.ArrayList;

public class TripSegmentsVo {

    public String id;

    /**
     * The lists are final and created once, so callers fill them rather than replace them.
     */
    public final ArrayList<TripSegmentVo> segments = new ArrayList<>();

    public final ArrayList<TripSegmentVo> locationSegments = new ArrayList<>();

    public final ArrayList<TripSegmentVo> transportationSegmentsByDuration = new ArrayList<>();

    public TripSegmentVo moreAvailableSegment;

    public int totalHeight = 0;

    public double segmentsTotalDuration;

    public int locationSegmentCount;

    public int transportationSegmentCount;

    /**
     * Constructor
     */
    public TripSegmentsVo() {

        // init sum of duration
        segmentsTotalDuration = 0;

        // init counters
        locationSegmentCount = 0;
        transportationSegmentCount = 0;
    }

}
