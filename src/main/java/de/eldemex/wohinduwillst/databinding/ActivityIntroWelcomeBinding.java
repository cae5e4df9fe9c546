/*
 * Declares the typed views of R.layout.activity_intro_welcome for data binding. The class is
 * abstract, and each factory method delegates to ViewDataBinding, which creates the concrete
 * instance for that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, so both
 * paths end in the same internal call.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public abstract class ActivityIntroWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final WebView introWebView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Button retryButton;

  /**
   * Protected, so only a subclass can construct it. The binding component, root and local field
   * count go to ViewDataBinding, and the five view references are stored as given.
   */
  protected ActivityIntroWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, LinearLayout errorContainer, WebView introWebView,
      ProgressBar progressIndicator, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.errorContainer = errorContainer;
    this.introWebView = introWebView;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ActivityIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is given the layout id together with the parent and attach flag, so
    // attaching is decided there rather than here.
    return ViewDataBinding.<ActivityIntroWelcomeBinding>inflateInternal(inflater, R.layout.activity_intro_welcome, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityIntroWelcomeBinding>inflateInternal(inflater, R.layout.activity_intro_welcome, null, false, component);
  }

  @NonNull
  public static ActivityIntroWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the layout id resolving
    // to a subclass of this class.
    return (ActivityIntroWelcomeBinding)bind(component, view, R.layout.activity_intro_welcome);
  }
}
