/*
 * Declares the data-binding contract for the on-demand account data row: three text views for
 * forename, name and phone, plus a bindable BahnIdUser variable. The abstract class only holds the
 * view fields and the variable. A subclass chosen by the data binding library implements
 * setBahnIdUser and the rebinding. Each static factory either inflates the
 * on_demand_account_data_item layout or binds an existing view of it, with the shorter overloads
 * filling in the default binding component.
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
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser;

public abstract class OnDemandAccountDataItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvForename;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Read by getBahnIdUser and by the subclass during binding; it stays null until setBahnIdUser
   * runs.
   */
  @Bindable
  protected BahnIdUser mBahnIdUser;

  protected OnDemandAccountDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvForename, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvForename = tvForename;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setBahnIdUser(@Nullable BahnIdUser bahnIdUser);

  @Nullable
  public BahnIdUser getBahnIdUser() {
    return mBahnIdUser;
  }

  @NonNull
  public static OnDemandAccountDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandAccountDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnDemandAccountDataItemBinding>inflateInternal(inflater, R.layout.on_demand_account_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandAccountDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandAccountDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandAccountDataItemBinding>inflateInternal(inflater, R.layout.on_demand_account_data_item, null, false, component);
  }

  @NonNull
  public static OnDemandAccountDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandAccountDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the base bind uses
    // the layout id to pick the binding class.
    return (OnDemandAccountDataItemBinding)bind(component, view, R.layout.on_demand_account_data_item);
  }
}
