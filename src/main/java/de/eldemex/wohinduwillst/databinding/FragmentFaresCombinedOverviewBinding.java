/*
 * Binds the fragment_fares_combined_overview layout, which has a ConstraintLayout root, to a
 * TextView, a RecyclerView and a plain View separator. inflate inflates the layout and passes the
 * root to bind. bind finds the three IDs under the root and either creates the binding or throws a
 * NullPointerException naming the first missing one.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/** 数据绑定：组合票价概览页 */
public final class FragmentFaresCombinedOverviewBinding implements ViewBinding {
    /**
     * The root that getRoot returns, which is the same view bind was called with.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView messageLabel;

    public final RecyclerView recyclerView;

    public final View seperatorTop;

    /**
     * Private, so only bind creates instances, and only after all three lookups succeed.
     */
    private FragmentFaresCombinedOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView messageLabel, @NonNull RecyclerView recyclerView,
            @NonNull View seperatorTop) {
        this.rootView = rootView;
        this.messageLabel = messageLabel;
        this.recyclerView = recyclerView;
        this.seperatorTop = seperatorTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the layout_* attributes on the root are not applied.
     */
    @NonNull
    public static FragmentFaresCombinedOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaresCombinedOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root.
        View root = inflater.inflate(R.layout.fragment_fares_combined_overview, parent, false);
        // parent.addView does the attaching, so parent must not be null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaresCombinedOverviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The order is messageLabel, recyclerView, seperatorTop. If messageLabel is missing, the
        // other two are never looked up.
        missingId: {
            id = R.id.messageLabel;
            TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
            if (messageLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seperatorTop;
            // Typed as a plain View, so the separator may be a view of any class.
            View seperatorTop = ViewBindings.findChildViewById(rootView, id);
            if (seperatorTop == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not a ConstraintLayout.
            return new FragmentFaresCombinedOverviewBinding((ConstraintLayout) rootView, messageLabel,
                    recyclerView, seperatorTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
