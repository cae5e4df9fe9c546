/*
 * Abstract data binding for the item_deutschland_ticket_banner layout, exposing eight child views
 * and no bindable variables. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and returns it typed. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public abstract class ItemDeutschlandTicketBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBuyDTicket;

  @NonNull
  public final TextView btnSubNow;

  @NonNull
  public final ImageView ivDTicket;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubscribeNowBottom;

  @NonNull
  public final TextView tvSubscribeNowMid;

  @NonNull
  public final TextView tvSubscribeNowTop;

  @NonNull
  public final View viewBg;

  /**
   * Stores the child views the subclass takes from its mapped bindings array. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ItemDeutschlandTicketBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnBuyDTicket, TextView btnSubNow, ImageView ivDTicket,
      TextView tvInfo, TextView tvSubscribeNowBottom, TextView tvSubscribeNowMid,
      TextView tvSubscribeNowTop, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyDTicket = btnBuyDTicket;
    this.btnSubNow = btnSubNow;
    this.ivDTicket = ivDTicket;
    this.tvInfo = tvInfo;
    this.tvSubscribeNowBottom = tvSubscribeNowBottom;
    this.tvSubscribeNowMid = tvSubscribeNowMid;
    this.tvSubscribeNowTop = tvSubscribeNowTop;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemDeutschlandTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeutschlandTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner layout by id and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDeutschlandTicketBannerBinding>inflateInternal(inflater, R.layout.item_deutschland_ticket_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeutschlandTicketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then delegates to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeutschlandTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a binding whose root has no parent.
    return ViewDataBinding.<ItemDeutschlandTicketBannerBinding>inflateInternal(inflater, R.layout.item_deutschland_ticket_banner, null, false, component);
  }

  @NonNull
  public static ItemDeutschlandTicketBannerBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeutschlandTicketBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the banner layout id and casts the result.
    return (ItemDeutschlandTicketBannerBinding)bind(component, view, R.layout.item_deutschland_ticket_banner);
  }
}
