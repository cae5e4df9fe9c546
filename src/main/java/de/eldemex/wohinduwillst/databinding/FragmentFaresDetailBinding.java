/*
 * Binds the fragment_fares_detail layout, which has a ConstraintLayout root, to six child views: a
 * Button, a PaginatorView from the feature.trip.farezones.fares.views package, a ProgressBar, a
 * RecyclerView and two plain View separators. inflate creates the tree and passes its root to
 * bind. bind resolves the six IDs in turn and either builds the binding or throws, naming the
 * first missing one. The fields are public and final, and the private constructor sets each of
 * them once.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.trip.farezones.fares.views.PaginatorView;

/** 数据绑定：票价详情 Fragment */
public final class FragmentFaresDetailBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    /**
     * If a view with the faresDetailsPaginator ID is of another class, the typed assignment in
     * bind throws ClassCastException.
     */
    public final PaginatorView faresDetailsPaginator;

    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recylcerView;

    /**
     * Plain View fields: a separator only has to exist and can be of any class.
     */
    public final View seperatorBottom;

    public final View seperatorTop;

    /**
     * Keep the parameter order in step with the call in bind, because the two View parameters
     * could be swapped without a compile error.
     */
    private FragmentFaresDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelButton,
            @NonNull PaginatorView faresDetailsPaginator,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recylcerView, @NonNull View seperatorBottom,
            @NonNull View seperatorTop) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.faresDetailsPaginator = faresDetailsPaginator;
        this.progressBar = progressBar;
        this.recylcerView = recylcerView;
        this.seperatorBottom = seperatorBottom;
        this.seperatorTop = seperatorTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentFaresDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaresDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the result the layout root; a non-null parent
        // only provides its layout params.
        View root = inflater.inflate(R.layout.fragment_fares_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaresDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in the order cancelButton, faresDetailsPaginator, progressBar, recylcerView,
        // seperatorBottom, seperatorTop. If both progressBar and seperatorTop are missing, the
        // message names progressBar.
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.faresDetailsPaginator;
            PaginatorView faresDetailsPaginator = ViewBindings.findChildViewById(rootView, id);
            if (faresDetailsPaginator == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recylcerView;
            RecyclerView recylcerView = ViewBindings.findChildViewById(rootView, id);
            if (recylcerView == null) {
                break missingId;
            }

            id = R.id.seperatorBottom;
            View seperatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (seperatorBottom == null) {
                break missingId;
            }

            id = R.id.seperatorTop;
            View seperatorTop = ViewBindings.findChildViewById(rootView, id);
            if (seperatorTop == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentFaresDetailBinding((ConstraintLayout) rootView, cancelButton,
                    faresDetailsPaginator, progressBar, recylcerView, seperatorBottom, seperatorTop);
        }
        // Resolves the ID that failed to its full resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
