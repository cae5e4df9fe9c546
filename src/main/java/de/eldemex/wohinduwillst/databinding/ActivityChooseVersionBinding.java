/*
 * Holds typed references to the views of the choose-version screen: background image, intro text,
 * the editable search field and the locate-me and more-versions buttons. Both inflate overloads
 * create the tree and always end in bind, which resolves each view by id and constructs the holder
 * only after all five are found; otherwise it throws, naming the first missing id. getRoot hands
 * back the FrameLayout root for setContentView or for adding to a container.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_choose_version: intro text, the search bar that opens the location
 * search, the locate-me button and the link to more versions.
 */
public final class ActivityChooseVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView copytext;

  @NonNull
  public final Button locateMeButton;

  @NonNull
  public final Button moreVersionsButton;

  /**
   * Typed as EditText, so the layout element with id search_bar must be an EditText or a subclass;
   * the generic lookup casts to the declared type and throws ClassCastException otherwise.
   */
  @NonNull
  public final EditText searchBar;

  private ActivityChooseVersionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView copytext,
      @NonNull Button locateMeButton, @NonNull Button moreVersionsButton,
      @NonNull EditText searchBar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.copytext = copytext;
    this.locateMeButton = locateMeButton;
    this.moreVersionsButton = moreVersionsButton;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and the view is added below, so the same path
    // serves detached and attached use; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVersionBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.copytext;
      TextView copytext = ViewBindings.findChildViewById(rootView, id);
      if (copytext == null) {
        break missingId;
      }

      // This id is spelled locateMeButton in camel case, unlike its neighbours, so the layout must
      // keep that exact spelling for the lookup to succeed.
      id = R.id.locateMeButton;
      Button locateMeButton = ViewBindings.findChildViewById(rootView, id);
      if (locateMeButton == null) {
        break missingId;
      }

      id = R.id.more_versions_button;
      Button moreVersionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreVersionsButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivityChooseVersionBinding((FrameLayout) rootView, backgroundImage, copytext,
          locateMeButton, moreVersionsButton, searchBar);
    }
    // getResourceName turns the numeric id into a package:type/name string ending in something
    // like id/search_bar, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
