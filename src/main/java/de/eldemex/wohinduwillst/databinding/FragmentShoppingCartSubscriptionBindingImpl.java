/*
 * Copies three strings from the view model's product into text views and triggers the logo load.
 * The constructor maps the views once into a 13-slot array: slots 0 to 4 hold the views tagged for
 * binding, and slots 5 to 12 come from the id table below. setViewModel and the observed product
 * LiveData record their changes as bits in mDirtyFlags. executeBindings later reads and clears
 * those bits under the same lock and refreshes only the views each bit affects.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.eldemex.wohinduwillst.R;

public class FragmentShoppingCartSubscriptionBindingImpl extends FragmentShoppingCartSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot after the five tagged slots; sIncludes is null, so
        // the header is mapped as an ordinary view and wrapped by
        // TicketingDialogHeaderBinding.bind in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.ticketTop, 6);
        sViewsWithIds.put(R.id.ticketBottom, 7);
        sViewsWithIds.put(R.id.et_plz, 8);
        sViewsWithIds.put(R.id.btn_info_plz, 9);
        sViewsWithIds.put(R.id.tv_sum_title, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
        sViewsWithIds.put(R.id.progress_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentShoppingCartSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the single observable local field, the product LiveData tracked as local
     * field 0. The binding tags are cleared after mapping, and invalidateAll at the end schedules
     * the first full pass.
     */
    private FragmentShoppingCartSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (bindings[5] != null) ? TicketingDialogHeaderBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom) bindings[7]
            , (de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is assigned rather than OR-ed, so it replaces any pending bits; because the 0x7 mask
        // in executeBindings includes 0x4, this one bit refreshes the logo and all three texts.
        synchronized(this) {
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
        // Any id other than 19 returns false, so the caller can tell this binding did not take the
        // variable.
        boolean variableSet = true;
        // 19 is the binding id of "viewModel"
        if (19 == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments.viewmodels.ShoppingCartSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set under the lock, so a pass that sees 0x2
     * also reads the new model.
     */
    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments.viewmodels.ShoppingCartSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the product LiveData registered in executeBindings, is observed; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct> ViewModelProduct, int fieldId) {
        // A change of the LiveData's value arrives with fieldId 0, sets 0x1 and returns true so a
        // rebind follows. With only 0x1 set, executeBindings refreshes the texts but skips the
        // logo, since 0x1 & 0x4 is zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared within one lock, so a change that arrives while the
        // views update sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments.viewmodels.ShoppingCartSubscriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelProductPriceWithCurrencyAndInterval = null;
        androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct> viewModelProduct = null;
        java.lang.String viewModelProductDescription = null;
        de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct viewModelProductGetValue = null;
        java.lang.String viewModelProductName = null;

        // Any of the three bits re-reads the whole chain of viewModel, product and value; a null
        // at any step leaves all three strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.product
                    viewModelProduct = viewModel.getProduct();
                }
                // Runs even when viewModelProduct is null, so observation follows the current
                // model's product LiveData; null drops the earlier registration.
                updateLiveDataRegistration(0, viewModelProduct);


                if (viewModelProduct != null) {
                    // read viewModel.product.value
                    viewModelProductGetValue = viewModelProduct.getValue();
                }


                if (viewModelProductGetValue != null) {
                    // read viewModel.product.value.priceWithCurrencyAndInterval
                    viewModelProductPriceWithCurrencyAndInterval = viewModelProductGetValue.getPriceWithCurrencyAndInterval();
                    // read viewModel.product.value.name
                    viewModelProductName = viewModelProductGetValue.getName();
                    // read viewModel.product.value.description
                    viewModelProductDescription = viewModelProductGetValue.getDescription();
                }
        }
        // Only invalidateAll, which the constructor calls, sets 0x4, so the logo load runs on full
        // invalidations alone.
        if ((dirtyFlags & 0x4L) != 0) {

            de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt.loadLogo(this.ivLogo, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a new product value the flags are 0x1, 0x1 & 0x7 is nonzero, and the
            // description, name and price go to mboundView3, tvProductName and tvSum; with no view
            // model all three get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, viewModelProductPriceWithCurrencyAndInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.product
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
