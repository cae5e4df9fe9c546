/*
 * Turns a trip's legs into a vertical timeline model of transportation segments alternating with
 * location segments, each with a pixel height and a top offset that together fill the available
 * height. The public getter serves cached models by trip id and otherwise runs three steps.
 * Preparation decides how many segments fit and whether a trailing "more" segment is needed,
 * generation builds the segments, and layout assigns heights and positions. setAvailableHeight
 * must be called first, since every step reads that field and a cached model keeps the height it
 * was built with.
 */
package de.eldemex.wohinduwillst.feature.search.result.helpers;

import android.content.Context;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentsVo;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Trip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class TripSegmentDataHelper {
    private final Context mContext;
    private final HashMap<String, TripSegmentsVo> mCachedSegments;

    private final int mSegmentMinHeight;
    private final int mSegmentMoreHeight;

    /**
     * Pixel height the whole timeline must fill; it stays 0 until setAvailableHeight is called.
     */
    private int mAvailableHeight;

    public TripSegmentDataHelper(Context context) {
        mContext = context;
        mCachedSegments = new HashMap<>();

        mSegmentMinHeight = context.getResources().getDimensionPixelSize(R.dimen.trip_timeline_segment_min_height);
        mSegmentMoreHeight = context.getResources().getDimensionPixelSize(R.dimen.trip_timeline_segment_more_height);
    }

    /**
     * Returns the cached model for the trip id, except that trips reporting hasIoki() are rebuilt
     * and re-cached on every call.
     */
    public TripSegmentsVo getTripSegmentDisplayCollectionDataVo(Trip trip) {
        if (mCachedSegments.get(trip.getId()) != null && !trip.hasIoki()) {
            return mCachedSegments.get(trip.getId());
        } else {
            TripSegmentsVo data = prepareTripSegmentDisplayCollectionDataVo(trip);
            mCachedSegments.put(trip.getId(), data);
            return data;
        }
    }

    private TripSegmentsVo prepareTripSegmentDisplayCollectionDataVo(Trip trip) {
        ArrayList<Leg> legsWithoutChanges = trip.getLegsForNotifications();

        int legCount = legsWithoutChanges.size();
        // Each leg gets a transportation segment and each gap between two legs a location segment,
        // so 3 legs give 5 segments.
        int visibleSegmentsCount = legCount * 2 - 1;
        int additionalLegs = 0;
        // Integer division; the branch runs when an even split would leave a segment below the
        // minimum height.
        if (mAvailableHeight / visibleSegmentsCount < mSegmentMinHeight) {
            // Not enough room: show as many segments as fit next to the "more" segment
            visibleSegmentsCount = (mAvailableHeight - mSegmentMoreHeight) / mSegmentMinHeight;
            // Rounds down to an even count, so the shown list ends on a location segment before
            // "more". Example: 5 legs, height 400, min 50, more 60 gives 400 / 9 = 44 < 50, then
            // (400 - 60) / 50 = 6, so 3 shown legs and 5 - 1 - 3 = 1 reported as additional.
            visibleSegmentsCount = visibleSegmentsCount % 2 == 0 ? visibleSegmentsCount : visibleSegmentsCount - 1;
            int visibleLegCount = visibleSegmentsCount / 2;
            additionalLegs = legCount - 1 - visibleLegCount;
        }

        return generateSegmentsData(visibleSegmentsCount, legsWithoutChanges, additionalLegs, trip.getId());
    }

    /**
     * Index i maps to leg i / 2: even indices are that leg's transportation segment and odd ones
     * the location segment after it.
     */
    private TripSegmentsVo generateSegmentsData(int segmentsCount, ArrayList<Leg> legsWithoutChanges, int additionalLegs, String id) {
        TripSegmentsVo tripSegmentData = new TripSegmentsVo();
        tripSegmentData.id = id;
        tripSegmentData.totalHeight = mAvailableHeight;

        for (int i = 0; i < segmentsCount; i++) {
            Leg leg = legsWithoutChanges.get(i / 2);
            TripSegmentVo segment = new TripSegmentVo();
            if (i % 2 == 0) {
                segment.displayType = TripSegmentVo.DisplayType.Transportation;
                tripSegmentData.transportationSegmentsByDuration.add(segment);
                tripSegmentData.transportationSegmentCount = tripSegmentData.transportationSegmentCount + 1;
                tripSegmentData.segmentsTotalDuration = tripSegmentData.segmentsTotalDuration + leg.getLegDuration().getMinutes();

                // Checked in this order, so a leg matching several flags takes the first, and one
                // matching none stays Transportation. Every even segment, whatever its type,
                // counts toward the duration total and the duration list.
                if (leg.isIOKI()) {
                    segment.displayType = TripSegmentVo.DisplayType.IOKI;
                } else if (leg.isRideShareLeg()) {
                    segment.displayType = TripSegmentVo.DisplayType.RideShare;
                } else if (leg.isOnDemandLeg()) {
                    segment.displayType = TripSegmentVo.DisplayType.OnDemandTransportation;
                } else if (leg.isAutonomousShuttle()) {
                    segment.displayType = TripSegmentVo.DisplayType.AUTONOMOUS;
                }
            } else {
                segment.displayType = TripSegmentVo.DisplayType.Location;
                tripSegmentData.locationSegments.add(segment);
                tripSegmentData.locationSegmentCount = tripSegmentData.locationSegmentCount + 1;
            }
            segment.leg = leg;
            tripSegmentData.segments.add(segment);
        }

        // The "more" segment has no leg and is appended after all visible segments.
        if (additionalLegs > 0) {
            TripSegmentVo additionalLegsSegment = new TripSegmentVo();
            additionalLegsSegment.displayType = TripSegmentVo.DisplayType.More;
            additionalLegsSegment.additionalLegs = additionalLegs;
            tripSegmentData.moreAvailableSegment = additionalLegsSegment;
            tripSegmentData.segments.add(additionalLegsSegment);
        }

        // Sort transportation segments by duration, shortest first
        Collections.sort(tripSegmentData.transportationSegmentsByDuration,
                (seg1, seg2) -> Integer.valueOf(seg1.leg.getLegDuration().getMinutes()).compareTo(seg2.leg.getLegDuration().getMinutes()));

        setDisplayValues(tripSegmentData);

        return tripSegmentData;
    }

    /**
     * The "more" segment and each location segment take their fixed heights off the budget first,
     * and transportation segments share what remains.
     */
    private void setDisplayValues(TripSegmentsVo segmentsData) {
        int heightLeft = mAvailableHeight;
        if (segmentsData.moreAvailableSegment != null) {
            segmentsData.moreAvailableSegment.displayHeight = mSegmentMoreHeight;
            heightLeft = heightLeft - mSegmentMoreHeight;
        }

        for (TripSegmentVo segment : segmentsData.locationSegments) {
            segment.displayHeight = mSegmentMinHeight;
            heightLeft = heightLeft - mSegmentMinHeight;
        }

        // Fraction of the total duration not yet handed out, so each later segment scales to the
        // space still left.
        double totalGrowthSize = 1.0;

        // Calculating sorted segments
        for (TripSegmentVo segment : segmentsData.transportationSegmentsByDuration) {
            // segmentsTotalDuration is a double, so this is each leg's fractional share of the
            // total. A total of zero gives NaN, which the int cast below turns into 0, so every
            // leg then gets the minimum height.
            double currentSegmentGrowth = segment.leg.getLegDuration().getMinutes() / segmentsData.segmentsTotalDuration;
            double currentSegmentHeightGrowth = currentSegmentGrowth / totalGrowthSize;
            // With 300 px left, min 50 and durations 10, 30, 60: 30 is raised to 50, leaving 250
            // and 0.9; then 0.3 / 0.9 * 250 = 83, leaving 167 and 0.6; then 167. The total is
            // exactly 300, with the clamp's extra space taken from longer legs.
            int currentSegmentHeight = (int) (currentSegmentHeightGrowth * heightLeft);

            if (currentSegmentHeight < mSegmentMinHeight) {
                currentSegmentHeight = mSegmentMinHeight;
            }
            segment.displayHeight = currentSegmentHeight;
            heightLeft = heightLeft - currentSegmentHeight;
            totalGrowthSize = totalGrowthSize - currentSegmentGrowth;
        }

        // Display position
        int displayPosY = 0;
        // Offsets follow display order, not duration order, so each segment starts where the
        // previous one ends.
        for (TripSegmentVo segment : segmentsData.segments) {
            segment.displayPosY = displayPosY;
            displayPosY += segment.displayHeight;
        }
    }

    public void setAvailableHeight(int availableHeight) {
        this.mAvailableHeight = availableHeight;
    }
}
