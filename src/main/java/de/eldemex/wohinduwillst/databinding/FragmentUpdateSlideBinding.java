/*
 * Binds one slide of the update screen by resolving its illustration, title, text and two buttons
 * once and keeping them as final fields. Callers get an instance from inflate, which builds the
 * tree unattached, adds it to the parent when asked and calls bind, or call bind directly on an
 * existing view. Nothing about a slide's content is set here; the owner fills the text and image
 * and handles the buttons' clicks.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_update_slide: one slide of the update screen with illustration, title,
 * text and two buttons.
 */
public final class FragmentUpdateSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDark and btnStroke are two distinct buttons; which action each triggers is decided by the
   * code that sets their listeners.
   */
  @NonNull
  public final Button btnDark;

  @NonNull
  public final Button btnStroke;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentUpdateSlideBinding(@NonNull LinearLayout rootView, @NonNull Button btnDark,
      @NonNull Button btnStroke, @NonNull ImageView ivIllustration, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDark = btnDark;
    this.btnStroke = btnStroke;
    this.ivIllustration = ivIllustration;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view itself is returned; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_update_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSlideBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_dark;
      Button btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btn_stroke;
      Button btnStroke = ViewBindings.findChildViewById(rootView, id);
      if (btnStroke == null) {
        break missingId;
      }

      // ivIllustration is required like the other views, so a slide layout variant without an
      // image cannot be bound here.
      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means a slide layout must keep a LinearLayout as its root.
      return new FragmentUpdateSlideBinding((LinearLayout) rootView, btnDark, btnStroke,
          ivIllustration, tvContent, tvTitle);
    }
    // id still holds the last view searched for, which is the one missing, so the exception names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
