package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.tourism.models.Destination;

/**
 * A data-binding base for the tour info layout. It holds no view fields; the subclass keeps them
 * privately.
 */
public abstract class TourismTourInfoLayoutBinding extends ViewDataBinding {

    @Bindable
    protected Destination mDestination;

    /**
     * No views are passed up, so callers can reach this layout's content only through the
     * destination variable.
     */
    protected TourismTourInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDestination(@Nullable Destination destination);

    @Nullable
    public Destination getDestination() {
        // Returns null until setDestination has been called.
        return mDestination;
    }

    @NonNull
    public static TourismTourInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same as the map layout binding, so the same binding
        // adapters apply.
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
    public static TourismTourInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is fixed to tourism_tour_info_layout. A root is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<TourismTourInfoLayoutBinding>inflateInternal(inflater, R.layout.tourism_tour_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourismTourInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static TourismTourInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<TourismTourInfoLayoutBinding>inflateInternal(inflater, R.layout.tourism_tour_info_layout, null, false, bindingComponent);
    }
    @NonNull
    public static TourismTourInfoLayoutBinding bind(@NonNull View view) {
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
    public static TourismTourInfoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view inflated from tourism_tour_info_layout.
        return (TourismTourInfoLayoutBinding)bind(bindingComponent, view, R.layout.tourism_tour_info_layout);
    }
}
