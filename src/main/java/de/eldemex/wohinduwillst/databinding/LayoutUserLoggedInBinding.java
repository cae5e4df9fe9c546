/*
 * Wraps the view tree of the layout_user_logged_in resource in an object whose final fields hold
 * its child views, so callers reach them without repeated lookups. A caller either inflates the
 * layout through one of the inflate overloads, which both end in bind, or hands an already
 * inflated root straight to bind. bind resolves every child by id in a fixed order and only then
 * calls the private constructor, so a finished object never holds a null view. The root is cast to
 * ConstraintLayout, so the layout's top element has to be one.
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

/**
 * Instances only come from bind, since the constructor is private; fields are final and set once,
 * so one binding stays tied to one inflated tree for its lifetime.
 */
public final class LayoutUserLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bahnIdEditButton;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView tvLoggedInInfo;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view3;

  /**
   * Stores the views exactly as bind resolved them; no checks happen here, and the non-null rule
   * holds because bind has run every lookup first.
   */
  private LayoutUserLoggedInBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout bahnIdEditButton,
                                    @NonNull ImageButton btnClose, @NonNull TextView btnLogout,
                                    @NonNull TextView tvLoggedInInfo, @NonNull TextView tvMail,
                                    @NonNull TextView tvMailTitle, @NonNull TextView tvName,
                                    @NonNull TextView tvNameTitle, @NonNull TextView tvPhone,
                                    @NonNull TextView tvPhoneTitle, @NonNull TextView tvTitle,
                                    @NonNull View view3) {
    this.rootView = rootView;
    this.bahnIdEditButton = bahnIdEditButton;
    this.btnClose = btnClose;
    this.btnLogout = btnLogout;
    this.tvLoggedInInfo = tvLoggedInInfo;
    this.tvMail = tvMail;
    this.tvMailTitle = tvMailTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching, so the returned
   * root has no parent and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutUserLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted, so the parent only
    // supplies layout parameters and the attach happens explicitly below; the inflater therefore
    // returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_user_logged_in, parent, false);
    // Precondition: with attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoggedInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the constructor call, so control falls through to
    // the error path with id still set to the view that was not found.
    missingId: {
      id = R.id.bahn_id_edit_button;
      // findChildViewById returns null when no view below rootView carries this id; the generic
      // result is cast to the local's type, so a view of another class under this id raises
      // ClassCastException.
      ConstraintLayout bahnIdEditButton = ViewBindings.findChildViewById(rootView, id);
      if (bahnIdEditButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tv_logged_in_info;
      TextView tvLoggedInInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedInInfo == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_mail_title;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast runs after all lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayoutUserLoggedInBinding((ConstraintLayout) rootView, bahnIdEditButton, btnClose,
          btnLogout, tvLoggedInInfo, tvMail, tvMailTitle, tvName, tvNameTitle, tvPhone,
          tvPhoneTitle, tvTitle, view3);
    }
    // Turns the numeric id into its full resource name, for example
    // "de.eldemex.wohinduwillst:id/btn_close" when btn_close was the view not found, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
