/*
 * Pushes a trip product's icon, localized name and selection state into its row. The two setters
 * raise bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views whose inputs changed; 0x4 is the full-refresh bit that
 * invalidateAll sets. The product drives both the icon, through bindProductIcon, and the name
 * text, while the selected flag drives only the check box. The constructor maps the four views and
 * invalidates, so the first pass writes all of them.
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
 * Binds item_trip_product: icon and localized name of one trip product and whether it is selected
 * in the filter.
 */
public class ItemTripProductBindingImpl extends ItemTripProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTripProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the icon at 1, the name at 2 and the check box at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTripProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order with the check box first, so they read
        // slots 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.cbSelected.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first binding pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops any pending bits in favour of 0x4, which all three masks in
                // executeBindings match.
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
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((de.eldemex.wohinduwillst.networking.models.TripsProduct) variable);
        }
        else if (BR.isSelected == variableId) {
            // The value is unboxed for the primitive setter, so it must be a non-null Boolean.
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable de.eldemex.wohinduwillst.networking.models.TripsProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs after this point sets a new bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String productIcon = null;
        de.eldemex.wohinduwillst.networking.models.TripsProduct product = mProduct;
        java.lang.String productLocalizedName = null;
        boolean isSelected = mIsSelected;

        // 0x5 means product or full refresh. A null product leaves both the icon url and the name
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.icon
                    productIcon = product.getIcon();
                    // read product.localizedName
                    productLocalizedName = product.getLocalizedName();
                }
        }
        // 0x6 means selection or full refresh. Example: setIsSelected(true) alone gives 0x2, so
        // only the check box changes and the icon is not loaded again.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelected, isSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            // bindProductIcon takes a non-null url, so a product without icon keeps the empty view.
            if (productIcon != null) {
                de.eldemex.wohinduwillst.feature.filter.BindingsKt.bindProductIcon(this.ivIcon, productIcon);
            }
            // A null name clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productLocalizedName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
