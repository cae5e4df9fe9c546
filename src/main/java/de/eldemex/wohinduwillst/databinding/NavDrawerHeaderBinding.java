/*
 * Binds the nav_drawer_header layout, a ConstraintLayout root with a text view, an image view and
 * a plain view as required children. Either inflate overload produces the root and passes it to
 * bind, which looks up the children by id one after another, throws a NullPointerException naming
 * the first absent one, and otherwise wraps them in a new object.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class NavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countyName;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final View logoSeparator;

  /**
   * Private so that only bind, after its lookups, can build an instance; a binding therefore never
   * holds a null child.
   */
  private NavDrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countyName,
      @NonNull ImageView icLogo, @NonNull View logoSeparator) {
    this.rootView = rootView;
    this.countyName = countyName;
    this.icLogo = icLogo;
    this.logoSeparator = logoSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the layout root instead of the parent relies on attachToRoot being false;
    // attaching, when asked, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countyName;
      TextView countyName = ViewBindings.findChildViewById(rootView, id);
      if (countyName == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.logoSeparator;
      // logoSeparator is bound as a plain View, so only View methods are available on it without a
      // cast.
      View logoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logoSeparator == null) {
        break missingId;
      }

      return new NavDrawerHeaderBinding((ConstraintLayout) rootView, countyName, icLogo,
          logoSeparator);
    }
    // Reached only after a break; id then names the lookup that failed, e.g.
    // "de.eldemex.wohinduwillst:id/ic_logo" if countyName was found and ic_logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
