/*
 * Declares the data-binding class for the fragment_bahn_id_data_overview layout. It holds the
 * header texts, close, continue and edit controls, a progress view and divider views, along with a
 * bindable SubscribeViewModel. The class is abstract: setViewModel is implemented elsewhere, and
 * instances come from inflate and bind. Each of those overloads ends in the ViewDataBinding
 * helpers with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel;

public abstract class FragmentBahnIdDataOverviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout btnEdit;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final View view10;

  /**
   * Stays null until setViewModel stores a model; getViewModel simply returns this field.
   */
  @Bindable
  protected SubscribeViewModel mViewModel;

  protected FragmentBahnIdDataOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnContinue, ConstraintLayout btnEdit,
      LinearLayout buttonContainer, TextView headerSubtitle, TextView headerTitle, View line,
      ConstraintLayout progressView, TextView tvCorrect, TextView tvDataTitle, View view10) {
    // Passes the binding component, root view and local field count to ViewDataBinding, which
    // manages binding state.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnEdit = btnEdit;
    this.buttonContainer = buttonContainer;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.line = line;
    this.progressView = progressView;
    this.tvCorrect = tvCorrect;
    this.tvDataTitle = tvDataTitle;
    this.view10 = view10;
  }

  /**
   * Left abstract, so storing the model and updating the bound views are up to the subclass.
   */
  public abstract void setViewModel(@Nullable SubscribeViewModel viewModel);

  @Nullable
  public SubscribeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBahnIdDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBahnIdDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the layout root's params are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bahn_id_data_overview, null, false, component);
  }

  @NonNull
  public static FragmentBahnIdDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes the non-deprecated overload through the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBahnIdDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes straight to inflateInternal, unlike the view bindings, which inflate
    // detached and attach by hand.
    return ViewDataBinding.<FragmentBahnIdDataOverviewBinding>inflateInternal(inflater, R.layout.fragment_bahn_id_data_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBahnIdDataOverviewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBahnIdDataOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the ViewDataBinding bind helper with this layout id and casts its result to this type.
    return (FragmentBahnIdDataOverviewBinding)bind(component, view, R.layout.fragment_bahn_id_data_overview);
  }
}
