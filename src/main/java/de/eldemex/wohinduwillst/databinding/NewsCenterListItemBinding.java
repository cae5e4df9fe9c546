/*
 * Holds typed references to the three text views of the news center list item layout, whose root
 * is a FrameLayout. Either inflate overload creates the layout without letting the inflater attach
 * it, then hands the root to bind. bind looks up each child by id and fails fast with the id's
 * resource name if one is absent. Callers read excerpt, time and title directly and use getRoot as
 * the item view.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class NewsCenterListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView excerpt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private NewsCenterListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView excerpt,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.excerpt = excerpt;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, so the parent only supplies layout params. Attachment,
    // when asked for, happens explicitly below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.news_center_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCenterListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.excerpt;
      TextView excerpt = ViewBindings.findChildViewById(rootView, id);
      if (excerpt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NewsCenterListItemBinding((FrameLayout) rootView, excerpt, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
