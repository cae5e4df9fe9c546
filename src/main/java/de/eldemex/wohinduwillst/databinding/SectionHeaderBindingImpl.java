/*
 * Implements the section header binding by tracking which inputs changed in a bit mask and
 * applying only those on the next bind pass. Setters and invalidateAll mark bits under the
 * object's lock and call requestRebind. executeBindings later takes and clears the mask under the
 * same lock, then sets the root's visibility from mVisible and the TextView's text from mTitle.
 * Because the mask is swapped out in one locked step, a setter running during a bind pass marks a
 * fresh bit and triggers another pass.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SectionHeaderBindingImpl extends SectionHeaderBinding  {

    /**
     * Both are null, so mapBindings finds the views only through the tags set in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Dirty bits: 0x1 title, 0x2 visible, 0x4 everything; 0x8/0x10 select the visibility branch.
    private long mDirtyFlags = -1L;

    public SectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two views: index 0 is the RelativeLayout root and index 1
        // is the header TextView, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base that no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate the views are cleared now that mapBindings has found them.
        // setRootTag then ties this binding to the root, so a later bind on the same view can
        // return it.
        this.mboundView0.setTag(null);
        this.sectionHeaderTextView.setTag(null);
        setRootTag(root);
        // Forces a first full bind so both views show the initial values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the mask rather than OR-ing into it is enough, since 0x4 alone passes both
            // update checks in executeBindings.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 17 goes to the title and 21 to the visibility flag; any other id returns false so the
        // caller knows this layout has no such variable. The boolean cast unboxes a Boolean, so a
        // null value for id 21 throws NullPointerException.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id is the same one setVariable accepts for the title, so observers learn
        // which variable changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered zero local fields, so no field callback
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so bits set by a concurrent
            // setter after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        boolean Visible = mVisible;
        int VisibleViewGONEViewVISIBLE = 0;

        // 0x6 covers the visible bit and the full-invalidate bit. Example: after setVisible(false)
        // alone the mask is 0x2, so this branch adds 0x8 and computes 8 (View.GONE); with true it
        // would compute 0 (View.VISIBLE).
        if ((dirtyFlags & 0x6L) != 0) {
            if (Visible) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            VisibleViewGONEViewVISIBLE = ((Visible) ? (0) : (8));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setVisibility(VisibleViewGONEViewVISIBLE);
        }
        // 0x5 covers the title bit and the full-invalidate bit, so with the mask 0x2 from the
        // example above the text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionHeaderTextView, Title);
        }
    }
}
