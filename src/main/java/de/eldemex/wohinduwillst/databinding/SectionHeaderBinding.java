/*
 * Base type for the data binding of the section_header layout, which has one TextView and two
 * bound variables: a title string and a visibility flag. The values are stored in mTitle and
 * mVisible. The setters are abstract, so an implementation stores the value and schedules the view
 * update, while the getters only read the stored fields. Creation goes through the static inflate
 * and bind methods, which resolve to the binding registered for R.layout.section_header.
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

public abstract class SectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionHeaderTextView;

  /**
   * Holds the last title passed to setTitle; it is null until one is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the last flag passed to setVisible; it is false until one is set, as for any boolean
   * field.
   */
  @Bindable
  protected boolean mVisible;

  protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeaderTextView = sectionHeaderTextView;
  }

  /**
   * getTitle reads mTitle, so an implementation keeps the value there for the getter and the bind
   * step to see.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisible(boolean Visible);

  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, root, attachToRoot, component);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderBinding>inflateInternal(inflater, R.layout.section_header, null, false, component);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding type that data binding maps to the section_header layout id.
    return (SectionHeaderBinding)bind(component, view, R.layout.section_header);
  }
}
