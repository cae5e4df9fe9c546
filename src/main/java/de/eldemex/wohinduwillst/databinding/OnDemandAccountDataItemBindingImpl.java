/*
 * Implements the account data row binding by copying a BahnIdUser's first name, last name and
 * phone into the three text views. Setting the user marks a dirty bit and requests a rebind. The
 * library later calls executeBindings, which snapshots and clears the dirty bits under the
 * instance lock. It writes the texts if either the user bit or the invalidate-all bit was set.
 * mDirtyFlags is the state shared between setters and the binding pass, and it is read and written
 * under synchronized(this).
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser;

public class OnDemandAccountDataItemBindingImpl extends OnDemandAccountDataItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OnDemandAccountDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout's binding tags. As the casts below
        // show, slot 0 is the root LinearLayout, slot 1 the last-name view, slot 2 the forename
        // view and slot 3 the phone view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnDemandAccountDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForename.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // After the binding tags are cleared, tagging the root lets the library find this binding
        // again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value, leaving just
                // bit 1 (0x2), so the first executeBindings runs the text updates once.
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
        // 1 is the generated id of the bahnIdUser variable
        if (1 == variableId) {
            setBahnIdUser((BahnIdUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBahnIdUser(@Nullable BahnIdUser BahnIdUser) {
        this.mBahnIdUser = BahnIdUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        String bahnIdUserPhone = null;
        BahnIdUser bahnIdUser = mBahnIdUser;
        String bahnIdUserFirstname = null;
        String bahnIdUserLastname = null;

        // Mask 0x3 covers both the user bit (0x1) and the invalidate bit (0x2). After construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are written even with no user. A null
        // user leaves all three getters unread and sets each text to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bahnIdUser != null) {
                    // read bahnIdUser.phone
                    bahnIdUserPhone = bahnIdUser.getPhone();
                    // read bahnIdUser.firstname
                    bahnIdUserFirstname = bahnIdUser.getFirstname();
                    // read bahnIdUser.lastname
                    bahnIdUserLastname = bahnIdUser.getLastname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvForename, bahnIdUserFirstname);
            TextViewBindingAdapter.setText(this.tvName, bahnIdUserLastname);
            TextViewBindingAdapter.setText(this.tvPhone, bahnIdUserPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bahnIdUser
        flag 1 (0x2L): null
    flag mapping end*/
}
