/*
 * Binds the adapter_view_farezone layout, whose root must be a ConstraintLayout, to three typed
 * fields: two TextViews and an ImageView. inflate inflates the layout and hands the root to bind.
 * bind looks up the three views under the root and then either builds the binding or throws,
 * naming the first missing ID.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/**
 * Immutable once constructed; getRoot returns exactly the root that bind received.
 */
public final class AdapterViewFarezoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView duration;

    public final TextView durationLabel;

    public final ImageView imageView;

    private AdapterViewFarezoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView duration, @NonNull TextView durationLabel,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.duration = duration;
        this.durationLabel = durationLabel;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and gets no layout
     * params from a parent.
     */
    @NonNull
    public static AdapterViewFarezoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewFarezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the layout root. Attaching, when requested,
        // happens only through addView below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_view_farezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewFarezoneBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Checks run in the order duration, durationLabel, imageView. If durationLabel and
        // imageView are both missing, the message names durationLabel, because the break happens
        // at the first failure.
        missingId: {
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.durationLabel;
            TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
            if (durationLabel == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new AdapterViewFarezoneBinding((ConstraintLayout) rootView, duration,
                    durationLabel, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
