/*
 * Connects the intro welcome layout's root and five id-bearing views to the data-binding base
 * class, with no bound expressions. The constructor lets mapBindings walk the tree into a six-slot
 * array, passes the typed views up to the superclass and marks the binding dirty. The dirty flag
 * is the only state; it is guarded by this, and executeBindings just clears it. Variable and
 * observable hooks reject everything, because nothing is declared to bind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.R;

/**
 * Binds activity_intro_welcome: web view, progress indicator, error container with retry button
 * and the cancel button. The layout has no variables, so executeBindings has nothing to set.
 */
public class ActivityIntroWelcomeBindingImpl extends ActivityIntroWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids
        // take slots 1 to 5, which is why mapBindings is given 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.intro_web_view, 1);
        sViewsWithIds.put(R.id.progress_indicator, 2);
        sViewsWithIds.put(R.id.error_container, 3);
        sViewsWithIds.put(R.id.retry_button, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityIntroWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntroWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single flag, so any earlier state is replaced;
                // requestRebind then schedules executeBindings, which clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every variable id because the layout declares none; the initial true
        // is overwritten before it is used.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
