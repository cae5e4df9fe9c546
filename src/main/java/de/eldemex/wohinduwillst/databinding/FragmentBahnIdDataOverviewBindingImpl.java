/*
 * Connects the BahnID data overview layout to a SubscribeViewModel and shows the user's name,
 * email, birthdate and address in four text views. Setting the view model, or a change in its user
 * LiveData, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and pushes fresh values to the views. Bit 0x1 stands for a user LiveData change, 0x2
 * for a new view model and 0x4 for a full invalidation. Every read and write of the flags happens
 * under the instance lock, because changes can arrive while a binding pass is running.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class FragmentBahnIdDataOverviewBindingImpl extends FragmentBahnIdDataOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 to 4 have no entry here; the root
     * and the four data text views occupy them and are kept as the private fields below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.header_title, 6);
        sViewsWithIds.put(R.id.header_subtitle, 7);
        sViewsWithIds.put(R.id.view10, 8);
        sViewsWithIds.put(R.id.tv_data_title, 9);
        sViewsWithIds.put(R.id.tv_correct, 10);
        sViewsWithIds.put(R.id.button_container, 11);
        sViewsWithIds.put(R.id.btn_edit, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
        sViewsWithIds.put(R.id.progress_view, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView emailView;
    @NonNull
    private final android.widget.TextView birthdateView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public FragmentBahnIdDataOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15: the eleven id-mapped views at 5 to 15 plus the five
        // views at 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentBahnIdDataOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single LiveData observer that
        // executeBindings registers at index 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressView = (android.widget.TextView) bindings[4];
        this.addressView.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        this.birthdateView = (android.widget.TextView) bindings[3];
        this.birthdateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // setSelected(null) calls that only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 alone is enough to run both blocks of executeBindings,
            // because the 0x7 mask includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views are stale, whether it came from a new view model, a user
            // change or an invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel ViewModel) {
        // Null is accepted. executeBindings then resolves user, value and email to null and passes
        // null to every adapter.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the user LiveData registered in executeBindings. No other field
                // is tracked, so any other index reports no change.
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> ViewModelUser, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification counts. Returning true, with bit 0x1 set, makes
            // the base class schedule a rebind.
            case de.eldemex.wohinduwillst.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives while
            // the views are being written then sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> ViewModelUser = null;
        de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser viewModelUserValue = null;
        java.lang.String viewModelUserEmail = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel viewModel = mViewModel;

        // Any of the three causes rereads the chain view model, user LiveData, value, email. Each
        // step stays null when the one before it is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    ViewModelUser = viewModel.getUser();
                }
                // Registering on every pass moves the observer to the current LiveData, so a
                // replaced view model stops feeding changes from its old user. A null LiveData
                // leaves nothing observed at slot 0.
                updateLiveDataRegistration(0, ViewModelUser);


                if (ViewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = ViewModelUser.getValue();
                }


                if (viewModelUserValue != null) {
                    // read viewModel.user.getValue().getEmail()
                    viewModelUserEmail = viewModelUserValue.getEmail();
                }
        }
        // Only a full invalidation resets the selected state. A user change (0x1) or a new view
        // model (0x2) alone does not call setSelected again.
        if ((dirtyFlags & 0x4L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSelected(this.userNameView, (java.lang.Boolean) null);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setSelected(this.emailView, (java.lang.Boolean) null);
        }
        // Example: right after setViewModel the flags are 0x2, so this block runs but the
        // setSelected block above does not.
        if ((dirtyFlags & 0x7L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.userNameView, viewModelUserValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, viewModelUserEmail);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserBirthdate(this.birthdateView, viewModelUserValue);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserAddress(this.addressView, viewModelUserValue);
        }
    }
}
