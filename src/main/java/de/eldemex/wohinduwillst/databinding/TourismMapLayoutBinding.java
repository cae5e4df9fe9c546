package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.tourism.models.Destination;

/**
 * The abstract data-binding base for the map layout. The layout resource id is fixed to
 * tourism_map_layout in every factory below.
 */
public abstract class TourismMapLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View gradient;
    @NonNull
    public final ImageButton ibZoom;
    @NonNull
    public final LinearLayout llTitleAddress;
    @NonNull
    public final TextView tvAddressMap;
    @NonNull
    public final TextView tvTitleMap;
    @NonNull
    public final View viewSign;
    /**
     * Only the subclass setter writes this field. The getter returns the last value set, or null
     * before any set.
     */
    @Bindable
    protected Destination mDestination;

    /**
     * The views come in already resolved and typed from the subclass bindings array. The order of
     * the parameters must match the cast order there.
     */
    protected TourismMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View gradient
        , ImageButton ibZoom
        , LinearLayout llTitleAddress
        , TextView tvAddressMap
        , TextView tvTitleMap
        , View viewSign
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradient = gradient;
        this.ibZoom = ibZoom;
        this.llTitleAddress = llTitleAddress;
        this.tvAddressMap = tvAddressMap;
        this.tvTitleMap = tvTitleMap;
        this.viewSign = viewSign;
    }

    public abstract void setDestination(@Nullable Destination destination);

    @Nullable
    public Destination getDestination() {
        return mDestination;
    }

    @NonNull
    public static TourismMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These factories use the app-wide default component, so binding adapters resolve the same
        // way as when bound through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives {@link androidx.databinding.DataBindingComponent}
     * in order to supply adapter methods to the generated ViewDataBinding.
     * @param inflater The LayoutInflater used to inflate the View
     * @param root The view group that will eventually host this view after inflation
     * @param attachToRoot Whether or not the inflated View should be attached to the given {@code root}
     * @param bindingComponent The data binding component to use for this inflation
     * @return The inflated {@link ViewDataBinding}
     */
    @Deprecated
    @NonNull
    public static TourismMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot, the view
        // is added to root.
        return ViewDataBinding.<TourismMapLayoutBinding>inflateInternal(inflater, R.layout.tourism_map_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourismMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives {@link androidx.databinding.DataBindingComponent}
     * in order to supply adapter methods to the generated ViewDataBinding.
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param bindingComponent The data binding component to use for this inflation
     * @return The inflated {@link ViewDataBinding}
     */
    @Deprecated
    @NonNull
    public static TourismMapLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the view and its layout params come
        // from the layout alone.
        return ViewDataBinding.<TourismMapLayoutBinding>inflateInternal(inflater, R.layout.tourism_map_layout, null, false, bindingComponent);
    }
    @NonNull
    public static TourismMapLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives {@link androidx.databinding.DataBindingComponent}
     * in order to supply adapter methods to the generated ViewDataBinding.
     *
     * @param view the view that contains the layout defined by this {@link ViewDataBinding}.
     * @param bindingComponent The data binding component to use for this inflation
     * @return The inflated {@link ViewDataBinding}
     */
    @Deprecated
    @NonNull
    public static TourismMapLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from tourism_map_layout. A view from any other
        // layout gives a binding of a different type.
        return (TourismMapLayoutBinding)bind(bindingComponent, view, R.layout.tourism_map_layout);
    }
}
