/*
 * Holds typed references to the views of the activity_subscribtion_ticket layout, the bindings of
 * its two included ticket faces (back and front) and the bindable SubscriptionTicketViewModel.
 * Every static factory builds an instance through ViewDataBinding, either by inflating the layout
 * or by binding an already inflated root. The concrete subclass fills the view fields through the
 * constructor and implements setViewModel, which decides how the model reaches the views.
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

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketViewModel;

public abstract class ActivitySubscribtionTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final SubscriptionTicketBackBinding subscriptionTicketBack;

  @NonNull
  public final SubscriptionTicketFrontBinding subscriptionTicketFront;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected SubscriptionTicketViewModel mViewModel;

  /**
   * The subclass calls this after it has located the views; _localFieldCount is how many
   * observable slots the base class tracks for change callbacks.
   */
  protected ActivitySubscribtionTicketBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable SubscriptionTicketViewModel viewModel);

  @Nullable
  public SubscriptionTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscribtionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribtionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and adds it there only when attachToRoot is
    // true, then returns the binding for the new root.
    return ViewDataBinding.<ActivitySubscribtionTicketBinding>inflateInternal(inflater, R.layout.activity_subscribtion_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribtionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribtionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivitySubscribtionTicketBinding>inflateInternal(inflater, R.layout.activity_subscribtion_ticket, null, false, component);
  }

  public static ActivitySubscribtionTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribtionTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_subscribtion_ticket, otherwise the cast or the lookup
    // of the layout's views fails.
    return (ActivitySubscribtionTicketBinding)bind(component, view, R.layout.activity_subscribtion_ticket);
  }
}
