/*
 * Wraps the news empty-state layout, a LinearLayout root with a title text and a region name text,
 * so callers set both texts through typed fields. The layout is inflated detached and optionally
 * added to the parent afterwards. It is then passed to bind, which requires both children and
 * names the first one absent in the thrown exception.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class NewsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView regionName;

  private NewsEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTitle,
      @NonNull TextView regionName) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.regionName = regionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // empty_title is checked before region_name, so if both are absent the exception names
      // empty_title.
      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      return new NewsEmptyViewBinding((LinearLayout) rootView, emptyTitle, regionName);
    }
    // Reached only through a break, so id still holds the identifier that failed; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
