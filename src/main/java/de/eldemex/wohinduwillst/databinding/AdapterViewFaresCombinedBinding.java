/*
 * Binds the adapter_view_fares_combined layout, a ConstraintLayout with an ImageView and two
 * TextViews, to public fields. The inflate overloads delegate to bind, which resolves arrowRight,
 * combinedLabel and priceValue in that order and throws on the first one absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class AdapterViewFaresCombinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView combinedLabel;

  @NonNull
  public final TextView priceValue;

  /**
   * Reached only from bind once all three views have been found, so no field is null.
   */
  private AdapterViewFaresCombinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull TextView combinedLabel,
      @NonNull TextView priceValue) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.combinedLabel = combinedLabel;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewFaresCombinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewFaresCombinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.adapter_view_fares_combined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewFaresCombinedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.combinedLabel;
      TextView combinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (combinedLabel == null) {
        break missingId;
      }

      id = R.id.priceValue;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root view type makes this cast throw
      // ClassCastException.
      return new AdapterViewFaresCombinedBinding((ConstraintLayout) rootView, arrowRight,
          combinedLabel, priceValue);
    }
    // If only priceValue is missing, id equals R.id.priceValue here, so its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
