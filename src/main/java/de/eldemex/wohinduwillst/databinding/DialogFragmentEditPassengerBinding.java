/*
 * Data-binding base for dialog_fragment_edit_passenger; it extends ViewDataBinding instead of
 * implementing ViewBinding. The static inflate and bind methods pass the layout id to
 * ViewDataBinding's inflateInternal and bind, which create the binding object for that layout and
 * fill these view fields through the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component explicitly.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

/**
 * Binds dialog_fragment_edit_passenger: passenger title and type, the change-type link, the option
 * list and the delete, done and close buttons. The dialog fills the views; the layout has no
 * variables.
 */
public abstract class DialogFragmentEditPassengerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnDeletePassenger;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ListView lvPassengerOptions;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvPassengerType;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view fields
   * are stored as given, with no null checks, unlike the constructors of the ViewBinding classes.
   */
  protected DialogFragmentEditPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, Button btnDeletePassenger, Button btnDone,
      ListView lvPassengerOptions, TextView tvChangeType, TextView tvPassengerType,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDeletePassenger = btnDeletePassenger;
    this.btnDone = btnDone;
    this.lvPassengerOptions = lvPassengerOptions;
    this.tvChangeType = tvChangeType;
    this.tvPassengerType = tvPassengerType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentEditPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then follows the deprecated overload's path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attaching is left to inflateInternal, which receives
    // attachToRoot directly.
    return ViewDataBinding.<DialogFragmentEditPassengerBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEditPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEditPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: null root and attach set to false.
    return ViewDataBinding.<DialogFragmentEditPassengerBinding>inflateInternal(inflater, R.layout.dialog_fragment_edit_passenger, null, false, component);
  }

  public static DialogFragmentEditPassengerBinding bind(@NonNull View view) {
    // There is no missing-view check here. The view goes straight to ViewDataBinding.bind along
    // with this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEditPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the result is cast. It must be the
    // binding for dialog_fragment_edit_passenger, or the cast throws.
    return (DialogFragmentEditPassengerBinding)bind(component, view, R.layout.dialog_fragment_edit_passenger);
  }
}
