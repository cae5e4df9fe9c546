/*
 * Declares the views and the OnDemandDetailViewModel variable of the item_on_demand_entry layout,
 * and offers two ways to get a binding: inflate a fresh layout, or bind a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated sibling. That sibling hands R.layout.item_on_demand_entry to the library,
 * which builds the concrete subclass that implements setViewmodel.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class ItemOnDemandEntryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvStopName;
    @NonNull
    public final View viewArrow;
    @NonNull
    public final View viewBackground;
    @Bindable
    protected OnDemandDetailViewModel mViewmodel;

    protected ItemOnDemandEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvCityName, TextView tvStopName, View viewArrow, View viewBackground) {
        // _localFieldCount sizes the base class's table of observed values; the concrete class
        // passes 1 for the trip LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCityName = tvCityName;
        this.tvStopName = tvStopName;
        this.viewArrow = viewArrow;
        this.viewBackground = viewBackground;
    }

    public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

    @Nullable
    public OnDemandDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemOnDemandEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnDemandEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOnDemandEntryBinding>inflateInternal(
                inflater, R.layout.item_on_demand_entry, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOnDemandEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnDemandEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemOnDemandEntryBinding>inflateInternal(
                inflater, R.layout.item_on_demand_entry, null, false, component);
    }

    @NonNull
    public static ItemOnDemandEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOnDemandEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build around an already inflated
        // view.
        return (ItemOnDemandEntryBinding)bind(component, view, R.layout.item_on_demand_entry);
    }
}
