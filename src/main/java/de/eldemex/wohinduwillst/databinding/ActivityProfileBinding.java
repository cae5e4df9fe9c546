/*
 * Gives typed access to the views of the activity_profile layout and holds the ProfileViewModel
 * they are bound to. Instances come only from the static inflate and bind methods, which resolve
 * the fixed layout through ViewDataBinding and return a concrete subclass, since this class is
 * abstract. The two section headers are nested SectionHeaderBinding objects for included layouts
 * rather than plain views, so the header's own views are reached through them.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.profile.ProfileViewModel;

/**
 * Binding for activity_profile: the Bahn-ID account card and the list of payment agreements, each
 * under a section header, bound to a ProfileViewModel.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnInfoI;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentAgreements;

  /**
   * Binding of an included header layout, so its child views are reached through this object and
   * not directly from the root.
   */
  @NonNull
  public final SectionHeaderBinding sectionBahnIdHeader;

  @NonNull
  public final SectionHeaderBinding sectionPaymentHeader;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvLoggedIn;

  @NonNull
  public final TextView tvYouAre;

  /**
   * Current view model. It has no initializer and is only assigned by a subclass, so getViewModel
   * returns null until one is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnInfoI, ImageView imageView4, LinearLayout navbar,
      ProgressBar progressBar, RecyclerView rvPaymentAgreements,
      SectionHeaderBinding sectionBahnIdHeader, SectionHeaderBinding sectionPaymentHeader,
      TextView titleTextView, TextView tvEmail, TextView tvEmpty, TextView tvHeadline,
      TextView tvLoggedIn, TextView tvYouAre) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnInfoI = btnInfoI;
    this.imageView4 = imageView4;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.rvPaymentAgreements = rvPaymentAgreements;
    this.sectionBahnIdHeader = sectionBahnIdHeader;
    this.sectionPaymentHeader = sectionPaymentHeader;
    this.titleTextView = titleTextView;
    this.tvEmail = tvEmail;
    this.tvEmpty = tvEmpty;
    this.tvHeadline = tvHeadline;
    this.tvLoggedIn = tvLoggedIn;
    this.tvYouAre = tvYouAre;
  }

  /**
   * Abstract: storing the view model and scheduling a rebind are left to the concrete binding
   * class.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_profile layout into root, attached or not according to
    // attachToRoot, and returns the binding that data binding associates with it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout is inflated detached, so the caller must put the binding's root
    // into a window or view itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_profile instead of inflating a new one; the cast
    // assumes the view really came from that layout.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
