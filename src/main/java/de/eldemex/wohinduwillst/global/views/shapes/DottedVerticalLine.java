/*
 * Draws a vertical strip filled with one color and overlaid by a dashed vertical stroke in a
 * second color. init builds the Paint and Path once and gives the paint its dash effect. onDraw
 * reuses both objects on every pass, setting style and color again before each of its two drawing
 * steps and resetting the path, so nothing carries over from the previous frame.
 */
package de.eldemex.wohinduwillst.global.views.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import de.eldemex.wohinduwillst.R;

public class DottedVerticalLine extends View {
    private Paint mPaint;
    private Path mPath;

    public DottedVerticalLine(Context context) {
        super(context);

        init();
    }

    public DottedVerticalLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DottedVerticalLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public DottedVerticalLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * Initializes the Object by creating the needed objects for drawing
     */
    private void init() {
        mPaint = new Paint();
        mPath = new Path();

        // Define the line pattern: dashes and gaps are both one line width long
        PathEffect effect = new DashPathEffect(new float[]{getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_line_width), getResources().getDimensionPixelSize(R.dimen.trip_timeline_view_line_width)}, 0);
        mPaint.setPathEffect(effect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.leg_background_white_75));
        // The background fill covers the whole view, and the gaps of the dashed stroke let it show
        // through.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.leg_background_100));
        mPaint.setStyle(Paint.Style.STROKE);
        // Without this reset, each redraw would append another segment to the same path.
        mPath.reset();

        // Center the path
        mPath.moveTo(getWidth() / 2.0F, 0);
        mPath.lineTo(getWidth() / 2.0F, getHeight());

        // The stroke is as wide as the view and runs along its center, so each dash spans the full
        // width; a 4 px wide view gets a line at x = 2 whose stroke covers x = 0 to 4.
        mPaint.setStrokeWidth(getWidth());

        canvas.drawPath(mPath, mPaint);
    }
}
