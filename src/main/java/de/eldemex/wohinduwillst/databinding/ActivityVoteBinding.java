/*
 * Gives typed access to the views of the activity_vote layout, so callers need not call
 * findViewById repeatedly. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind on a root that is already inflated. bind looks up
 * seven child views by ID and then either builds the binding or throws. The root must be a
 * RelativeLayout because bind casts it. Every field is final and is set once in the private
 * constructor, so a binding always points at the view tree it was bound from.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;

/** 数据绑定：投票页 */
public final class ActivityVoteBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object that was passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * None of the public view fields can be null on a constructed binding, because bind throws
     * before it reaches the constructor if any lookup fails.
     */
    @NonNull
    public final ImageView backgroundImage;

    public final TextView emptyTitle;

    public final TextView regionName;

    public final Toolbar toolbar;

    public final FrameLayout voteButton;

    public final ImageView voteButtonImage;

    public final TextView voteButtonText;

    /**
     * Private, so instances come only from bind, which passes in every view after checking that it
     * is non-null.
     */
    private ActivityVoteBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull TextView emptyTitle,
            @NonNull TextView regionName, @NonNull Toolbar toolbar,
            @NonNull FrameLayout voteButton, @NonNull ImageView voteButtonImage,
            @NonNull TextView voteButtonText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.emptyTitle = emptyTitle;
        this.regionName = regionName;
        this.toolbar = toolbar;
        this.voteButton = voteButton;
        this.voteButtonImage = voteButtonImage;
        this.voteButtonText = voteButtonText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the layout_* attributes on the layout root are not
     * turned into layout params.
     */
    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself and not the
        // parent. A parent, when given, only supplies layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.activity_vote, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of the labeled block to the throw below, with id still
        // holding the ID being searched. Reaching the return means all seven views were found. For
        // example, if both toolbar and vote_button are absent, toolbar is checked first, so the
        // exception names toolbar.
        missingId: {
            id = R.id.background_image;
            // findChildViewById searches the children of rootView and their subtrees, so an ID on
            // the root itself does not match.
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.region_name;
            TextView regionName = ViewBindings.findChildViewById(rootView, id);
            if (regionName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vote_button;
            FrameLayout voteButton = ViewBindings.findChildViewById(rootView, id);
            if (voteButton == null) {
                break missingId;
            }

            id = R.id.vote_button_image;
            ImageView voteButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (voteButtonImage == null) {
                break missingId;
            }

            id = R.id.vote_button_text;
            TextView voteButtonText = ViewBindings.findChildViewById(rootView, id);
            if (voteButtonText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when every ID
            // was found.
            return new ActivityVoteBinding((RelativeLayout) rootView, backgroundImage, emptyTitle,
                    regionName, toolbar, voteButton, voteButtonImage, voteButtonText);
        }
        // Converts the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
