/*
 * Declares the typed view fields and the bindable view model for the
 * activity_subscribtion_ticket_export layout, on top of the data binding base class. Each static
 * inflate and bind method ends in the base class's inflation or binding with this layout id, using
 * the default binding component when none is passed. The concrete instance they return is a
 * subclass that implements setViewmodel and the rebinding logic. View fields are fixed at
 * construction, and only the view model reference changes later.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.TicketExportViewModel;

public abstract class ActivitySubscribtionTicketExportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imagePdf;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView tvTicketPdfTitle;

  @NonNull
  public final View viewBlurry;

  /**
   * Written only by the subclass's setViewmodel; it is null until that runs, and getViewmodel
   * returns it as is.
   */
  @Bindable
  protected TicketExportViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks, passed straight to
   * the base class.
   */
  protected ActivitySubscribtionTicketExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImageView, ImageButton btnBack, Button btnShare,
      ImageView imagePdf, ConstraintLayout progressView, TextView tvTicketPdfTitle,
      View viewBlurry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imagePdf = imagePdf;
    this.progressView = progressView;
    this.tvTicketPdfTitle = tvTicketPdfTitle;
    this.viewBlurry = viewBlurry;
  }

  /**
   * Abstract here; the instance returned by inflate or bind supplies the body.
   */
  public abstract void setViewmodel(@Nullable TicketExportViewModel viewmodel);

  @Nullable
  public TicketExportViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySubscribtionTicketExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers avoid the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribtionTicketExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class builds; the generic argument only fixes
    // the return type.
    return ViewDataBinding.<ActivitySubscribtionTicketExportBinding>inflateInternal(inflater, R.layout.activity_subscribtion_ticket_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribtionTicketExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so getRoot() must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribtionTicketExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribtionTicketExportBinding>inflateInternal(inflater, R.layout.activity_subscribtion_ticket_export, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ActivitySubscribtionTicketExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribtionTicketExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubscribtionTicketExportBinding)bind(component, view, R.layout.activity_subscribtion_ticket_export);
  }
}
