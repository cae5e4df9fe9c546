/*
 * Binds the view_wizard_select_location_no_result_item layout, a ConstraintLayout whose only bound
 * child is noResultImageView. inflate creates the tree detached, adds it to a parent on request,
 * and passes it to bind. bind returns a binding if that image is found and otherwise throws a
 * NullPointerException naming it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class ViewWizardSelectLocationNoResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noResultImageView;

  /**
   * Private, so each instance comes from bind after noResultImageView was found.
   */
  private ViewWizardSelectLocationNoResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noResultImageView) {
    this.rootView = rootView;
    this.noResultImageView = noResultImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWizardSelectLocationNoResultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWizardSelectLocationNoResultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A true attachToParent calls addView on parent below and needs
    // it non-null.
    View root = inflater.inflate(R.layout.view_wizard_select_location_no_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWizardSelectLocationNoResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block holds a single lookup, so the only id this method can report is noResultImageView.
    missingId: {
      id = R.id.noResultImageView;
      ImageView noResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (noResultImageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewWizardSelectLocationNoResultItemBinding((ConstraintLayout) rootView,
          noResultImageView);
    }
    // Reached only when noResultImageView was absent, and builds the message from that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
