/*
 * Declares the typed handle for a passenger row shown in a dialog: an arrow view, the row layout,
 * two text views and a bindable Passenger model. The static inflate and bind factories resolve the
 * row's layout resource and let the data binding library construct the concrete subclass. That
 * subclass implements setPassenger so that a new model schedules a rebind of the passenger type
 * text.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.models.Passenger;

public abstract class ItemPassengerDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only generic view methods on the arrow.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvPassengerOptions;

  @NonNull
  public final TextView tvPassengerType;

  /**
   * Null until setPassenger runs; the subclass reads its localized type from it during binding.
   */
  @Bindable
  protected Passenger mPassenger;

  /**
   * All four views come in already resolved from the inflated hierarchy and stay fixed afterwards.
   */
  protected ItemPassengerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, ConstraintLayout itemLayout, TextView tvPassengerOptions, TextView tvPassengerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.itemLayout = itemLayout;
    this.tvPassengerOptions = tvPassengerOptions;
    this.tvPassengerType = tvPassengerType;
  }

  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static ItemPassengerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves root as a source of layout parameters only.
    return ViewDataBinding.<ItemPassengerDialogBinding>inflateInternal(inflater, R.layout.item_passenger_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied to the inflated row.
    return ViewDataBinding.<ItemPassengerDialogBinding>inflateInternal(inflater, R.layout.item_passenger_dialog, null, false, component);
  }

  public static ItemPassengerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for this layout id.
    return (ItemPassengerDialogBinding)bind(component, view, R.layout.item_passenger_dialog);
  }
}
