/*
 * Declares typed handles for the views of the fragment_shopping_cart_subscription layout, a
 * view-model slot, and the static entry points that create the binding. Every inflate and bind
 * overload ends in a ViewDataBinding helper, which maps the layout and returns the concrete
 * subclass; that subclass's constructor fills these final fields once. The view model is read
 * through getViewModel but written only through the abstract setViewModel, so the subclass can
 * mark the binding dirty and schedule a rebind whenever the model changes.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments.viewmodels.ShoppingCartSubscriptionViewModel;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop;

public abstract class FragmentShoppingCartSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnInfoPlz;

  @NonNull
  public final EditText etPlz;

  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TicketBottom ticketBottom;

  @NonNull
  public final TicketTop ticketTop;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumTitle;

  @Bindable
  protected ShoppingCartSubscriptionViewModel mViewModel;

  /**
   * Only subclasses call this, after the layout has been mapped; _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected FragmentShoppingCartSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ImageButton btnInfoPlz, EditText etPlz,
      TicketingDialogHeaderBinding header, ImageView ivLogo, ConstraintLayout progressView,
      TicketBottom ticketBottom, TicketTop ticketTop, TextView tvProductName, TextView tvSum,
      TextView tvSumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnInfoPlz = btnInfoPlz;
    this.etPlz = etPlz;
    this.header = header;
    this.ivLogo = ivLogo;
    this.progressView = progressView;
    this.ticketBottom = ticketBottom;
    this.ticketTop = ticketTop;
    this.tvProductName = tvProductName;
    this.tvSum = tvSum;
    this.tvSumTitle = tvSumTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and the next binding
   * pass then gives the bound text views null.
   */
  public abstract void setViewModel(@Nullable ShoppingCartSubscriptionViewModel viewModel);

  @Nullable
  public ShoppingCartSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true, the inflated layout is
   * also added to root.
   */
  @NonNull
  public static FragmentShoppingCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id and returns the binding object the library creates for that layout,
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_subscription, root, attachToRoot, component);
  }

  /**
   * For layouts that are attached later: no parent is supplied and nothing is attached.
   */
  @NonNull
  public static FragmentShoppingCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingCartSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart_subscription, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_shopping_cart_subscription layout;
   * the cast assumes the library returns this binding type for that layout id.
   */
  public static FragmentShoppingCartSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShoppingCartSubscriptionBinding)bind(component, view, R.layout.fragment_shopping_cart_subscription);
  }
}
