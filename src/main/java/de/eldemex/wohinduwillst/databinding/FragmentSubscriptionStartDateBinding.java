/*
 * Declares the typed fields of the start-date layout and the static entry points that create a
 * binding for it, while the concrete subclass fills the fields. Every inflate and bind overload
 * ends in a variant that takes a binding component. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). Creation is keyed by
 * R.layout.fragment_subscription_start_date, so a bound view must come from that layout.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

/**
 * Binds fragment_subscription_start_date: the header, the start date spinner and the continue
 * button. The layout has no variables.
 */
public abstract class FragmentSubscriptionStartDateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TicketingDialogHeaderBinding header;

  @NonNull
  public final Spinner spinnerDate;

  /**
   * The superclass records the root and local field count first; the subclass passes the
   * already-located views as the remaining arguments.
   */
  protected FragmentSubscriptionStartDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TicketingDialogHeaderBinding header,
      Spinner spinnerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.header = header;
    this.spinnerDate = spinnerDate;
  }

  @NonNull
  public static FragmentSubscriptionStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; either way the returned binding
    // wraps the inflated tree.
    return ViewDataBinding.<FragmentSubscriptionStartDateBinding>inflateInternal(inflater, R.layout.fragment_subscription_start_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the result is never attached.
    return ViewDataBinding.<FragmentSubscriptionStartDateBinding>inflateInternal(inflater, R.layout.fragment_subscription_start_date, null, false, component);
  }

  public static FragmentSubscriptionStartDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionStartDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_subscription_start_date, since the
    // binding is looked up by that layout id.
    return (FragmentSubscriptionStartDateBinding)bind(component, view, R.layout.fragment_subscription_start_date);
  }
}
