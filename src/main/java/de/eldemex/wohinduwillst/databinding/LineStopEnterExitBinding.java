/*
 * Gives typed access to the views of the line_stop_enter_exit layout, whose root is a FrameLayout
 * holding nested RelativeLayout and LinearLayout containers among the text and image views. Both
 * inflate overloads feed the inflated root to bind, which walks the required ids in alphabetical
 * field order, stops at the first lookup that yields null and throws with that id's resource name,
 * and otherwise passes every result to the private constructor. Several ids, such as city, line
 * and departure_time, are also used by the line_stop layout; an R.id constant is app-wide, and
 * each binding searches only under its own root, so each finds its own view under it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * The object does not change after bind: every field is final and non-null, and it keeps referring
 * to the views of the one tree it was bound to.
 */
public final class LineStopEnterExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ImageView changeToIcon;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView departurePrefix;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView enterExitHint;

  @NonNull
  public final RelativeLayout layoutMid;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout leftPane;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final LinearLayout prevNextTrack;

  @NonNull
  public final TextView secondDepartureTime;

  @NonNull
  public final TextView stationName;

  /**
   * Receives the views in the same order bind looked them up; the argument order must match this
   * parameter list, since many parameters share a type and a swap would still compile.
   */
  private LineStopEnterExitBinding(@NonNull FrameLayout rootView, @NonNull ImageView changeIcon,
      @NonNull TextView changeText, @NonNull ImageView changeToIcon, @NonNull TextView city,
      @NonNull TextView departurePrefix, @NonNull TextView departureTime,
      @NonNull TextView enterExitHint, @NonNull RelativeLayout layoutMid,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout leftPane, @NonNull TextView line,
      @NonNull ImageView lineIcon, @NonNull LinearLayout prevNextTrack,
      @NonNull TextView secondDepartureTime, @NonNull TextView stationName) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.changeText = changeText;
    this.changeToIcon = changeToIcon;
    this.city = city;
    this.departurePrefix = departurePrefix;
    this.departureTime = departureTime;
    this.enterExitHint = enterExitHint;
    this.layoutMid = layoutMid;
    this.layoutTop = layoutTop;
    this.leftPane = leftPane;
    this.line = line;
    this.lineIcon = lineIcon;
    this.prevNextTrack = prevNextTrack;
    this.secondDepartureTime = secondDepartureTime;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStopEnterExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller then adds getRoot() wherever the view
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStopEnterExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; when
    // attachToParent is true the root is added to parent next, which then must not be null.
    View root = inflater.inflate(R.layout.line_stop_enter_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStopEnterExitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves this block with id naming the first absent child; getting through all the
    // lookups means the return below builds the object.
    missingId: {
      id = R.id.change_icon;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.change_to_icon;
      ImageView changeToIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeToIcon == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.departure_prefix;
      TextView departurePrefix = ViewBindings.findChildViewById(rootView, id);
      if (departurePrefix == null) {
        break missingId;
      }

      id = R.id.departure_time;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.enter_exit_hint;
      TextView enterExitHint = ViewBindings.findChildViewById(rootView, id);
      if (enterExitHint == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      // The nested containers are looked up like any other child: the search covers the whole tree
      // under rootView, so views inside layoutMid or layoutTop are found as well.
      RelativeLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.line_icon;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.prev_next_track;
      LinearLayout prevNextTrack = ViewBindings.findChildViewById(rootView, id);
      if (prevNextTrack == null) {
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

      // The root is cast to FrameLayout only after every child was found, so a missing child is
      // reported before a wrong root type, which would end in ClassCastException.
      return new LineStopEnterExitBinding((FrameLayout) rootView, changeIcon, changeText,
          changeToIcon, city, departurePrefix, departureTime, enterExitHint, layoutMid, layoutTop,
          leftPane, line, lineIcon, prevNextTrack, secondDepartureTime, stationName);
    }
    // The message carries the resource name, for example
    // "de.eldemex.wohinduwillst:id/prev_next_track" when that lookup is the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
