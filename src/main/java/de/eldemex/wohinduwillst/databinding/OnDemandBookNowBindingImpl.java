/*
 * Concrete book-now binding that maps four views by id and keeps a dirty-flag word, but its
 * binding pass writes nothing to the views. The static table assigns view ids to slots in the
 * array that mapBindings returns, and the private constructor hands those slots to the superclass
 * fields. setViewmodel only stores the view model. executeBindings just clears the flags, so
 * hasPendingBindings turns false.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public class OnDemandBookNowBindingImpl extends OnDemandBookNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array: view6 goes to 1, view7 to 2, bubble_btn_book to 3
        // and iv_buy to 4. Slot 0 is kept for the root, hence the size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.view6, 1);
        sViewsWithIds.put(R.id.view7, 2);
        sViewsWithIds.put(R.id.bubble_btn_book, 3);
        sViewsWithIds.put(R.id.iv_buy, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public OnDemandBookNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnDemandBookNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 set, so hasPendingBindings stays true until the next
                // executeBindings clears it.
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
        // 20 is the generated id of the viewmodel variable
        if (20 == variableId) {
            setViewmodel((OnDemandDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OnDemandDetailViewModel Viewmodel) {
        // No dirty bit or rebind request follows, because executeBindings reads no variable.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
