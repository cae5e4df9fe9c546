/*
 * Abstract binding for the plain tourism card. It exposes the image, distance, title and type
 * views, with no nested highlight binding, and holds a Destination and the user's LatLng. The
 * subclass implements the setters for these values and refreshes the views when they change. The
 * static factories inflate tourism_card_normal or bind an existing view through ViewDataBinding,
 * using the default DataBindingUtil component unless the caller passes one.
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

import com.google.android.gms.maps.model.LatLng;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.tourism.models.Destination;

public abstract class TourismCardNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Assign through setDestination, so the subclass marks the change and the views are refreshed.
   */
  @Bindable
  protected Destination mDestination;

  /**
   * May be null; read back unchanged by getUserPosition.
   */
  @Bindable
  protected LatLng mUserPosition;

  /**
   * Four view references only, since this card has no included highlight layout.
   */
  protected TourismCardNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDistance, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setDestination(@Nullable Destination Destination);

  @Nullable
  public Destination getDestination() {
    return mDestination;
  }

  public abstract void setUserPosition(@Nullable LatLng UserPosition);

  @Nullable
  public LatLng getUserPosition() {
    return mUserPosition;
  }

  @NonNull
  public static TourismCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourismCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which card is inflated; the binding produced is cast to this type.
    return ViewDataBinding.<TourismCardNormalBinding>inflateInternal(inflater, R.layout.tourism_card_normal, root, attachToRoot, component);
  }

  @NonNull
  public static TourismCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourismCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TourismCardNormalBinding>inflateInternal(inflater, R.layout.tourism_card_normal, null, false, component);
  }

  /**
   * Uses the default component, matching the non-deprecated inflate overloads.
   */
  public static TourismCardNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourismCardNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is tourism_card_normal.
    return (TourismCardNormalBinding)bind(component, view, R.layout.tourism_card_normal);
  }
}
