/*
 * Activity plugin that paints known widget types in the colors of the current design from
 * VersionManager. Each setContentView registers a global-layout listener on the content root. On
 * every layout pass the view tree is then walked, and any not-yet-themed toolbar, tab layout,
 * floating action button, progress bar, drawer layout or snackbar is recolored. Handled views are
 * remembered, so each is themed once until themeViews(true) clears the list. Views whose own id or
 * an ancestor's id was passed to doNotTheme are skipped together with their subtrees.
 */
package de.eldemex.wohinduwillst.commonui;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.pascalwelsch.compositeandroid.activity.ActivityPlugin;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.global.helpers.GradientHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class WdwThemerPlugin extends ActivityPlugin {

    private ViewGroup mRootView;

    /**
     * Views already handled by a walk; only a forced themeViews clears it, so views that have left
     * the tree stay listed until then.
     */
    private final List<View> mAlreadyThemedViews = new ArrayList<>();

    /**
     * Checked both when a layout listener is registered and at the start of each walk, so
     * disabling also stops listeners that were already added.
     */
    private boolean mEnabled = true;

    private final List<Integer> mIgnoredViews = new ArrayList<>();

    private int primaryColor;

    private int secondaryColor;

    /**
     * Colors are read once here for the status bar and refreshed at the start of every walk.
     */
    public WdwThemerPlugin() {
        Design design = VersionManager.getINSTANCE().currentDesign();
        primaryColor = design.primaryColor();
        secondaryColor = design.secondaryColor();
    }

    /**
     * Multiplies the red, green and blue channels by weight and keeps alpha, and the int cast
     * truncates. Example: 0xFF336699 with 0.6 gives red 51*0.6=30.6 to 30, green 102*0.6=61.2 to
     * 61, and blue 153*0.6=91.8 to 91.
     */
    public static int alterColor(int color, float weight) {
        int a = ((-0x1000000 & color) >> 24);
        int r = (int) (weight * ((0xff0000 & color) >> 16));
        int g = (int) (weight * ((0xff00 & color) >> 8));
        int b = (int) (weight * ((0xff & color) >> 0));

        return Color.argb(a, r, g, b);
    }

    /**
     * The id is matched against each view and all of its ancestors, so ignoring a container also
     * ignores everything inside it.
     */
    public void doNotTheme(final int viewId) {
        mIgnoredViews.add(viewId);
    }

    @SuppressWarnings("deprecation")
    public void makeGradientBackground() {
        GradientHelper.setBackgroundDrawable(mRootView);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any setContentView override below, because those register their listener
        // on this root.
        mRootView = getOriginal().findViewById(android.R.id.content);
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);

        registerLayoutChangeObserver();
    }

    @Override
    public void setContentView(final View view, final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);

        registerLayoutChangeObserver();
    }

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);

        registerLayoutChangeObserver();
    }

    /**
     * Clears translucency and lets the window draw the bar, so setStatusBarColor takes effect; the
     * bar gets the primary color darkened to 60%.
     */
    public void themeStatusBar() {
        Timber.v("theming system status bar");

        Window window = getOriginal().getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color

        window.setStatusBarColor(alterColor(primaryColor, 0.6f));
    }

    /**
     * force clears the remembered views so every view is themed again, for example after the
     * design changes. The colors are re-read from the current design before the walk starts.
     */
    public void themeViews(final boolean force) {
        if (!mEnabled) {
            return;
        }

        if (force) {
            mAlreadyThemedViews.clear();
        }

        Design design = VersionManager.getINSTANCE().currentDesign();
        primaryColor = design.primaryColor();
        secondaryColor = design.secondaryColor();

        themeViews(mRootView);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void transparentStatusBar() {
        // Makes the status bar translucent; themeStatusBar clears this flag again, so whichever
        // runs last decides.
        getOriginal().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    private boolean isIgnored(final View view) {
        int id = view.getId();
        // A view without an id never matches on its own id, only through a listed ancestor.
        if (id != View.NO_ID && mIgnoredViews.contains(id)) {
            return true;
        }

        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            return isIgnored((View) parent);
        }

        return false;
    }

    private void registerLayoutChangeObserver() {
        if (!mEnabled) {
            return;
        }
        // Each setContentView call adds one more listener. The walk runs on every layout pass,
        // which is how views attached later get themed.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> WdwThemerPlugin.this.themeViews(false));
    }

    private void themeDrawerLayout(final View view) {
        if (view instanceof DrawerLayout) {
            DrawerLayout drawerLayout = (DrawerLayout) view;
            Timber.v("theming drawerLayout: %s", drawerLayout);

            drawerLayout.setStatusBarBackgroundColor(primaryColor);

            return;
        }
    }

    private void themeFab(final View view) {
        if (view instanceof FloatingActionButton) {
            FloatingActionButton fab = (FloatingActionButton) view;
            Timber.v("theming fab: %s", fab);

            // The pressed state maps to color 0, fully transparent, and every other state maps to
            // the primary color. The empty state set matches anything, so it must come last.
            int[] states = new int[]{android.R.attr.state_pressed};

            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            states,
                            new int[]{}
                    }, new int[]{
                    0, primaryColor
            });

            fab.setBackgroundTintList(colorStateList);
            fab.setRippleColor(secondaryColor);

            return;
        }
    }

    private void themeLoadingSpinner(final View view) {
        if (view instanceof ProgressBar) {
            ProgressBar loadingSpinner = (ProgressBar) view;
            Timber.v("theming progressBar: %s", loadingSpinner);

            Drawable progressDrawable = loadingSpinner.getIndeterminateDrawable();
            // Only the indeterminate drawable is tinted; a determinate progress drawable keeps its
            // own colors.
            progressDrawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);

            return;
        }
    }

    private void themeSnackbar(final View view) {
        if (view instanceof Snackbar.SnackbarLayout) {
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view;
            Timber.v("theming snackbar: %s", snackbarLayout);

            Button actionButton = snackbarLayout.findViewById(R.id.snackbar_action);

            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_pressed},
                            new int[]{}
                    }, new int[]{
                    actionButton.getContext().getResources().getColor(R.color.text_white_54),
                    actionButton.getContext().getResources().getColor(R.color.text_white_100)
            });

            actionButton.setTextColor(colorStateList);

            // The walk still recurses into the snackbar, so every descendant is marked as themed
            // to keep the general handlers off its inner views.
            List<View> allChildViews = getAllChildViews(snackbarLayout);
            mAlreadyThemedViews.addAll(allChildViews);
            return;
        }
    }

    private void themeTabs(final View view) {
        if (view instanceof TabLayout) {
            TabLayout tabLayout = (TabLayout) view;
            Timber.v("theming tabLayout: %s", tabLayout);

            // These two tab layouts keep the colors defined in their layouts.
            if (tabLayout.getId() != R.id.tab_layout_departure_arrival && tabLayout.getId() != R.id.tab_layout_products) {
                tabLayout.setBackgroundColor(primaryColor);
                tabLayout.setSelectedTabIndicatorColor(secondaryColor);
            }

            return;
        }
    }

    private void themeToolbar(final View view) {
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            Timber.v("theming toolbar: %s", toolbar);

            toolbar.setBackgroundColor(primaryColor);

            return;
        }
    }

    /**
     * Every handler is tried, but each returns at once unless the view is of its type, so a view
     * is changed only by the handlers that match its class.
     */
    private void themeView(final View view) {
        themeFab(view);

        themeToolbar(view);

        themeTabs(view);

        themeLoadingSpinner(view);

        themeDrawerLayout(view);

        themeSnackbar(view);
    }

    private void themeViews(final ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);

            // An ignored view is neither themed nor descended into, which skips its whole subtree.
            boolean ignored = isIgnored(child);

            // The themed check only guards recoloring. Non-ignored groups are still walked on each
            // pass, so new children deep in the tree are found.
            if (!ignored && !mAlreadyThemedViews.contains(child)) {
                themeView(child);
                mAlreadyThemedViews.add(child);
            }

            if (!ignored && child instanceof ViewGroup) {
                themeViews((ViewGroup) child);
            }
        }
    }

    /**
     * Depth-first list of all descendants, not including viewGroup itself.
     */
    private static List<View> getAllChildViews(final ViewGroup viewGroup) {
        List<View> result = new ArrayList<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            result.add(view);
            if (view instanceof ViewGroup) {
                result.addAll(getAllChildViews((ViewGroup) view));
            }
        }
        return result;
    }

    public void disable() {
        mEnabled = false;
    }

    public void enable() {
        mEnabled = true;
    }

    public void setEnabled(final boolean enabled) {
        mEnabled = enabled;
    }
}
