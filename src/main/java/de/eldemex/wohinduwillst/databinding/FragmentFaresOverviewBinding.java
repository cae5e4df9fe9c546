/*
 * Binds the fares overview layout: a message label, a recycler view and the seperatorTop view
 * under a ConstraintLayout root. Both inflate overloads route into bind, which resolves the three
 * children in a fixed order and builds the instance only when all are present. Otherwise it throws
 * a NullPointerException carrying the resource name of the first ID not found.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * {@link ViewBinding} for the layout {@code fragment_fares_overview}.
 */
public final class FragmentFaresOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View seperatorTop;

  private FragmentFaresOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageLabel, @NonNull RecyclerView recyclerView,
      @NonNull View seperatorTop) {
    this.rootView = rootView;
    this.messageLabel = messageLabel;
    this.recyclerView = recyclerView;
    this.seperatorTop = seperatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaresOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaresOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fares_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaresOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id pointing at the missing view. For example, if messageLabel and recyclerView exist
    // but seperatorTop does not, the message names seperatorTop.
    missingId: {
      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seperatorTop;
      View seperatorTop = ViewBindings.findChildViewById(rootView, id);
      if (seperatorTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentFaresOverviewBinding((ConstraintLayout) rootView, messageLabel,
          recyclerView, seperatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
