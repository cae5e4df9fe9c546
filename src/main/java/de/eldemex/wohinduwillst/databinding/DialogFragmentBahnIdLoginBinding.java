/*
 * Binds dialog_fragment_bahn_id_login, a FrameLayout holding two included layouts, each of which
 * has its own binding class. bind finds each include by id as a plain View and passes it to that
 * class's bind. The fields therefore hold nested bindings rather than views, and callers reach the
 * inner views through them.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for dialog_fragment_bahn_id_login: the login prompt and, once logged in, the
 * logged-in info; exactly one of the two includes is visible.
 */
public final class DialogFragmentBahnIdLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the logged-in include, created from the view found under
   * item_bahn_id_logged_in.
   */
  @NonNull
  public final ItemBahnIdLoggedInBinding itemBahnIdLoggedIn;

  @NonNull
  public final ItemBahnIdLoginBinding itemBahnIdLogin;

  /**
   * Private; only bind creates instances, and only after both nested bindings exist.
   */
  private DialogFragmentBahnIdLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ItemBahnIdLoggedInBinding itemBahnIdLoggedIn,
      @NonNull ItemBahnIdLoginBinding itemBahnIdLogin) {
    this.rootView = rootView;
    this.itemBahnIdLoggedIn = itemBahnIdLoggedIn;
    this.itemBahnIdLogin = itemBahnIdLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBahnIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBahnIdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent supplies layout params only, and addView attaches
    // the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_bahn_id_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBahnIdLoginBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.item_bahn_id_logged_in;
      View itemBahnIdLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (itemBahnIdLoggedIn == null) {
        break missingId;
      }
      // The nested bind runs before the second include is looked up. Anything it throws propagates
      // before item_bahn_id_login is checked, and the message below only ever names one of the two
      // include ids.
      ItemBahnIdLoggedInBinding binding_itemBahnIdLoggedIn = ItemBahnIdLoggedInBinding.bind(itemBahnIdLoggedIn);

      id = R.id.item_bahn_id_login;
      View itemBahnIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemBahnIdLogin == null) {
        break missingId;
      }
      ItemBahnIdLoginBinding binding_itemBahnIdLogin = ItemBahnIdLoginBinding.bind(itemBahnIdLogin);

      return new DialogFragmentBahnIdLoginBinding((FrameLayout) rootView,
          binding_itemBahnIdLoggedIn, binding_itemBahnIdLogin);
    }
    // id is the include id that was missing; for example, the message can end in
    // ":id/item_bahn_id_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
