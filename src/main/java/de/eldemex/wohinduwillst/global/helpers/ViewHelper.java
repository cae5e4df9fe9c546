/*
 * Tests whether a point in screen coordinates lies inside a view's drawing area.
 */
package de.eldemex.wohinduwillst.global.helpers;

import android.graphics.Rect;
import android.view.View;

public class ViewHelper {


    public static boolean isInViewBounds(View view, int x, int y){
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        // Shifts the local drawing rect to screen coordinates. A view at (100, 200) sized 50×40
        // contains (120, 210) but not (150, 210), because the right edge is exclusive.
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

}
