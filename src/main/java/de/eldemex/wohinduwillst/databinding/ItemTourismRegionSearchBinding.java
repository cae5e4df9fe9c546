/*
 * Declares the typed handle for one tourism search result row. It exposes the name and place
 * TextViews as final fields, holds the bound Location as state, and offers static factories that
 * inflate R.layout.item_tourism_region_search or attach to a view already inflated from it.
 * setLocation is abstract, so the subclass decides how a new Location reaches the views, and
 * getLocation only returns the last stored value. The factories without a component argument
 * forward to the deprecated ones with the library's default component.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.Location;

/**
 * Binds item_tourism_region_search: name and place of one location in the tourism search results.
 */
public abstract class ItemTourismRegionSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  @Bindable
  protected Location mLocation;

  /**
   * tvName and tvPlace must be the views found in the inflated layout. They stay fixed for the
   * life of the binding.
   */
  protected ItemTourismRegionSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemTourismRegionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which is null unless one was set for
    // the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourismRegionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemTourismRegionSearchBinding>inflateInternal(inflater, R.layout.item_tourism_region_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourismRegionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourismRegionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourismRegionSearchBinding>inflateInternal(inflater, R.layout.item_tourism_region_search, null, false, component);
  }

  public static ItemTourismRegionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourismRegionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view instead of inflating a new one.
    return (ItemTourismRegionSearchBinding)bind(component, view, R.layout.item_tourism_region_search);
  }
}
