/*
 * Wraps an inflated activity_version_intro tree in one object whose fields hold its background
 * image, start button and intro text. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each view by id under that root and either builds the binding or throws,
 * naming the first id it could not find. Because of this, every instance holds three non-null
 * views, and getRoot returns the same FrameLayout that bind received.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for activity_version_intro: the intro text and the start button over the background
 * image.
 */
public final class ActivityVersionIntroBinding implements ViewBinding {
  /**
   * The root that bind was given. bind casts it to FrameLayout only after all lookups succeed, so
   * a root of any other class fails with ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView versionIntroText;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private ActivityVersionIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull Button start,
      @NonNull TextView versionIntroText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.start = start;
    this.versionIntroText = versionIntroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching is wanted. Passing the parent still lets
    // LayoutInflater give the root layout params from that parent, and addView then attaches it.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_version_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionIntroBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.version_intro_text;
      TextView versionIntroText = ViewBindings.findChildViewById(rootView, id);
      if (versionIntroText == null) {
        break missingId;
      }

      return new ActivityVersionIntroBinding((FrameLayout) rootView, backgroundImage, start,
          versionIntroText);
    }
    // Resolves the missing id to its full resource name. For example, a missing start button gives
    // a message ending in ":id/start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
