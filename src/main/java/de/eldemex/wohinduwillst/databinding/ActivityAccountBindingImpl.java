/*
 * Maps activity_account's views, its two included item bindings and a header binding into the base
 * class. It then tracks five dirty bits: the two included bindings, the view model, its user
 * LiveData, and a full refresh. setViewModel and change callbacks set bits and request a rebind.
 * executeBindings clears the bits under the lock, re-registers on the view model's LiveData and
 * reads its current user. It then sets the two containers' visibility opposite to each other,
 * passes the view model to the logged-in item, and finally runs the included bindings.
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
 * Binds activity_account to an AccountViewModel. The logged-in item gets the view model; the
 * logged-in and logged-out items are shown according to whether the Bahn-ID user LiveData holds a
 * user.
 */
public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: root 0, the two containers 1 and 2, the included bindings 3 and 4, and views
        // with ids 5 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The container in slot 1 includes the logged-in item, bound into slot 3. The container in
        // slot 2 includes the logged-out item, bound into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"account_item_logged_in"},
            new int[] {3},
            new int[] {R.layout.account_item_logged_in});
        sIncludes.setIncludes(2, 
            new String[] {"account_item_logged_out"},
            new int[] {4},
            new int[] {R.layout.account_item_logged_out});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.navbar, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.sub_header, 11);
        sViewsWithIds.put(R.id.tv_bahnid_info, 12);
        sViewsWithIds.put(R.id.tv_bahnid_info_link, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the cases 0 to 2 of onFieldChange.
        // The sub_header view becomes a SettingsSectionHeaderBinding only if it was found;
        // otherwise the field is null.
        super(bindingComponent, root, 3
            , (de.eldemex.wohinduwillst.databinding.AccountItemLoggedInBinding) bindings[3]
            , (de.eldemex.wohinduwillst.databinding.AccountItemLoggedOutBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[11] != null) ? de.eldemex.wohinduwillst.databinding.SettingsSectionHeaderBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included bindings to this one as their container.
        setContainedBinding(this.accountItemLoggedIn);
        setContainedBinding(this.accountItemLoggedOut);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside both masks 0x1c and 0x18, so every
                // step of executeBindings runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        accountItemLoggedIn.invalidateAll();
        accountItemLoggedOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too.
        if (accountItemLoggedIn.hasPendingBindings()) {
            return true;
        }
        if (accountItemLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. The cast throws
        // ClassCastException if an object of another type is passed for viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model re-registers the LiveData,
            // recomputes visibility and reaches the logged-in item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on, so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        accountItemLoggedIn.setLifecycleOwner(lifecycleOwner);
        accountItemLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 0 and 1 are the included bindings, and 2 is the
        // user LiveData registered in executeBindings. Only a whole-object change (BR._all) marks
        // a bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountItemLoggedIn((de.eldemex.wohinduwillst.databinding.AccountItemLoggedInBinding) object, fieldId);
            case 1 :
                return onChangeAccountItemLoggedOut((de.eldemex.wohinduwillst.databinding.AccountItemLoggedOutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBahnIdUserLiveData((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountItemLoggedIn(de.eldemex.wohinduwillst.databinding.AccountItemLoggedInBinding AccountItemLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches neither mask in executeBindings, so such a change only reruns
                    // the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountItemLoggedOut(de.eldemex.wohinduwillst.databinding.AccountItemLoggedOutBinding AccountItemLoggedOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like 0x1, bit 0x2 matches neither mask and only leads to rerunning the
                    // included bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBahnIdUserLiveData(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> ViewModelBahnIdUserLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x1c, so a user change recomputes visibility but does
                    // not pass the view model again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        // mViewModel is read after the flags are cleared. A setViewModel arriving in between sets
        // bits again, and that triggers another pass.
        de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> viewModelBahnIdUserLiveData = null;
        de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser viewModelBahnIdUserLiveDataGetValue = null;
        boolean viewModelBahnIdUserLiveDataGetValueJavaLangObjectNull = false;
        int viewModelBahnIdUserLiveDataGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelBahnIdUserLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // 0x1c covers the full refresh, the view model and the user LiveData.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bahnIdUserLiveData
                    viewModelBahnIdUserLiveData = viewModel.getBahnIdUserLiveData();
                }
                // This runs even with a null view model. Passing null drops the observer of a
                // previous LiveData.
                updateLiveDataRegistration(2, viewModelBahnIdUserLiveData);


                // A null view model, a null LiveData and a LiveData with no value all leave the
                // user null, which shows the logged-out state.
                if (viewModelBahnIdUserLiveData != null) {
                    // read viewModel.bahnIdUserLiveData.getValue()
                    viewModelBahnIdUserLiveDataGetValue = viewModelBahnIdUserLiveData.getValue();
                }


                // read viewModel.bahnIdUserLiveData.getValue() == null
                viewModelBahnIdUserLiveDataGetValueJavaLangObjectNull = (viewModelBahnIdUserLiveDataGetValue) == (null);

                // read viewModel.bahnIdUserLiveData.getValue() == null ? View.GONE : View.VISIBLE
                viewModelBahnIdUserLiveDataGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelBahnIdUserLiveDataGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.bahnIdUserLiveData.getValue() == null ? View.VISIBLE : View.GONE
                viewModelBahnIdUserLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBahnIdUserLiveDataGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 covers the full refresh and a new view model. A user change alone skips this step.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.accountItemLoggedIn.setViewModel(viewModel);
        }
        // With a user present, container 1 with the logged-in item is VISIBLE and container 2 is
        // GONE. With no user, it is the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelBahnIdUserLiveDataGetValueJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelBahnIdUserLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The included bindings run last, after the logged-in item got the view model, so it binds
        // the new value in this same pass.
        executeBindingsOn(accountItemLoggedIn);
        executeBindingsOn(accountItemLoggedOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountItemLoggedIn
        flag 1 (0x2L): accountItemLoggedOut
        flag 2 (0x4L): viewModelBahnIdUserLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
