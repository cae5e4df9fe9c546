/*
 * Abstract data-binding class for the tourism screen. It exposes the screen's views as final
 * fields and a bindable TourismViewModel, while a concrete subclass supplies setViewModel and the
 * binding logic. The inflate and bind overloads all delegate to ViewDataBinding's inflateInternal
 * or bind with the activity_tourism layout. When the caller gives no component, they pass
 * DataBindingUtil's default component.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel;

public abstract class ActivityTourismBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnSwitchMapList;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView switchText;

  /**
   * The included filter layout is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final TourismFilterLayoutBinding tourismFilterLayout;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written only by the subclass's setViewModel; until that runs, getViewModel returns null.
   */
  @Bindable
  protected TourismViewModel mViewModel;

  protected ActivityTourismBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayout btnSwitchMapList, ImageView switchIcon,
      TextView switchText, TourismFilterLayoutBinding tourismFilterLayout, TextView tvRegionName,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSwitchMapList = btnSwitchMapList;
    this.switchIcon = switchIcon;
    this.switchText = switchText;
    this.tourismFilterLayout = tourismFilterLayout;
    this.tvRegionName = tvRegionName;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable TourismViewModel viewModel);

  @Nullable
  public TourismViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated subclass instance registered
    // for it.
    return ViewDataBinding.<ActivityTourismBinding>inflateInternal(inflater, R.layout.activity_tourism, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityTourismBinding>inflateInternal(inflater, R.layout.activity_tourism, null, false, component);
  }

  public static ActivityTourismBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourismBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_tourism; the result is cast to
    // this type.
    return (ActivityTourismBinding)bind(component, view, R.layout.activity_tourism);
  }
}
