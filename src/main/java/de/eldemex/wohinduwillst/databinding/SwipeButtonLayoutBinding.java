/*
 * Wraps the swipe_button_layout view tree, a RelativeLayout root holding three TextViews, in typed
 * fields. inflate builds the tree and hands its root to bind. bind looks each child up by id and
 * throws if one is absent, so any instance it returns holds three non-null views.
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

public final class SwipeButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView swipeButton;

  @NonNull
  public final TextView tvPaymentTypeSlider;

  @NonNull
  public final TextView tvPriceSlider;

  private SwipeButtonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView swipeButton,
      @NonNull TextView tvPaymentTypeSlider, @NonNull TextView tvPriceSlider) {
    this.rootView = rootView;
    this.swipeButton = swipeButton;
    this.tvPaymentTypeSlider = tvPaymentTypeSlider;
    this.tvPriceSlider = tvPriceSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets parent supply layout parameters. The view is then added by
    // hand, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.swipe_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, or the cast during construction throws
   * ClassCastException.
   */
  @NonNull
  public static SwipeButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.swipeButton;
      TextView swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_slider;
      TextView tvPaymentTypeSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeSlider == null) {
        break missingId;
      }

      id = R.id.tv_price_slider;
      TextView tvPriceSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSlider == null) {
        break missingId;
      }

      return new SwipeButtonLayoutBinding((RelativeLayout) rootView, swipeButton,
          tvPaymentTypeSlider, tvPriceSlider);
    }
    // getResourceName turns the last recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
