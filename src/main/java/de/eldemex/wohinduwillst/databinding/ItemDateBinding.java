/*
 * Declares the data-binding surface for a date item: four child views and a square frame layout,
 * plus a bindable Date property whose setter the subclass implements. Every inflate and bind
 * overload resolves to ViewDataBinding with the item_date layout ID. Those without a component use
 * the default binding component from DataBindingUtil, and the deprecated ones take it explicitly.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.layouts.SquareFrameLayout;

import java.util.Date;

public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayInMonth;

  @NonNull
  public final TextView dayInWeek;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SquareFrameLayout layout;

  @NonNull
  public final TextView month;

  /**
   * Last value given to setDate; null until a date is set or after null is passed.
   */
  @Bindable
  protected Date mDate;

  protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayInMonth, TextView dayInWeek, ImageView ivBackground, SquareFrameLayout layout,
      TextView month) {
    // The local field count is passed through unchanged; the subclass passes 0, since it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayInMonth = dayInMonth;
    this.dayInWeek = dayInWeek;
    this.ivBackground = ivBackground;
    this.layout = layout;
    this.month = month;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root stands alone.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, component);
  }

  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from item_date's resource ID, and the result is
    // narrowed to this type.
    return (ItemDateBinding)bind(component, view, R.layout.item_date);
  }
}
