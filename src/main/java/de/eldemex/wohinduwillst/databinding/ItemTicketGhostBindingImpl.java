/*
 * Binds the ghost-ticket layout so that two text views are shown or hidden according to a nullable
 * Boolean. setShowDescription stores the value, sets dirty bit 0x1 under the lock and requests a
 * rebind. executeBindings takes a snapshot of the bits, clears them, turns the Boolean into
 * VISIBLE or GONE and applies that value to both text views. The binding observes no fields, so
 * onFieldChange never reports a change.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ItemTicketGhostBindingImpl extends ItemTicketGhostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_import has no binding expression, so this map gives it slot 3 of the bindings array.
        sViewsWithIds.put(R.id.btn_import, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTicketGhostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 2 hold tagged views and slot 3 holds the
        // button from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketGhostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since the layout binds only a plain Boolean variable and nothing
        // observable.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full invalidation; it lies inside the 0x3 mask, so the first
                // pass applies visibility even before showDescription is set.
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
        // 13: showDescription
        if (13 == variableId) {
            setShowDescription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDescription(@Nullable java.lang.Boolean ShowDescription) {
        this.mShowDescription = ShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 13 to observers, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the snapshot, so the views get the latest value even if several
        // setter calls were merged into one pass.
        java.lang.Boolean showDescription = mShowDescription;
        int showDescriptionViewVISIBLEViewGONE = 0;

        // safeUnbox treats a null Boolean as false: null or FALSE gives GONE and TRUE gives
        // VISIBLE, so both descriptions stay hidden until TRUE is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ShowDescription ? View.VISIBLE : View.GONE
                showDescriptionViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showDescription)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showDescription)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 and mboundView2 share the same visibility value.
            this.mboundView1.setVisibility(showDescriptionViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showDescriptionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDescription
        flag 1 (0x2L): null
    flag mapping end*/
}
