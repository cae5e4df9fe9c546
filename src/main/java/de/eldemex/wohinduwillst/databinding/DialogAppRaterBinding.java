/*
 * Gives typed access to the three Buttons, the ImageButton, the two TextViews and the
 * RelativeLayout holder of the dialog_app_rater layout. inflate turns the layout into views and
 * delegates to bind. bind resolves the seven children by id in field order and aborts at the first
 * absent one, naming its resource. Only after all seven are found is the root cast to
 * RelativeLayout and the unchanging binding built.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class DialogAppRaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageButton, while laterButton, noButton and yesButton are Button; bind casts each
   * lookup to its field's type, so a view of the wrong class with a matching id throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button yesButton;

  /**
   * Private; bind is the only caller and passes only non-null views, so no checks are repeated
   * here.
   */
  private DialogAppRaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull RelativeLayout contentHolder,
      @NonNull Button laterButton, @NonNull TextView messageLabel, @NonNull Button noButton,
      @NonNull TextView titleLabel, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentHolder = contentHolder;
    this.laterButton = laterButton;
    this.messageLabel = messageLabel;
    this.noButton = noButton;
    this.titleLabel = titleLabel;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params match it. With attachToParent true, parent
    // must be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_rater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With both closeButton and yesButton absent, the first lookup already breaks out, so only
    // closeButton is reported.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.laterButton;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root cast happens after all seven lookups, so a root that is not a RelativeLayout but
      // has every child throws ClassCastException, not the missing-view error.
      return new DialogAppRaterBinding((RelativeLayout) rootView, closeButton, contentHolder,
          laterButton, messageLabel, noButton, titleLabel, yesButton);
    }
    // getResourceName yields the package:type/entry name; an id with no resource name would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
