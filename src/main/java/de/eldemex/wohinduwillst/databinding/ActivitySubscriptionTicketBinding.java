/*
 * Declares the binding for the activity__subscription_ticket layout. Public final fields expose
 * its views together with the bindings of two included layouts, the front and back of the ticket,
 * and mViewModel holds the bound TicketViewModel. The static inflate and bind methods create an
 * instance, while setViewModel is left to a subclass.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketViewModel;

public abstract class ActivitySubscriptionTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final ConstraintLayout progressView;

  /**
   * These two fields hold the bindings of the included layouts rather than views, and each has its
   * own variables and rebinding.
   */
  @NonNull
  public final SubscriptionTicketBackBinding subscriptionTicketBack;

  @NonNull
  public final SubscriptionTicketFrontBinding subscriptionTicketFront;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Protected so the subclass setter can assign it; getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * The views and included bindings arrive already found and are only stored; _localFieldCount is
   * handed to the base class.
   */
  protected ActivitySubscriptionTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImageView, ImageButton btnHeaderBack,
      ConstraintLayout progressView, SubscriptionTicketBackBinding subscriptionTicketBack,
      SubscriptionTicketFrontBinding subscriptionTicketFront, TextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.btnHeaderBack = btnHeaderBack;
    this.progressView = progressView;
    this.subscriptionTicketBack = subscriptionTicketBack;
    this.subscriptionTicketFront = subscriptionTicketFront;
    this.tvTicketTitle = tvTicketTitle;
  }

  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static ActivitySubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity__subscription_ticket by resource id and returns the binding created for
    // its root.
    return ViewDataBinding.<ActivitySubscriptionTicketBinding>inflateInternal(inflater, de.eldemex.wohinduwillst.R.layout.activity__subscription_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view stays detached.
    return ViewDataBinding.<ActivitySubscriptionTicketBinding>inflateInternal(inflater, de.eldemex.wohinduwillst.R.layout.activity__subscription_ticket, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  @NonNull
  public static ActivitySubscriptionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity__subscription_ticket.
    return (ActivitySubscriptionTicketBinding)bind(component, view, de.eldemex.wohinduwillst.R.layout.activity__subscription_ticket);
  }
}
