/*
 * Only onMeasure differs from FrameLayout; the three constructors pass straight through so the
 * view can be built in code and from XML, with or without a style.
 */
package de.eldemex.wohinduwillst.global.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A FrameLayout that is always as high as it is wide: the width is measured as usual and the same
 * size is then used for the height, so its content (for example a circle) keeps a square frame.
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * heightMeasureSpec is ignored: with a width spec of exactly 300 px the view is 300 by 300
     * even if the parent offers less height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the children are laid out in a square
        // whose side is the measured width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
