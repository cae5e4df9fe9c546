/*
 * Hooks the three setContentView variants of the activity it is attached to; each lets the
 * activity set its layout first and then calls loadBackground, which finds or creates the target
 * image view and passes it with the activity to BackgroundLoader.
 */
package de.eldemex.wohinduwillst.global.plugins.background;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pascalwelsch.compositeandroid.activity.ActivityPlugin;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.utils.BackgroundLoader;

/**
 * Shows the current version's background image, tinted and blurred, behind the activity's
 * content. It is loaded whenever a content view is set: into the layout's background_image view
 * when there is one, otherwise into a full-size image view put behind the content.
 */
public class BlurredBackgroundActivityPlugin extends ActivityPlugin {

    @Override
    public void setContentView(int layoutResID) {
        // super runs first so the new layout is in place when loadBackground searches it.
        super.setContentView(layoutResID);
        loadBackground();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        loadBackground();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        loadBackground();
    }

    private void loadBackground() {
        View background = getOriginal().findViewById(R.id.background_image);
        // A background_image view that is not an ImageView is treated like a missing one, and a
        // new view is added.
        ImageView imageView = background instanceof ImageView ? (ImageView) background : createBackgroundImageView();
        BackgroundLoader.INSTANCE.loadBackgroundImage(imageView, getOriginal());
    }

    private ImageView createBackgroundImageView() {
        ViewGroup content = getOriginal().findViewById(android.R.id.content);
        ImageView imageView = new ImageView(getOriginal());
        // The id lets a later loadBackground on the same content find this view instead of adding
        // another.
        imageView.setId(R.id.background_image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Decorative only, so screen readers skip it.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Index 0 places it below the layout set by setContentView.
        content.addView(imageView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
