/*
 * Wraps the news_vote_button layout. inflate inflates it detached, adds it to the parent only on
 * request and calls bind. bind finds three child views by id and returns them with the root cast
 * to RelativeLayout. The first id that cannot be found is reported by name in a
 * NullPointerException.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class NewsVoteButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final FrameLayout newsVoteButton;

  @NonNull
  public final TextView regionName;

  private NewsVoteButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTitle,
      @NonNull FrameLayout newsVoteButton, @NonNull TextView regionName) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.newsVoteButton = newsVoteButton;
    this.regionName = regionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVoteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVoteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_vote_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVoteButtonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookups run in the order empty_title, news_vote_button, region_name, so the earliest
    // absent id is the one reported.
    missingId: {
      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.news_vote_button;
      FrameLayout newsVoteButton = ViewBindings.findChildViewById(rootView, id);
      if (newsVoteButton == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here.
      return new NewsVoteButtonBinding((RelativeLayout) rootView, emptyTitle, newsVoteButton,
          regionName);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
