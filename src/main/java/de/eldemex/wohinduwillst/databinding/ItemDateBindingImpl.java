/*
 * Implements the date item binding by pushing one Date into four views whenever it changes. The
 * constructor maps six view slots, clears the tags on the four bound views and the root, and sets
 * the dirty mask to the initial-bind bit. setDate stores the value, marks bit 0x1, notifies
 * listeners of property 2 and requests a rebind. executeBindings then snapshots and clears the
 * mask under lock and, if either bit is set, calls the four BindingKt helpers for day in month,
 * day in week, background and month with the same date.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ItemDateBindingImpl extends ItemDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout is found by ID, at slot 5; the other child views are found through their
        // layout tags at slots 1 to 4.
        sViewsWithIds.put(R.id.layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (de.eldemex.wohinduwillst.global.views.layouts.SquareFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the lookup markers from the views once the fields hold them.
        this.dayInMonth.setTag(null);
        this.dayInWeek.setTag(null);
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the only one this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setDate((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        java.util.Date date = mDate;

        // A new date (0x1) and the initial bind (0x2) trigger the same update. For example, a
        // first bind with no date set passes null to all four helpers.
        if ((dirtyFlags & 0x3L) != 0) {

            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.bindDayInMonth(this.dayInMonth, date);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.bindDayInWeek(this.dayInWeek, date);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.setDateBackground(this.ivBackground, date);
            de.eldemex.wohinduwillst.feature.ticketing.utils.BindingKt.bindMonth(this.month, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
