/*
 * Declares the typed handle for the activity_account layout. It nests the logged-in and logged-out
 * account bindings and a settings section header binding beside the app bar, header, navbar and
 * info texts. The activity's AccountViewModel is kept in mViewModel through setViewModel. inflate
 * and bind resolve against R.layout.activity_account with the default component unless one is
 * passed. Both account item bindings are final and non-null, so both nested layouts exist at the
 * same time.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  /**
   * A nested binding whose views are reached through its own fields, for example
   * accountItemLoggedIn.tvLogout.
   */
  @NonNull
  public final AccountItemLoggedInBinding accountItemLoggedIn;

  @NonNull
  public final AccountItemLoggedOutBinding accountItemLoggedOut;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ConstraintLayout navbar;

  /**
   * A nested binding of type SettingsSectionHeaderBinding for the sub header.
   */
  @NonNull
  public final SettingsSectionHeaderBinding subHeader;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvBahnidInfo;

  @NonNull
  public final TextView tvBahnidInfoLink;

  /**
   * Assigned only through setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Nested bindings arrive already built, alongside the plain views, and are stored as given.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccountItemLoggedInBinding accountItemLoggedIn,
      AccountItemLoggedOutBinding accountItemLoggedOut, AppBarLayout appBarLayout,
      ImageView backgroundImage, ImageButton closeButton, RelativeLayout header,
      ConstraintLayout navbar, SettingsSectionHeaderBinding subHeader, TextView titleTextView,
      TextView tvBahnidInfo, TextView tvBahnidInfoLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItemLoggedIn = accountItemLoggedIn;
    this.accountItemLoggedOut = accountItemLoggedOut;
    this.appBarLayout = appBarLayout;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.header = header;
    this.navbar = navbar;
    this.subHeader = subHeader;
    this.titleTextView = titleTextView;
    this.tvBahnidInfo = tvBahnidInfo;
    this.tvBahnidInfoLink = tvBahnidInfoLink;
  }

  /**
   * Abstract here; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot true adds the inflated tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_account layout and uses the default binding
   * component.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
