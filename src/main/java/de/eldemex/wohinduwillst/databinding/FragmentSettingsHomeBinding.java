/*
 * Binds the settings home layout, a RelativeLayout root that contains a recycler view. The root
 * itself doubles as holder, so only recylcerView is looked up by ID. bind throws a
 * NullPointerException naming that ID when it is absent, and both inflate overloads end in bind.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * {@link ViewBinding} for the layout {@code fragment_settings_home}.
 */
public final class FragmentSettingsHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout instance as rootView, since bind takes it from the root
   * rather than searching for it.
   */
  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final RecyclerView recylcerView;

  private FragmentSettingsHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holder, @NonNull RecyclerView recylcerView) {
    this.rootView = rootView;
    this.holder = holder;
    this.recylcerView = recylcerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards, so the returned binding always wraps the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_settings_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before the recycler view is even searched for.
      RelativeLayout holder = (RelativeLayout) rootView;
      id = R.id.recylcerView;
      RecyclerView recylcerView = ViewBindings.findChildViewById(rootView, id);
      if (recylcerView == null) {
        break missingId;
      }
      return new FragmentSettingsHomeBinding((RelativeLayout) rootView, holder, recylcerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
