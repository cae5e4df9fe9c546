/*
 * Built like the other arrow views: init sets a white fill, setColor repaints, and onDraw rebuilds
 * the path from the current size on every draw; this one fills the lower right half of the view.
 */
package de.eldemex.wohinduwillst.global.views.shapes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Draws the upper half of a left-pointing arrow: a right triangle whose slanted edge runs from the top
 * right corner down to the bottom left corner, where the tip of the whole arrow would be.
 */
public class LeftHalfUpArrowView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws and cleared by reset, so onDraw allocates nothing.
     */
    private final Path mPath = new Path();

    public LeftHalfUpArrowView(Context context) {
        super(context);

        init();
    }

    public LeftHalfUpArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LeftHalfUpArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        // White until a caller sets the design colour.
        mPaint.setColor(Color.WHITE);
    }

    /**
     * Sets the fill colour and redraws the shape.
     */
    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float width = getWidth();
        final float height = getHeight();

        mPath.reset();
        // Top right corner, tip at the bottom left, back along the bottom edge.
        mPath.moveTo(width, 0);
        // A 30 by 20 view gives the points (30,0), (0,20) and (30,20); this lineTo is the slanted
        // edge.
        mPath.lineTo(0, height);
        mPath.lineTo(width, height);
        // close adds the right edge from the bottom right corner back up to the top right corner.
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }
}
