/*
 * Declares the typed fields and factory methods for the on-demand header layout on top of
 * ViewDataBinding. Every inflate and bind variant ends in the library's inflateInternal or bind
 * with the layout id header_on_demand, and the variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). The three view fields are filled through the protected
 * constructor by a subclass that maps the views.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

/**
 * Binds header_on_demand, the header of the on-demand detail screen with back button, title and
 * exit button. The layout has no variables; the screen sets the title.
 */
public abstract class HeaderOnDemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final ImageButton btnHeaderExit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass will register; the on-demand
   * header's implementation passes 0.
   */
  protected HeaderOnDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnHeaderBack, ImageButton btnHeaderExit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderBack = btnHeaderBack;
    this.btnHeaderExit = btnHeaderExit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HeaderOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to HeaderOnDemandBinding holds only because the layout id is fixed to
    // header_on_demand.
    return ViewDataBinding.<HeaderOnDemandBinding>inflateInternal(inflater, R.layout.header_on_demand, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<HeaderOnDemandBinding>inflateInternal(inflater, R.layout.header_on_demand, null, false, component);
  }

  public static HeaderOnDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOnDemandBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for the layout id, and the cast assumes the view really was
    // inflated from header_on_demand.
    return (HeaderOnDemandBinding)bind(component, view, R.layout.header_on_demand);
  }
}
