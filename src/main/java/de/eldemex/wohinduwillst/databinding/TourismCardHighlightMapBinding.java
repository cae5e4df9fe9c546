/*
 * Abstract binding for the tourism highlight card on the map layout. It exposes the image,
 * distance, title and type views and the nested highlight binding, and holds a Destination and the
 * user's LatLng. The subclass implements the setters for these values so that each change triggers
 * a rebind. The static factories inflate tourism_card_highlight_map or bind an existing view
 * through ViewDataBinding, using the default DataBindingUtil component unless the caller supplies
 * one.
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

public abstract class TourismCardHighlightMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Set to null by the subclass when the highlight view is missing, despite its non-null
   * annotation.
   */
  @NonNull
  public final ItemRecommendedBinding viewHighlight;

  /**
   * Change it only through setDestination; assigning the field directly skips the dirty flag, so
   * the views would not update.
   */
  @Bindable
  protected Destination mDestination;

  /**
   * Null is allowed; the rebind then hides tvDistance.
   */
  @Bindable
  protected LatLng mUserPosition;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because it observes no fields.
   */
  protected TourismCardHighlightMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDistance, TextView tvTitle, TextView tvType,
      ItemRecommendedBinding viewHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewHighlight = viewHighlight;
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
  public static TourismCardHighlightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourismCardHighlightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the map card layout id; the result is cast to this abstract type.
    return ViewDataBinding.<TourismCardHighlightMapBinding>inflateInternal(inflater, R.layout.tourism_card_highlight_map, root, attachToRoot, component);
  }

  @NonNull
  public static TourismCardHighlightMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TourismCardHighlightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TourismCardHighlightMapBinding>inflateInternal(inflater, R.layout.tourism_card_highlight_map, null, false, component);
  }

  /**
   * Delegates with the default component, like the non-deprecated inflate overloads.
   */
  public static TourismCardHighlightMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TourismCardHighlightMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views whose layout is tourism_card_highlight_map.
    return (TourismCardHighlightMapBinding)bind(component, view, R.layout.tourism_card_highlight_map);
  }
}
