/*
 * Declares the typed handle for one trip product row. It exposes a check box, an icon ImageView
 * and a name TextView as final fields, and holds the TripsProduct and its selected state as
 * bindable values. Static factories inflate or bind R.layout.item_trip_product. Both setters are
 * abstract, and the getters return what the subclass stored. Before any setter runs, the product
 * is null and the selection reads false, since it is a primitive boolean.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.TripsProduct;

/**
 * Binds item_trip_product: icon and localized name of one trip product and whether it is selected
 * in the filter.
 */
public abstract class ItemTripProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected TripsProduct mProduct;

  /**
   * A primitive has no unset state, so this reads false until the first setIsSelected.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * The three views come from the inflated layout in check box, icon, name order and stay fixed
   * afterwards.
   */
  protected ItemTripProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelected, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public abstract void setProduct(@Nullable TripsProduct product);

  @Nullable
  public TripsProduct getProduct() {
    return mProduct;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemTripProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ItemTripProductBinding>inflateInternal(inflater, R.layout.item_trip_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripProductBinding>inflateInternal(inflater, R.layout.item_trip_product, null, false, component);
  }

  public static ItemTripProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that was already inflated from this layout.
    return (ItemTripProductBinding)bind(component, view, R.layout.item_trip_product);
  }
}
