/*
 * Wraps the item_footnote layout, with a root ConstraintLayout and two text views, one for the
 * footnote text and one for its id. inflate loads the layout without attaching it, adds it to the
 * parent on request, and passes it to bind. bind finds both views by id, and if either is missing
 * it throws a NullPointerException that names the missing resource.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ItemFootnoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFootnote;

  @NonNull
  public final TextView tvFootnoteId;

  private ItemFootnoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFootnote,
      @NonNull TextView tvFootnoteId) {
    this.rootView = rootView;
    this.tvFootnote = tvFootnote;
    this.tvFootnoteId = tvFootnoteId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the returned root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootnoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_footnote;
      TextView tvFootnote = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnote == null) {
        break missingId;
      }

      id = R.id.tv_footnote_id;
      TextView tvFootnoteId = ViewBindings.findChildViewById(rootView, id);
      if (tvFootnoteId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemFootnoteBinding((ConstraintLayout) rootView, tvFootnote, tvFootnoteId);
    }
    // Resolves the failed id to its resource name for the message. tv_footnote is checked first,
    // so if both are missing only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
