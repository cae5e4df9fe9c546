/*
 * Declares the typed handle for the account_item_logged_out layout, exposing its login button
 * container, info text and view3, with no view model or bound data. inflate and bind resolve
 * against R.layout.account_item_logged_out through ViewDataBinding. The default-component
 * overloads delegate to the deprecated ones that take a component.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public abstract class AccountItemLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bahnIdLoginButton;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final View view3;

  /**
   * Stores views the subclass has already located; the class has no variable setter, so these
   * views show only what the layout itself sets.
   */
  protected AccountItemLoggedOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bahnIdLoginButton, TextView tvAccountInfo, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bahnIdLoginButton = bahnIdLoginButton;
    this.tvAccountInfo = tvAccountInfo;
    this.view3 = view3;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated root is
   * added to it.
   */
  @NonNull
  public static AccountItemLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemLoggedOutBinding>inflateInternal(inflater, R.layout.account_item_logged_out, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no layout parameters from one.
   */
  @NonNull
  public static AccountItemLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountItemLoggedOutBinding>inflateInternal(inflater, R.layout.account_item_logged_out, null, false, component);
  }

  /**
   * Expects the root view of an inflated account_item_logged_out layout and uses the default
   * binding component.
   */
  @NonNull
  public static AccountItemLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountItemLoggedOutBinding)bind(component, view, R.layout.account_item_logged_out);
  }
}
