/*
 * Resolves the single TextView of the news header layout and keeps it together with its
 * LinearLayout root. inflate creates the tree without attaching, adds it to the parent when asked,
 * and calls bind, which fails with a NullPointerException if regionName is absent. The text itself
 * is set by the caller.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * View binding for header_news: the region name above the news list.
 */
public final class HeaderNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regionName;

  private HeaderNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView regionName) {
    this.rootView = rootView;
    this.regionName = regionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns this header's root; adding it to the parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsBinding bind(@NonNull View rootView) {
    // The views are looked up in field order; the first one missing ends the block and its id
    // names it in the exception below.
    int id;
    missingId: {
      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      // Requires a LinearLayout root because of the cast.
      return new HeaderNewsBinding((LinearLayout) rootView, regionName);
    }
    // id here is always the region_name id, since that is the only view searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
