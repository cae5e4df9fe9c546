/*
 * Gives typed, non-null access to the back button, close button, title label and swipeable pager
 * of the fares dialog layout, whose root must be a ConstraintLayout. Callers either inflate the
 * layout through one of the inflate overloads or wrap an already inflated view with bind. Both
 * paths end in bind, which looks up each child by ID and only then calls the private constructor.
 * A missing child aborts the whole binding with a NullPointerException naming that ID, so every
 * field of a returned instance is set.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.viewpager.SwipeableViewPager;

/**
 * {@link ViewBinding} for the layout {@code fragment_fares_dialog}.
 */
public final class FragmentFaresDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final SwipeableViewPager viewPager;

  private FragmentFaresDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull TextView titleLabel, @NonNull SwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleLabel = titleLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaresDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaresDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent but leaves the adding to the next step. As a result the inflater returns the layout's
    // own root, and that root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_fares_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaresDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFaresDialogBinding((ConstraintLayout) rootView, backButton, closeButton,
          titleLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
