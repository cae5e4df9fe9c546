/*
 * Wraps a layout whose root is itself a TextView, so tvPassengerType and the root field hold the
 * same object. inflate loads the layout and then funnels into bind, which casts the root and
 * builds the wrapper.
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

public final class ItemPassengerListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPassengerType;

  private ItemPassengerListBinding(@NonNull TextView rootView, @NonNull TextView tvPassengerType) {
    this.rootView = rootView;
    this.tvPassengerType = tvPassengerType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply, then adds the view
    // by hand only when asked.
    View root = inflater.inflate(R.layout.item_passenger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerListBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a TextView.
    TextView tvPassengerType = (TextView) rootView;

    return new ItemPassengerListBinding((TextView) rootView, tvPassengerType);
  }
}
