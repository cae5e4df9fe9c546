/*
 * Wraps the inflated fragment_tourism_map layout and exposes two gradient overlays, a locate-me
 * button, a loading spinner and a ViewPager2. inflate creates the view tree and delegates to bind.
 * bind finds the five children in field order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import de.eldemex.wohinduwillst.R;

public final class FragmentTourismMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the bottom_gradient id in the layout satisfies
   * this field.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ImageButton btnLocateMe;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final View topGradient;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the call at the end of bind, since several parameters share the
   * View type and the compiler would not catch a swap.
   */
  private FragmentTourismMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomGradient, @NonNull ImageButton btnLocateMe,
      @NonNull ProgressBar loadingSpinner, @NonNull View topGradient,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.btnLocateMe = btnLocateMe;
    this.loadingSpinner = loadingSpinner;
    this.topGradient = topGradient;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourismMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourismMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when asked. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_tourism_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourismMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_gradient;
      // findChildViewById is generic, so the assigned type drives an implicit cast. A widget of a
      // different class under this id would raise a ClassCastException instead of the missing-id
      // error.
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.btn_locate_me;
      ImageButton btnLocateMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateMe == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // Looked up last, so if it is the only absent child the exception names view_pager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTourismMapBinding((ConstraintLayout) rootView, bottomGradient, btnLocateMe,
          loadingSpinner, topGradient, viewPager);
    }
    // Reached only by break, and id then holds the id of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
