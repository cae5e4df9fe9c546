/*
 * Binds the leg "more" row layout, whose RelativeLayout root doubles as the holder field, together
 * with its only child, moreTextView. inflate inflates R.layout.view_trip_selected_leg_more and
 * hands the root to bind, which does one lookup and throws if it fails.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewTripSelectedLegMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final TextView moreTextView;

  private ViewTripSelectedLegMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holder, @NonNull TextView moreTextView) {
    this.rootView = rootView;
    this.holder = holder;
    this.moreTextView = moreTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTripSelectedLegMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSelectedLegMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the row root rather than parent; attaching
    // through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_trip_selected_leg_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSelectedLegMoreBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for a root that is not a RelativeLayout, before
    // moreTextView is searched.
    RelativeLayout holder = (RelativeLayout) rootView;

    int id = R.id.moreTextView;
    TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
    // With a single required child the failure is thrown directly, naming moreTextView's resource
    // in package:id/entry form.
    if (moreTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTripSelectedLegMoreBinding((RelativeLayout) rootView, holder, moreTextView);
  }
}
