/*
 * Collects the views of activity_web_view: an AppBarLayout, back and close image buttons, a title
 * text and a FrameLayout fragment container, all under a LinearLayout root. inflate produces the
 * layout and delegates to bind. bind finds the five views by id and builds the binding, or throws
 * a NullPointerException naming the first absent id. The root is a LinearLayout here, so getRoot
 * and the cast in bind use that type rather than FrameLayout.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_web_view: app bar with back button, title and close button above the
 * container of the web view fragment.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * The root that bind received, typed LinearLayout. A root of another class passes all the
   * lookups and then fails at the cast in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView titleTextView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from one, and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params from parent.
    // Attaching is done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only after all five lookups succeeded, so no field of the result is null.
      return new ActivityWebViewBinding((LinearLayout) rootView, appBarLayout, backButton,
          closeButton, fragmentContainer, titleTextView);
    }
    // For a missing close button, id is the closeButton id, so the message ends with
    // ":id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
