/*
 * Implements the logged-in account row: it keeps a set of dirty bits, watches the view model's
 * user LiveData, and copies the user's name, e-mail, phone, address and birth date into the
 * matching text views. setViewModel and a change of the observed LiveData only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * the views. Bit 0x1 means the LiveData value changed, 0x2 a new view model and 0x4 a full
 * invalidation; only 0x4 also rewrites the five title labels.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class AccountItemLoggedInBindingImpl extends AccountItemLoggedInBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views to fixed slots 11 to 14 of the bindings array; the other slots, 0
     * to 10, are the root and the ten views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_logged_in_as, 11);
        sViewsWithIds.put(R.id.bahn_id_edit_button, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
    }
    /**
     * The LinearLayout in slot 0, the layout's root, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects all 15 slots in one pass over the view tree, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public AccountItemLoggedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccountItemLoggedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the parent constructor: slot
        // 12 becomes bahnIdEditButton, slot 10 tvAddress, slot 14 tvLogout, and so on. A mismatch
        // would throw a ClassCastException or wire the wrong view. The 1 is the single observed
        // field, the user LiveData at local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBirthdayTitle.setTag(null);
        this.tvMail.setTag(null);
        this.tvMailTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvNameTitle.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneTitle.setTag(null);
        // setRootTag stores this binding on the root so a later lookup by view can find it;
        // invalidateAll then marks everything dirty for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x4 instead of adding to them. executeBindings treats 0x4 as covering
     * every binding, titles included. The field's all-ones start value is overwritten when the
     * constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any bit is set until executeBindings copies and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 19, the same id setViewModel reports through notifyPropertyChanged;
     * any other id returns false and changes nothing. A value that is not an AccountViewModel
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 under the lock, so it merges with bits already pending; the views change only
     * when the scheduled executeBindings runs, not during this call.
     */
    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when an observed field changes. Local field 0 is the LiveData
     * registered in executeBindings, and returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBahnIdUserLiveData((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts and sets bit 0x1. For example, when the
     * LiveData gets a new user, this sets 0x1. The next executeBindings rewrites the five data
     * rows but leaves the titles untouched because 0x4 is not set.
     */
    private boolean onChangeViewModelBahnIdUserLiveData(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> ViewModelBahnIdUserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits inside the lock first, so a change that arrives while the views
     * are being written sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> viewModelBahnIdUserLiveData = null;
        de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser viewModelBahnIdUserLiveDataValue = null;
        java.lang.String viewModelBahnIdUserLiveDataFullName = null;
        java.lang.String viewModelBahnIdUserLiveDataEmail = null;
        de.eldemex.wohinduwillst.feature.bahnid.models.UserAddress viewModelBahnIdUserLiveDataAddress = null;
        java.lang.String viewModelBahnIdUserLiveDataBirthdate = null;
        java.lang.String viewModelBahnIdUserLiveDataPhone = null;
        boolean viewModelBahnIdUserLiveDataFullNameIsNull = false;
        boolean viewModelBahnIdUserLiveDataEmailIsNull = false;
        boolean viewModelBahnIdUserLiveDataAddressIsNull = false;
        boolean viewModelBahnIdUserLiveDataBirthdateIsNull = false;
        boolean viewModelBahnIdUserLiveDataPhoneIsNull = false;
        int viewModelBahnIdUserLiveDataFullNameVisibility = 0;
        int viewModelBahnIdUserLiveDataEmailVisibility = 0;
        int viewModelBahnIdUserLiveDataAddressVisibility = 0;
        int viewModelBahnIdUserLiveDataBirthdateVisibility = 0;
        int viewModelBahnIdUserLiveDataPhoneVisibility = 0;

        // Any of the three bits reloads the whole chain, and each step tolerates null. A null view
        // model gives a null LiveData, which also drops the old observer registration. A null
        // LiveData or value leaves every field null, so every row ends up GONE with empty text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bahnIdUserLiveData
                    viewModelBahnIdUserLiveData = viewModel.getBahnIdUserLiveData();
                }
                // Registering again on each pass moves observation to the current view model's
                // LiveData when the model has been replaced.
                updateLiveDataRegistration(0, viewModelBahnIdUserLiveData);


                if (viewModelBahnIdUserLiveData != null) {
                    // read viewModel.bahnIdUserLiveData.value
                    viewModelBahnIdUserLiveDataValue = viewModelBahnIdUserLiveData.getValue();
                }


                if (viewModelBahnIdUserLiveDataValue != null) {
                    // read viewModel.bahnIdUserLiveData.value.fullName
                    viewModelBahnIdUserLiveDataFullName = viewModelBahnIdUserLiveDataValue.getFullName();
                    // read viewModel.bahnIdUserLiveData.value.email
                    viewModelBahnIdUserLiveDataEmail = viewModelBahnIdUserLiveDataValue.getEmail();
                    // read viewModel.bahnIdUserLiveData.value.address
                    viewModelBahnIdUserLiveDataAddress = viewModelBahnIdUserLiveDataValue.getAddress();
                    // read viewModel.bahnIdUserLiveData.value.birthdate
                    viewModelBahnIdUserLiveDataBirthdate = viewModelBahnIdUserLiveDataValue.getBirthdate();
                    // read viewModel.bahnIdUserLiveData.value.phone
                    viewModelBahnIdUserLiveDataPhone = viewModelBahnIdUserLiveDataValue.getPhone();
                }


                // read viewModel.bahnIdUserLiveData.value.fullName == null
                viewModelBahnIdUserLiveDataFullNameIsNull = (viewModelBahnIdUserLiveDataFullName) == (null);
                // read viewModel.bahnIdUserLiveData.value.email == null
                viewModelBahnIdUserLiveDataEmailIsNull = (viewModelBahnIdUserLiveDataEmail) == (null);
                // read viewModel.bahnIdUserLiveData.value.address == null
                viewModelBahnIdUserLiveDataAddressIsNull = (viewModelBahnIdUserLiveDataAddress) == (null);
                // read viewModel.bahnIdUserLiveData.value.birthdate == null
                viewModelBahnIdUserLiveDataBirthdateIsNull = (viewModelBahnIdUserLiveDataBirthdate) == (null);
                // read viewModel.bahnIdUserLiveData.value.phone == null
                viewModelBahnIdUserLiveDataPhoneIsNull = (viewModelBahnIdUserLiveDataPhone) == (null);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBahnIdUserLiveDataFullNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBahnIdUserLiveDataEmailIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBahnIdUserLiveDataAddressIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBahnIdUserLiveDataBirthdateIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBahnIdUserLiveDataPhoneIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // a row is hidden when its value is missing
                viewModelBahnIdUserLiveDataFullNameVisibility = ((viewModelBahnIdUserLiveDataFullNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelBahnIdUserLiveDataEmailVisibility = ((viewModelBahnIdUserLiveDataEmailIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelBahnIdUserLiveDataAddressVisibility = ((viewModelBahnIdUserLiveDataAddressIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelBahnIdUserLiveDataBirthdateVisibility = ((viewModelBahnIdUserLiveDataBirthdateIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelBahnIdUserLiveDataPhoneVisibility = ((viewModelBahnIdUserLiveDataPhoneIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        }
        // Text views get null when a field is missing. setUserAddress and setUserBirthdate receive
        // the whole user value, which may be null, rather than the single field.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvAddress.setVisibility(viewModelBahnIdUserLiveDataAddressVisibility);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserAddress(this.tvAddress, viewModelBahnIdUserLiveDataValue);
            this.tvAddressTitle.setVisibility(viewModelBahnIdUserLiveDataAddressVisibility);
            this.tvBirthday.setVisibility(viewModelBahnIdUserLiveDataBirthdateVisibility);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserBirthdate(this.tvBirthday, viewModelBahnIdUserLiveDataValue);
            this.tvBirthdayTitle.setVisibility(viewModelBahnIdUserLiveDataBirthdateVisibility);
            this.tvMail.setVisibility(viewModelBahnIdUserLiveDataEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, viewModelBahnIdUserLiveDataEmail);
            this.tvMailTitle.setVisibility(viewModelBahnIdUserLiveDataEmailVisibility);
            this.tvName.setVisibility(viewModelBahnIdUserLiveDataFullNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelBahnIdUserLiveDataFullName);
            this.tvNameTitle.setVisibility(viewModelBahnIdUserLiveDataFullNameVisibility);
            this.tvPhone.setVisibility(viewModelBahnIdUserLiveDataPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelBahnIdUserLiveDataPhone);
            this.tvPhoneTitle.setVisibility(viewModelBahnIdUserLiveDataPhoneVisibility);
        }
        // Titles depend only on string resources, so they are written only on a full invalidation.
        // Each gets a colon appended: a label text L becomes L:.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTitle, tvAddressTitle.getResources().getString(R.string.label_location_type_address)+":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayTitle, tvBirthdayTitle.getResources().getString(R.string.ticket_birth_date)+":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailTitle, tvMailTitle.getResources().getString(R.string.title_e_mail)+":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTitle, tvNameTitle.getResources().getString(R.string.title_name)+":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneTitle, tvPhoneTitle.getResources().getString(R.string.ondemand_cancel_overview_user_phone)+":");
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass. Every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
