/*
 * Mutable value object pairing one Leg with its layout height, vertical position and display kind,
 * plus a count of further legs that the constructor starts at zero.
 */
package de.eldemex.wohinduwillst.feature.search.result.vos;

import de.eldemex.wohinduwillst.networking.models.Leg;

public class TripSegmentVo {

    public enum DisplayType {
        Transportation,
        Location,
        RideShare,
        OnDemandTransportation,
        More,
        AUTONOMOUS,
        IOKI
    }

    public TripSegmentVo() {
        additionalLegs = 0;
    }

    /**
     * Properties
     */
    public Leg leg;

    public int displayHeight;

    public int displayPosY;

    public DisplayType displayType;

    public int additionalLegs;

}
