/*
 * Gives typed access to the views of the subscription import input layout, with its name and code
 * fields, and to the bound view model. inflate and bind both pass the input layout resource to the
 * base ViewDataBinding. A concrete subclass supplies the resolved views through the protected
 * constructor. The view model is held in the bindable mViewModel, read with getViewModel and set
 * only through the abstract setViewModel, so the subclass can react to each change.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.subscriptionImport.SubscriptionImportViewModel;

public abstract class FragmentSubscriptionImportInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  /**
   * A binding of the included header layout, so the header's own views are reached through it.
   */
  @NonNull
  public final TicketingDialogHeaderBinding header;

  /**
   * A whole layout, not a single widget, whose visibility is switched as one unit.
   */
  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInputInfo;

  @NonNull
  public final TextView tvTitleCode;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Null until a view model is set; bindable so its changes can be announced by property id.
   */
  @Bindable
  protected SubscriptionImportViewModel mViewModel;

  /**
   * Every view argument is stored as given, and the local field count is passed on for observable
   * sources.
   */
  protected FragmentSubscriptionImportInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, Button btnHelp, EditText etCode, EditText etName,
      TicketingDialogHeaderBinding header, ConstraintLayout progressView, TextView tvInfo,
      TextView tvInputInfo, TextView tvTitleCode, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnHelp = btnHelp;
    this.etCode = etCode;
    this.etName = etName;
    this.header = header;
    this.progressView = progressView;
    this.tvInfo = tvInfo;
    this.tvInputInfo = tvInputInfo;
    this.tvTitleCode = tvTitleCode;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setViewModel(@Nullable SubscriptionImportViewModel viewModel);

  @Nullable
  public SubscriptionImportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionImportInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given it supplies layout parameters, and with attachToRoot true it also
    // receives the inflated view.
    return ViewDataBinding.<FragmentSubscriptionImportInputBinding>inflateInternal(inflater, R.layout.fragment_subscription_import_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionImportInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionImportInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<FragmentSubscriptionImportInputBinding>inflateInternal(inflater, R.layout.fragment_subscription_import_input, null, false, component);
  }

  public static FragmentSubscriptionImportInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionImportInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and the input layout id to the base bind and casts the result.
    return (FragmentSubscriptionImportInputBinding)bind(component, view, R.layout.fragment_subscription_import_input);
  }
}
