/*
 * Every constructor calls init to set a solid white fill; setColor changes the paint and
 * invalidates, and onDraw rebuilds the triangle from the current width and height each time, so it
 * follows any size change.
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
 * Draws a triangle that fills the view and points to the left: its tip sits in the middle of the left
 * edge and its base is the right edge.
 */
public class LeftArrowView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept as a field and reset on each draw, so onDraw allocates nothing.
     */
    private final Path mPath = new Path();

    public LeftArrowView(Context context) {
        super(context);

        init();
    }

    public LeftArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LeftArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

        // Read as floats so height / 2f keeps half pixels; a 40 by 61 view gets its tip at (0,
        // 30.5).
        final float width = getWidth();
        final float height = getHeight();

        mPath.reset();
        // Tip in the middle of the left edge, base along the right edge.
        mPath.moveTo(width, 0);
        mPath.lineTo(0, height / 2f);
        mPath.lineTo(width, height);
        // close adds the right edge back from the bottom corner to the top corner.
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }
}
