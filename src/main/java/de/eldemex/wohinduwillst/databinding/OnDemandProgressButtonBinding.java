/*
 * Holds direct references to the views of the on_demand_progress_button layout: a ConstraintLayout
 * root, an inner button, a state label, and a left view and a right view. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id and builds the holder, failing
 * straight away when any of them is absent.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

public final class OnDemandProgressButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout button;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    private OnDemandProgressButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout button, @NonNull TextView tvState,
            @NonNull View viewLeft, @NonNull View viewRight) {
        this.rootView = rootView;
        this.button = button;
        this.tvState = tvState;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnDemandProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnDemandProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when attaching is asked for, so that the parent still
        // supplies layout params; the explicit addView then attaches the root. If attachToParent
        // is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.on_demand_progress_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnDemandProgressButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first view that was not
        // found; the lookups stop at that view.
        missingId: {
            id = R.id.button;
            ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.view_left;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            id = R.id.view_right;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Casts the root itself, so this throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new OnDemandProgressButtonBinding((ConstraintLayout) rootView, button, tvState,
                    viewLeft, viewRight);
        }
        // Example: if tv_state is absent, getResourceName returns the full name in the form
        // package:id/tv_state, and the exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
