/*
 * Binds the profile screen's views to a ProfileViewModel. Setting the view model or a change in
 * one of its observed LiveData values sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views that depend on
 * them. The two included section headers are nested bindings: they are invalidated, given a
 * lifecycle owner and executed together with this one. Clicks on the two image buttons and the
 * account row go through _internalCallbackOnClick, which forwards them to the current view model.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements de.eldemex.wohinduwillst.generated.callback.OnClickListener.Listener {

    /**
     * Included-layout table for the 19 binding slots; mapBindings uses it to build a nested
     * binding for each included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (a ConstraintLayout) includes one section_header layout whose binding goes into
        // slot 10. Slot 7 includes another, whose binding goes into slot 11. These become
        // sectionBahnIdHeader and sectionPaymentHeader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"section_header"},
            new int[] {10},
            new int[] {de.eldemex.wohinduwillst.R.layout.section_header});
        sIncludes.setIncludes(7, 
            new String[] {"section_header"},
            new int[] {11},
            new int[] {de.eldemex.wohinduwillst.R.layout.section_header});
        // Views that have an id but no binding expression are placed in slots 12 to 18. The cast
        // order in the private constructor depends on these slot numbers, so changing one here
        // means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.appBarLayout, 12);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.navbar, 13);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.titleTextView, 14);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.tv_headline, 15);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.imageView4, 16);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.btn_info_i, 17);
        sViewsWithIds.put(de.eldemex.wohinduwillst.R.id.rv_payment_agreements, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit set of work still to do. 0x1 to 0x10 are local fields 0 to 4 as numbered in
     * onFieldChange, 0x20 is a new view model and 0x40 is a full rebind. The initial all-ones
     * value is replaced by 0x40 in the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 19-element array. Slot numbers come
     * from sIncludes, sViewsWithIds and the views' own tags, and the private constructor picks the
     * views out of that array by slot.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[10]
            , (de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view has already been found by mapBindings, so its lookup tag is cleared
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        // Registers each included header as a child binding of this one, so that changes in the
        // header reach this binding.
        setContainedBinding(this.sectionBahnIdHeader);
        setContainedBinding(this.sectionPaymentHeader);
        this.tvEmail.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvLoggedIn.setTag(null);
        this.tvYouAre.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 3);
        mCallback1 = new de.eldemex.wohinduwillst.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without this call no view would be filled until some
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in. That is enough because 0x40 is part
                // of every mask tested in executeBindings, so a full rebind covers every other
                // pending bit.
                mDirtyFlags = 0x40L;
        }
        // The included headers are invalidated too, so they also rebind completely when this
        // binding executes.
        sectionBahnIdHeader.invalidateAll();
        sectionPaymentHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, or if either header still has pending work.
     * It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionBahnIdHeader.hasPendingBindings()) {
            return true;
        }
        if (sectionPaymentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves this binding unchanged.
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x20, which every section of executeBindings checks. The new view model's
            // three LiveData objects are then read again and their observer registrations
            // replaced.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both headers, so their LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        sectionBahnIdHeader.setLifecycleOwner(lifecycleOwner);
        sectionPaymentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given when the object was registered: 1, 3 and 4 in the
        // updateLiveDataRegistration calls in executeBindings. Slots 0 and 2 hold the included
        // header bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionBahnIdHeader((de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBahnIdUser((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser>) object, fieldId);
            case 2 :
                return onChangeSectionPaymentHeader((de.eldemex.wohinduwillst.databinding.SectionHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentAgreements((androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement>>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgressbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, which means no rebind is needed.
        return false;
    }
    private boolean onChangeSectionBahnIdHeader(de.eldemex.wohinduwillst.databinding.SectionHeaderBinding SectionBahnIdHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. A change to any other field
        // id returns false and triggers no rebind.
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBahnIdUser(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> ViewModelBahnIdUser, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionPaymentHeader(de.eldemex.wohinduwillst.databinding.SectionHeaderBinding SectionPaymentHeader, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentAgreements(androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement>> ViewModelPaymentAgreements, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProgressbar, int fieldId) {
        if (fieldId == de.eldemex.wohinduwillst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValueViewVISIBLEViewGONE = 0;
        de.eldemex.wohinduwillst.feature.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelBahnIdUserGetValueNull = false;
        int viewModelBahnIdUserGetValueNullViewINVISIBLEViewVISIBLE = 0;
        int viewModelPaymentAgreementsGetValueIsEmptyViewVISIBLEViewGONE = 0;
        java.util.List<de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement> viewModelPaymentAgreementsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValue = false;
        java.lang.Boolean viewModelShowProgressbarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement>> viewModelPaymentAgreements = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressbar = null;
        boolean viewModelPaymentAgreementsGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser> viewModelBahnIdUser = null;
        de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser viewModelBahnIdUserGetValue = null;

        // 0x7a is 0x2, 0x8, 0x10, 0x20 and 0x40 together, meaning any change that needs a view
        // model value to be read. For example, flags of 0x1 alone (a change in a header) skip all
        // reads here and only run executeBindingsOn at the end.
        if ((dirtyFlags & 0x7aL) != 0) {


            // 0x62 is the bahnIdUser bit (0x2) plus a new view model (0x20) plus a full rebind
            // (0x40). If the view model or its LiveData is null, the value stays null, and the
            // email and logged-in texts become INVISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bahnIdUser
                        viewModelBahnIdUser = viewModel.getBahnIdUser();
                    }
                    // Moves observer slot 1 to the current LiveData, so later values reach
                    // onChangeViewModelBahnIdUser even after the view model has been swapped.
                    updateLiveDataRegistration(1, viewModelBahnIdUser);


                    if (viewModelBahnIdUser != null) {
                        // read viewModel.bahnIdUser.getValue()
                        viewModelBahnIdUserGetValue = viewModelBahnIdUser.getValue();
                    }

                    // read viewModel.bahnIdUser.getValue() == null
                    viewModelBahnIdUserGetValueNull = (viewModelBahnIdUserGetValue) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelBahnIdUserGetValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.bahnIdUser.getValue() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelBahnIdUserGetValueNullViewINVISIBLEViewVISIBLE = ((viewModelBahnIdUserGetValueNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x68 adds the paymentAgreements bit (0x8) to 0x60. A non-null empty list makes
            // tvEmpty VISIBLE. A null list or null LiveData gives isEmpty false, so tvEmpty is
            // GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentAgreements
                        viewModelPaymentAgreements = viewModel.getPaymentAgreements();
                    }
                    updateLiveDataRegistration(3, viewModelPaymentAgreements);


                    if (viewModelPaymentAgreements != null) {
                        // read viewModel.paymentAgreements.getValue()
                        viewModelPaymentAgreementsGetValue = viewModelPaymentAgreements.getValue();
                    }


                    // read viewModel.paymentAgreements.getValue().isEmpty()
                    viewModelPaymentAgreementsGetValueIsEmpty = viewModelPaymentAgreementsGetValue != null ? viewModelPaymentAgreementsGetValue.isEmpty() : false;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPaymentAgreementsGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.paymentAgreements.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    viewModelPaymentAgreementsGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelPaymentAgreementsGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 adds the showProgressbar bit (0x10) to 0x60. safeUnbox turns a null Boolean
            // into false, so a missing value hides the progress bar (GONE) instead of throwing.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressbar
                        viewModelShowProgressbar = viewModel.getShowProgressbar();
                    }
                    updateLiveDataRegistration(4, viewModelShowProgressbar);


                    if (viewModelShowProgressbar != null) {
                        // read viewModel.showProgressbar.getValue()
                        viewModelShowProgressbarGetValue = viewModelShowProgressbar.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressbar.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressbarGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressbar.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only on a full rebind. It sets values that do not depend on the view model:
        // background, click listeners, and the section titles and visibility.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passes the outer LinearLayout and a null second argument.
            de.eldemex.wohinduwillst.feature.profile.ProfilBiningsKt.loadViewBackgroundImage(this.mboundView0, null);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            // Each view gets its own callback, and the callback's id tells
            // _internalCallbackOnClick which view was clicked: 1 and 2 for the image buttons, 3
            // for the ConstraintLayout in slot 3.
            this.mboundView3.setOnClickListener(mCallback3);
            this.sectionBahnIdHeader.setTitle(getRoot().getResources().getString(R.string.title_account));
            this.sectionBahnIdHeader.setVisible(true);
            this.sectionPaymentHeader.setTitle(getRoot().getResources().getString(R.string.title_payment_agreements));
            this.sectionPaymentHeader.setVisible(true);
        }
        // Worked example: if only the progress flag changed (dirty 0x10), this block and the 0x70
        // read above run, while the 0x62 and 0x68 blocks are skipped and their views keep their
        // previous values.
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressbarGetValueViewVISIBLEViewGONE);
        }
        // The same null check drives both texts: a null user makes tvEmail and tvLoggedIn
        // INVISIBLE, so they still take up layout space. The user object, possibly null, is also
        // passed to the two text setters.
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvEmail.setVisibility(viewModelBahnIdUserGetValueNullViewINVISIBLEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.setUserName(this.tvEmail, viewModelBahnIdUserGetValue);
            this.tvLoggedIn.setVisibility(viewModelBahnIdUserGetValueNullViewINVISIBLEViewVISIBLE);
            de.eldemex.wohinduwillst.feature.profile.ProfilBiningsKt.setInfoTextBahnId(this.tvYouAre, viewModelBahnIdUserGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvEmpty.setVisibility(viewModelPaymentAgreementsGetValueIsEmptyViewVISIBLEViewGONE);
        }
        // Runs last, after the header titles are set above, so the headers apply their new titles
        // in this same pass.
        executeBindingsOn(sectionBahnIdHeader);
        executeBindingsOn(sectionPaymentHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once per click. While no view model is set, every click is ignored.
        switch(sourceId) {
            // The button in slot 2 closes the activity, just like slot 1 in case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.eldemex.wohinduwillst.feature.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeActivity();
                }
                break;
            }
            // The ConstraintLayout in slot 3 opens the account screen.
            case 3: {
                // localize variables for thread safety
                // viewModel
                de.eldemex.wohinduwillst.feature.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showAccountActivity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.eldemex.wohinduwillst.feature.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeActivity();
                }
                break;
            }
        }
    }
}
