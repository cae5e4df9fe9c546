/*
 * Paints a trip's segment model into a narrow vertical bitmap that serves as the timeline line.
 * getSegmentsBitmap returns a bitmap cached by the model's id, or draws a new one. Drawing lays a
 * translucent background over the full height, then walks the segments in display order and draws
 * each by type at the heights and offsets the model already holds. One Paint is reused for every
 * segment, so settings made for one segment stay on it for the next unless overwritten.
 */
package de.eldemex.wohinduwillst.feature.search.result.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentVo;
import de.eldemex.wohinduwillst.feature.search.result.vos.TripSegmentsVo;

import java.util.HashMap;

public class TripSegmentImageHelper {
    private final Context mContext;
    private final HashMap<String, Bitmap> mCachedBitmaps;

    public TripSegmentImageHelper(Context context) {
        mContext = context;
        mCachedBitmaps = new HashMap<>();
    }

    /**
     * Lookup is by id alone, so a model rebuilt with new heights under the same id still gets the
     * earlier bitmap.
     */
    public Bitmap getSegmentsBitmap(TripSegmentsVo segments) {
        if (mCachedBitmaps.get(segments.id) != null) {
            return mCachedBitmaps.get(segments.id);
        } else {
            Bitmap bitmap = generateBitmap(segments);
            mCachedBitmaps.put(segments.id, bitmap);
            return bitmap;
        }
    }

    private Bitmap generateBitmap(TripSegmentsVo segmentsData) {
        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        // Height comes from the model's totalHeight, so the model must already be laid out.
        Bitmap lineBitmap = Bitmap.createBitmap(mContext.getResources().getDimensionPixelOffset(R.dimen.trip_timeline_view_line_width), segmentsData.totalHeight, conf); // this creates a MUTABLE bitmap
        Canvas canvas = new Canvas(lineBitmap);

        // General Settings
        Paint paint = new Paint();
        // White at alpha 102 of 255, roughly 40% opacity, forms the base under every segment.
        paint.setColor(Color.argb(102, 255, 255, 255));
        canvas.drawRect(0, 0, lineBitmap.getWidth(), segmentsData.totalHeight, paint);

        for (TripSegmentVo segment : segmentsData.segments) {
            // Solid blocks; "more" segments have no leg, so they always take the plain light
            // colour.
            if (segment.displayType == TripSegmentVo.DisplayType.Transportation || segment.displayType == TripSegmentVo.DisplayType.More) {
                paint.setStyle(Paint.Style.FILL);
                boolean hasCancellation = segment.leg != null && segment.leg.isCancelled();
                boolean hasDelay = segment.leg != null && (segment.leg.isArrivalDelayed() || segment.leg.isDepartureDelayed());

                int drawColor;

                if (hasDelay) {
                    drawColor = ContextCompat.getColor(mContext, R.color.trip_delay_red);
                } else {
                    drawColor = ContextCompat.getColor(mContext, R.color.light_background_100);
                }

                // Applied after the delay check, so cancellation wins when a leg is both delayed
                // and cancelled.
                if (hasCancellation) {
                    drawColor = ContextCompat.getColor(mContext, R.color.trip_delay_red_60);
                }

                paint.setColor(drawColor);

                canvas.drawRect(0, segment.displayPosY, lineBitmap.getWidth(), segment.displayPosY + segment.displayHeight, paint);
            } else if (segment.displayType == TripSegmentVo.DisplayType.OnDemandTransportation){
                Path myPath = new Path();

                // With a single segment the line is stretched over the whole bitmap, and the new
                // height is written back into the model.
                if (segmentsData.segments.size() == 1 ){
                    segment.displayHeight = segmentsData.totalHeight;
                }

                myPath.moveTo(lineBitmap.getWidth() / 2f, segment.displayPosY);
                myPath.lineTo(lineBitmap.getWidth() / 2f, segment.displayPosY + segment.displayHeight);
                paint.setColor(ContextCompat.getColor(mContext, R.color.light_background_100));
                paint.setStyle(Paint.Style.STROKE);
                // Dashes and gaps each as long as the line is wide; with the stroke as wide as the
                // bitmap, this gives square dots.
                DashPathEffect dashPath = new DashPathEffect(new float[]{lineBitmap.getWidth(), lineBitmap.getWidth()}, 0f);
                paint.setPathEffect(dashPath);
                paint.setStrokeWidth(lineBitmap.getWidth());

                canvas.drawPath(myPath, paint);
            } else if (segment.displayType == TripSegmentVo.DisplayType.AUTONOMOUS) {
                float radius = lineBitmap.getWidth() / 2f;

                Path circle = new Path();

                circle.moveTo(lineBitmap.getWidth()/2f, radius);

                // The style is not set here, so the dots are filled or outlined by whatever an
                // earlier segment left on the paint.
                paint.setColor(Color.WHITE);

                // Circles are as wide as the bitmap, spaced 5 px apart, and start a quarter width
                // down. They run the whole bitmap height rather than only this segment.
                for (float y = radius / 2; y < lineBitmap.getHeight(); y += 5 + 2 * radius) {
                    circle.addOval(0,y,
                            lineBitmap.getWidth(),y + 2 * radius, Path.Direction.CCW);
                }

                canvas.drawPath(circle, paint);

            } else if (segment.displayType == TripSegmentVo.DisplayType.RideShare || segment.displayType == TripSegmentVo.DisplayType.IOKI) {
                Path myPath = new Path();

                // Unlike the on-demand branch, this line spans the full bitmap, ignoring the
                // segment's own offset and height.
                myPath.moveTo(lineBitmap.getWidth() / 2f, 0);
                myPath.lineTo(lineBitmap.getWidth() / 2f, lineBitmap.getHeight());
                paint.setColor(ContextCompat.getColor(mContext, R.color.light_background_100));
                paint.setStyle(Paint.Style.STROKE);
                DashPathEffect dashPath = new DashPathEffect(new float[]{lineBitmap.getWidth(), lineBitmap.getWidth()}, 0f);
                paint.setPathEffect(dashPath);
                paint.setStrokeWidth(lineBitmap.getWidth());

                canvas.drawPath(myPath, paint);
            }
        }

        return lineBitmap;
    }
}
