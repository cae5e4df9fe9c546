/*
 * Declares the binding for the on-demand book-now layout: a ConstraintLayout bubbleBtnBook, an
 * ImageView ivBuy, two plain views view6 and view7, and a bindable OnDemandDetailViewModel. The
 * abstract class keeps the view references and the view model field. A subclass supplied through
 * the data binding library implements setViewmodel. The static inflate and bind overloads all
 * route to ViewDataBinding with the on_demand_book_now layout id, and the non-deprecated ones pass
 * DataBindingUtil's default component.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public abstract class OnDemandBookNowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bubbleBtnBook;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Holds whatever setViewmodel last stored; getViewmodel returns it as is, and it is null before
   * the first call.
   */
  @Bindable
  protected OnDemandDetailViewModel mViewmodel;

  protected OnDemandBookNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bubbleBtnBook, ImageView ivBuy, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleBtnBook = bubbleBtnBook;
    this.ivBuy = ivBuy;
    this.view6 = view6;
    this.view7 = view7;
  }

  public abstract void setViewmodel(@Nullable OnDemandDetailViewModel viewmodel);

  @Nullable
  public OnDemandDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OnDemandBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the library, which decides whether the inflated root is added
    // to root; with a null root no layout params come from a parent.
    return ViewDataBinding.<OnDemandBookNowBinding>inflateInternal(inflater, R.layout.on_demand_book_now, root, attachToRoot, component);
  }

  @NonNull
  public static OnDemandBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnDemandBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnDemandBookNowBinding>inflateInternal(inflater, R.layout.on_demand_book_now, null, false, component);
  }

  @NonNull
  public static OnDemandBookNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnDemandBookNowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnDemandBookNowBinding)bind(component, view, R.layout.on_demand_book_now);
  }
}
