/*
 * Binds the view_error_something_wrong layout to four named child views under a FrameLayout root.
 * The inflate overloads build the hierarchy and pass its root to bind. bind fetches cancel,
 * cancel_text, close_x and tv_booking_something_went_wrong in that order, and stops at the first
 * one that is absent. If all four are found, bind constructs the binding, so callers can use every
 * field without a null check.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewErrorSomethingWrongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final TextView tvBookingSomethingWentWrong;

  /**
   * This constructor is private and is reached only from bind, which has already checked all four
   * views for null.
   */
  private ViewErrorSomethingWrongBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView cancelText, @NonNull ImageView closeX,
      @NonNull TextView tvBookingSomethingWentWrong) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.closeX = closeX;
    this.tvBookingSomethingWentWrong = tvBookingSomethingWentWrong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorSomethingWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leaves the new view detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorSomethingWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding it to the parent happens in the next step,
    // and only when the caller asks.
    View root = inflater.inflate(R.layout.view_error_something_wrong, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorSomethingWrongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close_x;
      ImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      // The fourth lookup is the only one not shared with the three-view error layouts, and it
      // runs last. If the view is absent, the message names this id even though the three earlier
      // views were found.
      id = R.id.tv_booking_something_went_wrong;
      TextView tvBookingSomethingWentWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingSomethingWentWrong == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a FrameLayout throws
      // ClassCastException.
      return new ViewErrorSomethingWrongBinding((FrameLayout) rootView, cancel, cancelText, closeX,
          tvBookingSomethingWentWrong);
    }
    // The break leaves id set to the view that failed, and getResourceName turns it into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
