/*
 * Declares the two included ticket faces and the TicketFragmentViewModel for fragment_ticket, plus
 * static inflate and bind methods. The view model is held in mViewModel and is set only through
 * the abstract setViewModel of the concrete subclass. getViewModel returns what was last set, or
 * null. All creation routes through ViewDataBinding with R.layout.fragment_ticket, using the
 * default component when none is given.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel;

/**
 * Binds fragment_ticket to a TicketFragmentViewModel: the front and back of the ticket get the
 * view model, and the loading indicator follows showLoadingView.
 */
public abstract class FragmentTicketBinding extends ViewDataBinding {
  /**
   * Bindings of the included back and front layouts, reached as nested objects rather than as raw
   * views.
   */
  @NonNull
  public final ItemTicketBackBinding ticketBack;

  @NonNull
  public final ItemTicketFrontBinding ticketFront;

  @Bindable
  protected TicketFragmentViewModel mViewModel;

  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTicketBackBinding ticketBack, ItemTicketFrontBinding ticketFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketBack = ticketBack;
    this.ticketFront = ticketFront;
  }

  /**
   * Implementations store the model and schedule a rebind, so assigning the field directly would
   * not update the views.
   */
  public abstract void setViewModel(@Nullable TicketFragmentViewModel viewModel);

  @Nullable
  public TicketFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ticket, since the binding is looked up
    // by that layout id.
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
