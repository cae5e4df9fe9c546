/*
 * Wraps the item_dropdown_menu layout, whose root is a single TextView. The inflate overloads load
 * it, optionally add it to the parent, and hand it to bind, which null-checks and casts the root
 * without any child lookups.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.eldemex.wohinduwillst.R;

public final class ItemDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDropdownMenuBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownMenuBinding bind(@NonNull View rootView) {
    // Needed because the @NonNull annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root is not a TextView.
    return new ItemDropdownMenuBinding((TextView) rootView);
  }
}
