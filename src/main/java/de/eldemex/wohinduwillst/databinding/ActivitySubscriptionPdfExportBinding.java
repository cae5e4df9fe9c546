/*
 * Declares the binding for the activity_subscription_pdf_export layout. It exposes the layout's
 * views as public final fields and the bound SubscriptionPdfExportViewModel as mViewmodel. The
 * static inflate and bind methods create an instance, while the abstract setViewmodel is left to a
 * subclass such as ActivitySubscriptionPdfExportBindingImpl.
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

import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscriptionPdfExportViewModel;

public abstract class ActivitySubscriptionPdfExportBinding extends ViewDataBinding {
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
   * Protected so the subclass setter can assign it; getViewmodel returns null until a view model
   * is set.
   */
  @Bindable
  protected SubscriptionPdfExportViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass registers; the
   * views arrive already found and are only stored here.
   */
  protected ActivitySubscriptionPdfExportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImageView, ImageButton btnBack, Button btnShare,
      ImageView imagePdf, ConstraintLayout progressView, TextView tvTicketPdfTitle, View viewBlurry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.imagePdf = imagePdf;
    this.progressView = progressView;
    this.tvTicketPdfTitle = tvTicketPdfTitle;
    this.viewBlurry = viewBlurry;
  }

  public abstract void setViewmodel(@Nullable SubscriptionPdfExportViewModel viewmodel);

  @Nullable
  public SubscriptionPdfExportViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument form with the default binding component; root and attachToRoot
   * behave as in LayoutInflater.
   */
  @NonNull
  public static ActivitySubscriptionPdfExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPdfExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // the new root view.
    return ViewDataBinding.<ActivitySubscriptionPdfExportBinding>inflateInternal(inflater, de.eldemex.wohinduwillst.R.layout.activity_subscription_pdf_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionPdfExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPdfExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to anything.
    return ViewDataBinding.<ActivitySubscriptionPdfExportBinding>inflateInternal(inflater, de.eldemex.wohinduwillst.R.layout.activity_subscription_pdf_export, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  @NonNull
  public static ActivitySubscriptionPdfExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionPdfExportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_subscription_pdf_export.
    return (ActivitySubscriptionPdfExportBinding)bind(component, view, de.eldemex.wohinduwillst.R.layout.activity_subscription_pdf_export);
  }
}
