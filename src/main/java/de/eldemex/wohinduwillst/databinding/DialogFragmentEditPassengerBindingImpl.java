/*
 * Binds the edit-passenger dialog layout through data binding, but only to hand out its seven
 * views with ids, since no values are pushed into them. The public constructor calls mapBindings
 * to walk the view tree into an eight-slot array, using sViewsWithIds to put each id at its slot.
 * The private constructor casts those slots into the superclass fields. Construction ends by
 * marking the binding dirty and requesting a rebind. executeBindings later only clears the flags,
 * because there are no variables or observed fields to apply.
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
 * Binds dialog_fragment_edit_passenger: passenger title and type, the change-type link, the option
 * list and the delete, done and close buttons. The dialog fills the views; the layout has no
 * variables.
 */
public class DialogFragmentEditPassengerBindingImpl extends DialogFragmentEditPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the seven ids take slots 1 to 7, and the casts in the private
        // constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_passenger_type, 3);
        sViewsWithIds.put(R.id.tv_change_type, 4);
        sViewsWithIds.put(R.id.lv_passenger_options, 5);
        sViewsWithIds.put(R.id.btn_delete_passenger, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentEditPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root in slot 0 plus the seven mapped ids. It must grow with
        // sViewsWithIds, or the higher slots fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEditPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the slot map: slot 1, btn_close, becomes the ImageButton, and
        // slots 6 and 7 become the delete and done Buttons.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists, so 0x1 marks everything dirty. hasPendingBindings
                // reports true from here until executeBindings sets the flags back to 0.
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
        boolean variableSet = true;
        // Always ends false, so every variable id is reported as not accepted.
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
        // Reads and resets the flags under the same lock that invalidateAll uses, so a request
        // that arrives during the pass is not lost.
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
