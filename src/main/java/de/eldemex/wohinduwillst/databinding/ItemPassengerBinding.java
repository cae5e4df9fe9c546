/*
 * Declares the typed handle for the passenger list item: two text views and a bindable pair of a
 * string and an integer. The static inflate and bind factories pass the layout resource to the
 * data binding library, which builds the concrete subclass. That subclass implements setPassenger
 * so that a new pair schedules a rebind of the title text.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

import kotlin.Pair;

public abstract class ItemPassengerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptionsList;

  @NonNull
  public final TextView tvTitleLargeNews;

  /**
   * Null until setPassenger runs; the subclass hands it to a binding adapter as is, including when
   * it is null.
   */
  @Bindable
  protected Pair<String, Integer> mPassenger;

  /**
   * The two text views arrive already resolved from the inflated layout and are fixed for the
   * binding's lifetime.
   */
  protected ItemPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptionsList, TextView tvTitleLargeNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionsList = tvOptionsList;
    this.tvTitleLargeNews = tvTitleLargeNews;
  }

  public abstract void setPassenger(@Nullable Pair<String, Integer> passenger);

  @Nullable
  public Pair<String, Integer> getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemPassengerBinding>inflateInternal(inflater, R.layout.item_passenger, null, false, component);
  }

  public static ItemPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this type for the passenger layout id.
    return (ItemPassengerBinding)bind(component, view, R.layout.item_passenger);
  }
}
