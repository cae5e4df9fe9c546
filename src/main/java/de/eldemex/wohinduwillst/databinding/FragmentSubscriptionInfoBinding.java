/*
 * Holds typed references to the nine named views of fragment_subscription_info under its
 * FrameLayout root, found once by id when the binding is created. Both inflate methods create the
 * view tree unattached, add it to the parent by hand only when asked, and then call bind, so every
 * path ends in the same lookup. bind either returns a binding whose fields are all non-null or
 * throws. The instance keeps no other state and does no work after construction.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for fragment_subscription_info: the subscription info, terms and privacy texts and
 * links, the acceptance check box, continue and close buttons and a progress overlay.
 */
public final class FragmentSubscriptionInfoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed as FrameLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrivacyPolicies;

  @NonNull
  public final TextView tvPrivacyPoliciesInfo;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsInfo;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentSubscriptionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnContinue, @NonNull CheckBox checkBox,
      @NonNull LinearLayout progressView, @NonNull TextView tvInfo,
      @NonNull TextView tvPrivacyPolicies, @NonNull TextView tvPrivacyPoliciesInfo,
      @NonNull TextView tvTerms, @NonNull TextView tvTermsInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.checkBox = checkBox;
    this.progressView = progressView;
    this.tvInfo = tvInfo;
    this.tvPrivacyPolicies = tvPrivacyPolicies;
    this.tvPrivacyPoliciesInfo = tvPrivacyPoliciesInfo;
    this.tvTerms = tvTerms;
    this.tvTermsInfo = tvTermsInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it while attachment
    // is left to the next step. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so each of these ids must exist
      // somewhere inside the inflated tree.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policies;
      TextView tvPrivacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicies == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policies_info;
      TextView tvPrivacyPoliciesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPoliciesInfo == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_info;
      TextView tvTermsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root is cast to FrameLayout, so a
      // root of another type fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentSubscriptionInfoBinding((FrameLayout) rootView, btnClose, btnContinue,
          checkBox, progressView, tvInfo, tvPrivacyPolicies, tvPrivacyPoliciesInfo, tvTerms,
          tvTermsInfo);
    }
    // id still holds the last id assigned, which is the one that failed; getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
