/*
 * Declares the ticket detail screen's binding base: eleven public final view fields and a bindable
 * TicketDetailViewModel, with the concrete setViewModel left to a subclass. The static inflate and
 * bind overloads all lead to ViewDataBinding.inflateInternal or bind for the
 * activity_ticket_detail layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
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
import androidx.viewpager.widget.ViewPager;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketIndicator;
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketDetailViewModel;

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnNextTicket;

  @NonNull
  public final ImageButton btnPrevTicket;

  @NonNull
  public final ConstraintLayout bubbleBtnSave;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TicketIndicator ticketIndicator;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvTicketDateTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected TicketDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the view
   * arguments are stored unchanged.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImageView, ImageButton btnBack, ImageButton btnNextTicket,
      ImageButton btnPrevTicket, ConstraintLayout bubbleBtnSave, ImageView ivSave,
      ConstraintLayout progressView, TicketIndicator ticketIndicator, TextView tvThanks,
      TextView tvTicketDateTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.btnBack = btnBack;
    this.btnNextTicket = btnNextTicket;
    this.btnPrevTicket = btnPrevTicket;
    this.bubbleBtnSave = bubbleBtnSave;
    this.ivSave = ivSave;
    this.progressView = progressView;
    this.ticketIndicator = ticketIndicator;
    this.tvThanks = tvThanks;
    this.tvTicketDateTitle = tvTicketDateTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable TicketDetailViewModel viewModel);

  @Nullable
  public TicketDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overloads accept the component as a plain Object and pass it through.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for this layout.
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
