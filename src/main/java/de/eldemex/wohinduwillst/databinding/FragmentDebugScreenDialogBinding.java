/*
 * Holds typed references to the debug dialog layout's root LinearLayout and its two TextViews.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id and either
 * returns a binding holding all three views or throws an exception that names the first id it
 * could not find.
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

public final class FragmentDebugScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnonUserId;

  @NonNull
  public final TextView tvBahnUser;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentDebugScreenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnonUserId, @NonNull TextView tvBahnUser) {
    this.rootView = rootView;
    this.tvAnonUserId = tvAnonUserId;
    this.tvBahnUser = tvBahnUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout params apply, but never attaches during inflation.
    // Attaching happens only through addView, when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_debug_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // so the code after the block can name it.
    missingId: {
      id = R.id.tv_anon_user_id;
      TextView tvAnonUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonUserId == null) {
        break missingId;
      }

      id = R.id.tv_bahn_user;
      TextView tvBahnUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBahnUser == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentDebugScreenDialogBinding((LinearLayout) rootView, tvAnonUserId,
          tvBahnUser);
    }
    // Converts the missing id into its resource name, so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
