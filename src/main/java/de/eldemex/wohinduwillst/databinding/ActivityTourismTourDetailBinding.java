/*
 * Declares the binding type for the tour detail layout: public references to its views, plus a
 * bindable DestinationDetailViewModel that subclasses set through setViewModel. The static inflate
 * and bind methods pass the layout id R.layout.activity_tourism_tour_detail to ViewDataBinding,
 * which creates or finds the binding and returns it cast to this type. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel;

public abstract class ActivityTourismTourDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSearchForTrip;

  @NonNull
  public final ImageButton ibZoom;

  @NonNull
  public final LinearLayout llDestinationInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topGradient;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeString;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Returned by getViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected DestinationDetailViewModel mViewModel;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding and sets how many observed fields the
   * subclass can register. The views are stored in the order they are given.
   */
  protected ActivityTourismTourDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Button btnSearchForTrip, ImageButton ibZoom,
      LinearLayout llDestinationInfo, ProgressBar progressBar, ConstraintLayout progressView,
      ScrollView scrollView, View topGradient, TextView tvTitleHeader, TextView tvType,
      TextView tvTypeString, TextView tvTypeTitle, ViewPager2 vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearchForTrip = btnSearchForTrip;
    this.ibZoom = ibZoom;
    this.llDestinationInfo = llDestinationInfo;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.topGradient = topGradient;
    this.tvTitleHeader = tvTitleHeader;
    this.tvType = tvType;
    this.tvTypeString = tvTypeString;
    this.tvTypeTitle = tvTypeTitle;
    this.vpImages = vpImages;
  }

  /**
   * The implementation must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable DestinationDetailViewModel viewModel);

  @Nullable
  public DestinationDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityTourismTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass the default one
   * to them.
   */
  @NonNull
  @Deprecated
  public static ActivityTourismTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityTourismTourDetailBinding>inflateInternal(inflater, R.layout.activity_tourism_tour_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityTourismTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourismTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityTourismTourDetailBinding>inflateInternal(inflater, R.layout.activity_tourism_tour_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view that is already inflated, using the default component, and casts the result to
   * this type.
   */
  @NonNull
  public static ActivityTourismTourDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourismTourDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityTourismTourDetailBinding)bind(_bindingComponent, view, R.layout.activity_tourism_tour_detail);
  }
}
