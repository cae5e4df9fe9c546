/*
 * Declares the typed handle for a section header row in the tourism search. It exposes one title
 * TextView, holds the title string as bindable state, and offers static factories that inflate
 * R.layout.item_tourism_search_section_header or bind to a view inflated from it. setTitle is
 * abstract, so only the subclass decides when the view is updated. getTitle returns the last value
 * passed to setTitle, or null before any call. The short factory overloads forward to the
 * deprecated ones with the library's default component.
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

/**
 * Binds item_tourism_search_section_header: the section title (favourites or history) above the
 * tourism search results.
 */
public abstract class ItemTourismSearchSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * tvTitle is resolved from the inflated layout before this constructor runs and never changes
   * afterwards.
   */
  protected ItemTourismSearchSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemTourismSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourismSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTourismSearchSectionHeaderBinding>inflateInternal(inflater, R.layout.item_tourism_search_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTourismSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, as the overload below that takes a component does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTourismSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTourismSearchSectionHeaderBinding>inflateInternal(inflater, R.layout.item_tourism_search_section_header, null, false, component);
  }

  public static ItemTourismSearchSectionHeaderBinding bind(@NonNull View view) {
    // Attaches to an existing view. The layout id decides which binding class is built for that
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTourismSearchSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTourismSearchSectionHeaderBinding)bind(component, view, R.layout.item_tourism_search_section_header);
  }
}
