/*
 * Declares the typed handle for the account_item_logged_in layout: one final reference for each
 * view that has an id, plus the AccountViewModel the layout reads from. Callers get an instance
 * through inflate or bind, each of which resolves through ViewDataBinding against
 * R.layout.account_item_logged_in. They then pass in a view model with setViewModel so the
 * subclass can fill the text rows.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel;

public abstract class AccountItemLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bahnIdEditButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvLoggedInAs;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final View view3;

  /**
   * Held here so getViewModel can return it; the concrete subclass assigns it inside setViewModel
   * and then schedules a rebind.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track for this layout.
   */
  protected AccountItemLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bahnIdEditButton, TextView tvAddress, TextView tvAddressTitle,
      TextView tvBirthday, TextView tvBirthdayTitle, TextView tvLoggedInAs, TextView tvLogout,
      TextView tvMail, TextView tvMailTitle, TextView tvName, TextView tvNameTitle, TextView tvPhone,
      TextView tvPhoneTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bahnIdEditButton = bahnIdEditButton;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvLoggedInAs = tvLoggedInAs;
    this.tvLogout = tvLogout;
    this.tvMail = tvMail;
    this.tvMailTitle = tvMailTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.view3 = view3;
  }

  /**
   * Implemented by the subclass, which stores the model and marks the bindings dirty; null is
   * allowed and leaves every data row without a value.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view has no parent.
   */
  @NonNull
  public static AccountItemLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemLoggedInBinding>inflateInternal(inflater, R.layout.account_item_logged_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static AccountItemLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountItemLoggedInBinding>inflateInternal(inflater, R.layout.account_item_logged_in, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated account_item_logged_in layout; it uses the
   * default binding component like the inflate overloads.
   */
  @NonNull
  public static AccountItemLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountItemLoggedInBinding)bind(component, view, R.layout.account_item_logged_in);
  }
}
