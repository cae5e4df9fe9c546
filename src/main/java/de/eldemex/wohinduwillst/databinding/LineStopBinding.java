/*
 * Holds typed references to the child views of the line_stop layout, whose root is a
 * RelativeLayout. Control runs from either inflate overload into bind, which looks each child up
 * by id; only when all are present does it call the private constructor, so every field of a
 * returned object is non-null. A missing child stops binding with a NullPointerException naming
 * the id, and an inflated root that is not a RelativeLayout fails the final cast.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * Fields are final and public, so callers read views directly; getRoot returns the very view that
 * was passed to bind.
 */
public final class LineStopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canceledPlaceholder;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final LinearLayout leftPane;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout rightPane;

  @NonNull
  public final TextView secondDepartureTime;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stopCanceled;

  private LineStopBinding(@NonNull RelativeLayout rootView, @NonNull TextView canceledPlaceholder,
      @NonNull TextView city, @NonNull TextView departureTime, @NonNull LinearLayout leftPane,
      @NonNull TextView line, @NonNull LinearLayout rightPane,
      @NonNull TextView secondDepartureTime, @NonNull TextView stationName,
      @NonNull TextView stopCanceled) {
    this.rootView = rootView;
    this.canceledPlaceholder = canceledPlaceholder;
    this.city = city;
    this.departureTime = departureTime;
    this.leftPane = leftPane;
    this.line = line;
    this.rightPane = rightPane;
    this.secondDepartureTime = secondDepartureTime;
    this.stationName = stationName;
    this.stopCanceled = stopCanceled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false;
    // the explicit addView below does the attaching, which keeps root pointing at the layout's own
    // root for bind.
    View root = inflater.inflate(R.layout.line_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block used as a forward jump: every failed check breaks out of it, while success
    // returns from inside, so the code after the block runs only on a missing view.
    missingId: {
      id = R.id.canceled_placeholder;
      TextView canceledPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (canceledPlaceholder == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.left_pane;
      LinearLayout leftPane = ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_pane;
      LinearLayout rightPane = ViewBindings.findChildViewById(rootView, id);
      if (rightPane == null) {
        break missingId;
      }

      id = R.id.second_departure_time;
      TextView secondDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (secondDepartureTime == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.stop_canceled;
      TextView stopCanceled = ViewBindings.findChildViewById(rootView, id);
      if (stopCanceled == null) {
        break missingId;
      }

      // Example: if stop_canceled alone were missing, the eight earlier lookups succeed, the ninth
      // breaks out, and this constructor is never reached.
      return new LineStopBinding((RelativeLayout) rootView, canceledPlaceholder, city, departureTime,
          leftPane, line, rightPane, secondDepartureTime, stationName, stopCanceled);
    }
    // The name comes from the resources of rootView's context, in the full package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
