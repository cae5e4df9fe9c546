/*
 * Abstract data-binding class for the destination detail screen. It exposes that screen's buttons,
 * progress views, scroll container, image pager and included map layout as final fields, together
 * with a bindable DestinationDetailViewModel. A generated subclass implements setViewModel and
 * does the actual binding. The static inflate and bind overloads all route to ViewDataBinding's
 * inflateInternal or bind with the activity_tourism_detail layout. Where no component is passed,
 * they supply DataBindingUtil's default component.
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

public abstract class ActivityTourismDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnBuyTicketEvent;

  @NonNull
  public final Button btnSearchForTrip;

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

  /**
   * The included map layout is reachable through its own binding, so its views are accessed via
   * this field rather than directly.
   */
  @NonNull
  public final TourismMapLayoutBinding tourismMapLayout;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  @Bindable
  protected DestinationDetailViewModel mViewModel;

  protected ActivityTourismDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Button btnBuyTicketEvent, Button btnSearchForTrip,
      LinearLayout llDestinationInfo, ProgressBar progressBar, ConstraintLayout progressView,
      ScrollView scrollView, View topGradient, TourismMapLayoutBinding tourismMapLayout,
      TextView tvTitleHeader, ViewPager2 vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBuyTicketEvent = btnBuyTicketEvent;
    this.btnSearchForTrip = btnSearchForTrip;
    this.llDestinationInfo = llDestinationInfo;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.topGradient = topGradient;
    this.tourismMapLayout = tourismMapLayout;
    this.tvTitleHeader = tvTitleHeader;
    this.vpImages = vpImages;
  }

  /**
   * Implementations store the model and schedule a rebind; views reflect the new model after the
   * next binding pass, not immediately.
   */
  public abstract void setViewModel(@Nullable DestinationDetailViewModel viewModel);

  @Nullable
  public DestinationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated entry point; it only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_tourism_detail and returns the generated subclass
    // registered for that layout.
    return ViewDataBinding.<ActivityTourismDetailBinding>inflateInternal(inflater, R.layout.activity_tourism_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityTourismDetailBinding>inflateInternal(inflater, R.layout.activity_tourism_detail, null, false, component);
  }

  public static ActivityTourismDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourismDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_tourism_detail; the looked-up binding is
    // cast to this type.
    return (ActivityTourismDetailBinding)bind(component, view, R.layout.activity_tourism_detail);
  }
}
