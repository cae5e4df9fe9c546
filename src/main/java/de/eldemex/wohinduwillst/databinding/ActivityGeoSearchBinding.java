/*
 * Binds the geo search layout. inflate builds R.layout.activity_geo_search and passes its root to
 * bind. bind resolves nine child views by id in a fixed order, then returns a binding holding all
 * of them or throws a NullPointerException naming the first id it could not find. The error view
 * is kept not as a raw view but as a ViewWizardSelectLocationNoResultItemBinding built from it.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.texts.ClearableEditText;

public final class ActivityGeoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button confirmButton;

  /**
   * Built by bind from the view found under R.id.error_view. Views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewWizardSelectLocationNoResultItemBinding errorView;

  @NonNull
  public final RecyclerView list;

  /**
   * Held as a plain View, like seperator: bind only checks that a view with this id exists, not
   * what subtype it is.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final Button locateMeButton;

  @NonNull
  public final ClearableEditText searchBar;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView title;

  private ActivityGeoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button confirmButton,
      @NonNull ViewWizardSelectLocationNoResultItemBinding errorView,
      @NonNull RecyclerView list, @NonNull View loadingView, @NonNull Button locateMeButton,
      @NonNull ClearableEditText searchBar, @NonNull View seperator, @NonNull TextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.confirmButton = confirmButton;
    this.errorView = errorView;
    this.list = list;
    this.loadingView = loadingView;
    this.locateMeButton = locateMeButton;
    this.searchBar = searchBar;
    this.seperator = seperator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens in the next step. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_geo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoSearchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the view
    // that was missing. Later lookups are skipped. For example, a missing list leaves id at
    // R.id.list and never checks loadingView.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built right after the presence check and before the remaining
      // lookups. So anything its own bind raises surfaces ahead of a missing list, loadingView or
      // later view.
      ViewWizardSelectLocationNoResultItemBinding errorViewBinding = ViewWizardSelectLocationNoResultItemBinding.bind(errorView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locateMeButton;
      Button locateMeButton = ViewBindings.findChildViewById(rootView, id);
      if (locateMeButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ClearableEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine children were found, so a wrong
      // root type shows up as ClassCastException, not as a missing view.
      return new ActivityGeoSearchBinding((ConstraintLayout) rootView, backgroundImage,
          confirmButton, errorViewBinding, list, loadingView, locateMeButton, searchBar, seperator,
          title);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like ":id/search_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
