/*
 * Binds the fragment_fares_combined_detail layout, which has a ConstraintLayout root, to seven
 * views: a Button, a RecyclerView, three TextViews and two plain View separators. Both inflate
 * overloads inflate the layout and then delegate to bind. bind resolves every ID under the root
 * and builds the binding, or throws naming the first ID that is missing. The fields are final, so
 * a binding stays tied to the tree it was built from.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/** 数据绑定：组合票价详情页 */
public final class FragmentFaresCombinedDetailBinding implements ViewBinding {
    /**
     * The root view; getRoot hands out this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button moreButton;

    public final RecyclerView recylcerView;

    public final TextView subtitle;

    public final TextView totalLabel;

    /**
     * totalSepBottom and totalSepTop are plain Views, so a view of any class carrying those IDs
     * passes the lookup.
     */
    public final View totalSepBottom;

    public final View totalSepTop;

    public final TextView totalValue;

    /**
     * Two View parameters and three TextView parameters sit side by side. Their order must match
     * the call in bind, since swapping arguments of the same type still compiles.
     */
    private FragmentFaresCombinedDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button moreButton, @NonNull RecyclerView recylcerView,
            @NonNull TextView subtitle, @NonNull TextView totalLabel,
            @NonNull View totalSepBottom, @NonNull View totalSepTop,
            @NonNull TextView totalValue) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.recylcerView = recylcerView;
        this.subtitle = subtitle;
        this.totalLabel = totalLabel;
        this.totalSepBottom = totalSepBottom;
        this.totalSepTop = totalSepTop;
        this.totalValue = totalValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static FragmentFaresCombinedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaresCombinedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_fares_combined_detail, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaresCombinedDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The lookup order is moreButton, recylcerView, subtitle, totalLabel, totalSepBottom,
        // totalSepTop, totalValue. If subtitle and totalValue are both missing, subtitle is
        // reported because it is checked first.
        missingId: {
            id = R.id.moreButton;
            Button moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.recylcerView;
            // If a view with this ID is not a RecyclerView, this assignment throws
            // ClassCastException instead of the missing-view message.
            RecyclerView recylcerView = ViewBindings.findChildViewById(rootView, id);
            if (recylcerView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.totalLabel;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.totalSepBottom;
            View totalSepBottom = ViewBindings.findChildViewById(rootView, id);
            if (totalSepBottom == null) {
                break missingId;
            }

            id = R.id.totalSepTop;
            View totalSepTop = ViewBindings.findChildViewById(rootView, id);
            if (totalSepTop == null) {
                break missingId;
            }

            id = R.id.totalValue;
            TextView totalValue = ViewBindings.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException for any other root type.
            return new FragmentFaresCombinedDetailBinding((ConstraintLayout) rootView, moreButton,
                    recylcerView, subtitle, totalLabel, totalSepBottom, totalSepTop, totalValue);
        }
        // Resolves the ID that failed to its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
