/*
 * Immutable point on a trip timeline holding a horizontal position, a line width and a label
 * alpha, all fixed at construction.
 */
package de.eldemex.wohinduwillst.feature.search.result.vos;

public class TripTimelineViewPointVo {

    public TripTimelineViewPointVo(final int xPos, final int lineWidth, final float labelAlpha) {
        this.xPos = xPos;
        this.lineWidth = lineWidth;
        this.labelAlpha = labelAlpha;
    }

    public final int xPos;

    public final int lineWidth;

    public final float labelAlpha;

}
