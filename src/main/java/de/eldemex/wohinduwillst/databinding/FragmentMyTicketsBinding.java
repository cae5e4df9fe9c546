/*
 * Declares the data-binding type for the my-tickets layout, with four final view fields that
 * subclasses fill through the protected constructor. The static inflate and bind overloads load or
 * wrap the fragment_my_tickets layout through ViewDataBinding and DataBindingUtil. They resolve
 * the concrete binding by that layout id. The forms without a component argument pass
 * DataBindingUtil's default component, and the deprecated forms take one explicitly.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.eldemex.wohinduwillst.R;

/**
 * Binds fragment_my_tickets: the active/inactive tab bar, the ticket list with its loading
 * indicator and the note for an empty inactive list. The layout has no variables.
 */
public abstract class FragmentMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingCircle;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView tvInfoNoInactiveTickets;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The implementation
   * in this document passes 0.
   */
  protected FragmentMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingCircle, RecyclerView rvTickets, TabLayout tabBar,
      TextView tvInfoNoInactiveTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCircle = loadingCircle;
    this.rvTickets = rvTickets;
    this.tabBar = tabBar;
    this.tvInfoNoInactiveTickets = tvInfoNoInactiveTickets;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and otherwise behaves like the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it. When
    // attachToRoot is true, the layout is also added to root.
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component, so the layout root is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the binding's root view is the layout root itself.
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, null, false, component);
  }

  public static FragmentMyTicketsBinding bind(@NonNull View view) {
    // Wraps an existing view that must come from fragment_my_tickets, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the superclass's static bind and casts it. A
    // view from another layout therefore does not yield this type.
    return (FragmentMyTicketsBinding)bind(component, view, R.layout.fragment_my_tickets);
  }
}
