/*
 * Declares the binding type for the item_ticket_ghost layout: it exposes one Button and a
 * bindable, nullable Boolean showDescription whose setter a subclass must implement. Each static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_ticket_ghost, and uses the default binding component when the caller gives none.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public abstract class ItemTicketGhostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnImport;

  @Bindable
  protected Boolean mShowDescription;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
   * handed straight to ViewDataBinding.
   */
  protected ItemTicketGhostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImport = btnImport;
  }

  /**
   * ItemTicketGhostBindingImpl implements this by storing the value, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setShowDescription(@Nullable Boolean showDescription);

  @Nullable
  public Boolean getShowDescription() {
    return mShowDescription;
  }

  @NonNull
  public static ItemTicketGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so the parent's layout parameters apply
    // to the inflated root.
    return ViewDataBinding.<ItemTicketGhostBinding>inflateInternal(inflater, R.layout.item_ticket_ghost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketGhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root is inflated detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemTicketGhostBinding>inflateInternal(inflater, R.layout.item_ticket_ghost, null, false, component);
  }

  public static ItemTicketGhostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketGhostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketGhostBinding)bind(component, view, R.layout.item_ticket_ghost);
  }
}
