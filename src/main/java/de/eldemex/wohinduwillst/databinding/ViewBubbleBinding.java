/*
 * Wraps a bubble layout with a FrameLayout root that contains a collapsed bubble and an expanded
 * one, each with its own image and text view, plus a holder for the expanded part. inflate always
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * requires all seven children: it looks them up in a fixed order and either builds the binding or
 * throws for the first id it cannot find.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * Every field is final and non-null, so a binding exists only when all seven child views were
 * found.
 */
public final class ViewBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bubble;

  @NonNull
  public final View bubbleExpanded;

  @NonNull
  public final RelativeLayout bubbleExpandedHolder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewExpanded;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewExpanded;

  private ViewBubbleBinding(@NonNull FrameLayout rootView, @NonNull View bubble,
      @NonNull View bubbleExpanded, @NonNull RelativeLayout bubbleExpandedHolder,
      @NonNull ImageView imageView, @NonNull ImageView imageViewExpanded,
      @NonNull TextView textView, @NonNull TextView textViewExpanded) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleExpanded = bubbleExpanded;
    this.bubbleExpandedHolder = bubbleExpandedHolder;
    this.imageView = imageView;
    this.imageViewExpanded = imageViewExpanded;
    this.textView = textView;
    this.textViewExpanded = textViewExpanded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below; when attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the message
    // after it names the failed view.
    missingId: {
      // The lookup order sets which view is reported: if both imageView and textView are missing,
      // the exception names imageView, because it is checked first.
      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubbleExpanded;
      View bubbleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (bubbleExpanded == null) {
        break missingId;
      }

      id = R.id.bubbleExpandedHolder;
      // findChildViewById returns the view already typed as the local variable, so a view of the
      // wrong class surfaces as a ClassCastException here, not as a missing id.
      RelativeLayout bubbleExpandedHolder = ViewBindings.findChildViewById(rootView, id);
      if (bubbleExpandedHolder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewExpanded;
      ImageView imageViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpanded == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewExpanded;
      TextView textViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpanded == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ViewBubbleBinding((FrameLayout) rootView, bubble, bubbleExpanded,
          bubbleExpandedHolder, imageView, imageViewExpanded, textView, textViewExpanded);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
