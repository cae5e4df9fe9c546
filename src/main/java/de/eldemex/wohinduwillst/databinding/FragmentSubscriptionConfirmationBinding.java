/*
 * Provides the subscription confirmation layout as a data-binding base class. It holds its
 * buttons, header, ticket top and bottom views and a separator as fields, plus a bindable view
 * model. The static inflate and bind methods route through ViewDataBinding with the layout's
 * resource id. A component argument is supplied explicitly in the deprecated overloads; otherwise
 * DataBindingUtil's default component is used. Writing the view model is left to a concrete
 * subclass through setViewModel, while getViewModel reads the shared field.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop;

public abstract class FragmentSubscriptionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final Button btnPrintAsPdf;

  @NonNull
  public final Button btnSubscriptionManagement;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TicketBottom layoutTicketBottom;

  @NonNull
  public final TicketTop layoutTicketTop;

  @NonNull
  public final View seperator;

  /**
   * Set by the subclass's setViewModel and read by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected SubscribeViewModel mViewModel;

  /**
   * The parameters after _localFieldCount are stored into the final fields. _localFieldCount goes
   * to the ViewDataBinding superclass.
   */
  protected FragmentSubscriptionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnOkay, Button btnPrintAsPdf,
      Button btnSubscriptionManagement, TextView headerTitle, TicketBottom layoutTicketBottom,
      TicketTop layoutTicketTop, View seperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOkay = btnOkay;
    this.btnPrintAsPdf = btnPrintAsPdf;
    this.btnSubscriptionManagement = btnSubscriptionManagement;
    this.headerTitle = headerTitle;
    this.layoutTicketBottom = layoutTicketBottom;
    this.layoutTicketTop = layoutTicketTop;
    this.seperator = seperator;
  }

  /**
   * Abstract, so whatever updates the layout from the model lives in the subclass. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SubscribeViewModel viewModel);

  @Nullable
  public SubscribeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, null, false, component);
  }

  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind, which returns the binding for the view; the
    // cast narrows it to this type. Unlike inflate, the result carries no @NonNull annotation.
    return (FragmentSubscriptionConfirmationBinding)bind(component, view, R.layout.fragment_subscription_confirmation);
  }
}
