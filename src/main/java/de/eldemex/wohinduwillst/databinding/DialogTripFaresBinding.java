/*
 * Binds the dialog_trip_fares layout, which has a RelativeLayout root, to nine typed child views:
 * a Button, an ImageButton, two TextViews, a ProgressBar, a RecyclerView, two plain View
 * separators and a nested RelativeLayout. inflate creates the view tree and passes its root to
 * bind. bind checks the nine IDs in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws with the first missing ID. The fields are public and final, so
 * callers read the views directly and a binding cannot be pointed at another tree.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/** 数据绑定：行程票价弹窗 */
public final class DialogTripFaresBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the view that bind was given, not one of its children.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelButton;

    public final ImageButton closeButton;

    /**
     * Found below the root, so it is a different object from rootView even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout contentHolder;

    @NonNull
    public final TextView messageLabel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recylcerView;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View seperatorBottom;

    public final View seperatorTop;

    public final TextView titleLabel;

    /**
     * The argument order must match the call in bind. Several parameters share a type (two Views
     * and two TextViews), and swapping them would still compile.
     */
    private DialogTripFaresBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
            @NonNull ImageButton closeButton, @NonNull RelativeLayout contentHolder,
            @NonNull TextView messageLabel, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recylcerView, @NonNull View seperatorBottom,
            @NonNull View seperatorTop, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.contentHolder = contentHolder;
        this.messageLabel = messageLabel;
        this.progressBar = progressBar;
        this.recylcerView = recylcerView;
        this.seperatorBottom = seperatorBottom;
        this.seperatorTop = seperatorTop;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with no parent and attachToParent set to false.
     */
    @NonNull
    public static DialogTripFaresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTripFaresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the layout root is returned even when a parent is
        // supplied; the parent only provides layout params.
        View root = inflater.inflate(R.layout.dialog_trip_fares, parent, false);
        // A null parent with attachToParent set to true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTripFaresBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run from cancelButton through titleLabel in the order below. For example, if
        // both seperatorBottom and titleLabel are missing, the break at seperatorBottom fires
        // first and that ID is reported.
        missingId: {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.contentHolder;
            RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
            if (contentHolder == null) {
                break missingId;
            }

            id = R.id.messageLabel;
            TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
            if (messageLabel == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recylcerView;
            // If a view with this ID is not a RecyclerView, the typed assignment throws
            // ClassCastException instead of producing the missing-view message.
            RecyclerView recylcerView = ViewBindings.findChildViewById(rootView, id);
            if (recylcerView == null) {
                break missingId;
            }

            id = R.id.seperatorBottom;
            // The separator is looked up as a plain View, so a view of any class with this ID
            // passes the check.
            View seperatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (seperatorBottom == null) {
                break missingId;
            }

            id = R.id.seperatorTop;
            View seperatorTop = ViewBindings.findChildViewById(rootView, id);
            if (seperatorTop == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if a root other than a RelativeLayout is bound.
            return new DialogTripFaresBinding((RelativeLayout) rootView, cancelButton, closeButton,
                    contentHolder, messageLabel, progressBar, recylcerView, seperatorBottom,
                    seperatorTop, titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
