/*
 * Builds vertical two-colour gradients, either as GradientDrawables for view backgrounds or
 * painted over a Bitmap, mostly from the design that VersionManager reports as current. Each
 * method reads the design at call time and returns a new object. A background set earlier
 * therefore keeps its old colours after the design changes and must be set again. The setters only
 * delegate to the matching getters and assign the result with View.setBackground.
 */
package de.eldemex.wohinduwillst.global.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;

public class GradientHelper {

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBackgroundDrawable(View view) {
        view.setBackground(getBackgroundDrawable());
    }

    public static void setBackgroundDrawableWithAlpha(View view, float startAlpha, float endAlpha) {
        view.setBackground(getBackgroundDrawableWithAlpha(startAlpha, endAlpha));
    }

    public static void setBackgroundDrawableWithColors(View view, int color1, int color2) {
        view.setBackground(getBackgroundDrawableWithColors(color1, color2));
    }

    /**
     * The top edge gets the primary colour and the bottom edge the secondary, blended linearly in
     * between.
     */
    public static GradientDrawable getBackgroundDrawable() {
        Design design = VersionManager.getINSTANCE().currentDesign();
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                design.primaryColor(),
                design.secondaryColor()
        });
    }

    /**
     * Same gradient as above, with every corner rounded by cornerRadius pixels; a value of 0 keeps
     * square corners.
     */
    public static GradientDrawable getBackgroundDrawableWithCornerRadius(float cornerRadius) {
        Design design = VersionManager.getINSTANCE().currentDesign();
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                design.primaryColor(),
                design.secondaryColor()
        });
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * startAlpha goes to the primary colour and endAlpha to the secondary, through the design's
     * colour overloads that take a float.
     */
    public static GradientDrawable getBackgroundDrawableWithAlpha(float startAlpha, float endAlpha) {
        Design design = VersionManager.getINSTANCE().currentDesign();
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                design.primaryColor(startAlpha),
                design.secondaryColor(endAlpha)
        });
    }

    /**
     * Uses fixed colours and bypasses the design; color1 is the top and color2 the bottom.
     */
    public static GradientDrawable getBackgroundDrawableWithColors(int color1, int color2) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                color1,
                color2
        });
    }


    /**
     * Returns a new bitmap and leaves originalBitmap untouched. The result has the original's
     * shape with its colours replaced by the design gradient.
     */
    public static Bitmap addGradient(Bitmap originalBitmap) {
        Design design = VersionManager.getINSTANCE().currentDesign();
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        // ARGB_8888 keeps an alpha channel, which the SRC_IN step below relies on to tell drawn
        // pixels from empty ones.
        Bitmap updatedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(updatedBitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        Paint paint = new Paint();
        // The gradient runs from y=0 to y=height, so the top row takes the primary colour and the
        // bottom row the secondary; CLAMP only matters outside that range.
        LinearGradient shader = new LinearGradient(0, 0, 0, height,
                design.primaryColor(), design.secondaryColor(), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // SRC_IN keeps the gradient only where the copied bitmap already has alpha, and scales it
        // by that alpha. With opaque design colours, a transparent pixel stays transparent, an
        // opaque one becomes pure gradient colour, and one at alpha 128 gets the gradient at about
        // half opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, width, height, paint);
        return updatedBitmap;
    }
}
