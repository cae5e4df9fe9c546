/*
 * Gives typed access to the views of the adapter_view_trip_leg_information_autonomous_shuttle
 * layout: 37 plain views plus two nested bindings for included sub-layouts. The inflate overloads
 * create the view tree and hand it to bind, which finds each required view by resource id in a
 * fixed order. bind then wraps the two included roots in their own binding classes and returns one
 * object holding everything. If any lookup fails, bind throws a NullPointerException naming that
 * id instead of returning a partly filled binding. Every field is final and set once in the
 * private constructor, so a binding always refers to one inflated tree.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.DottedPattern;

public final class AdapterViewTripLegInformationAutonomousShuttleBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind and returned unchanged by getRoot; it is the
     * object a caller adds to a container or hands to a list adapter.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView arrivalPlatformTextView;

    @NonNull
    public final TextView arrivalTime;

    @NonNull
    public final TextView arrivalTimeDelayedTextView;

    /**
     * Comes from the resource id button_autonomous_shuttle; the underscores in the id become camel
     * case in the field name.
     */
    @NonNull
    public final ConstraintLayout buttonAutonomousShuttle;

    @NonNull
    public final LinearLayout contentViewHolder;

    @NonNull
    public final TextView departurePlatformTextView;

    @NonNull
    public final TextView departureTime;

    @NonNull
    public final TextView departureTimeDelayedTextView;

    @NonNull
    public final Button detailsButton;

    @NonNull
    public final TextView directionInfoTextView;

    @NonNull
    public final TextView directionTextView;

    @NonNull
    public final TextView durationTextView;

    @NonNull
    public final TextView fromLabel;

    /**
     * A ConstraintLayout Guideline with this id must be present even though it only positions
     * other views; leaving it out of the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final FrameLayout infoButtonHolder;

    @NonNull
    public final ImageView ivShuttle;

    /**
     * The layout must declare this id on the custom DottedPattern type. A plain View with the same
     * id would pass the null check but fail with a ClassCastException when it is assigned.
     */
    @NonNull
    public final DottedPattern lineHolder;

    @NonNull
    public final ImageView liveBadgeImageView;

    /**
     * Typed only as View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View liveIndicatorView;

    @NonNull
    public final TextView nameSmallTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final FrameLayout onDemandBookingFrameLayout;

    @NonNull
    public final TextView onDemandBookingText;

    @NonNull
    public final TextView onDemandHintMessageTextView;

    @NonNull
    public final TextView onDemandHintTitleTextView;

    @NonNull
    public final FrameLayout onDemandStornoFrameLayout;

    @NonNull
    public final FrameLayout orderNowFrameLayout;

    @NonNull
    public final TextView orderNowHintMessageTextView;

    @NonNull
    public final TextView orderNowHintTitleTextView;

    @NonNull
    public final View overlay;

    @NonNull
    public final ImageView rideshareByIcon;

    @NonNull
    public final LinearLayout sidebarLayout;

    @NonNull
    public final View spaceViewHolder;

    @NonNull
    public final TextView toLabel;

    /**
     * Holds a binding object rather than a raw view: bind wraps the included view_leg_canceled
     * root with ItemViewLegCanceledBinding, so its inner views are reached through this field.
     */
    @NonNull
    public final ItemViewLegCanceledBinding viewLegCanceled;

    /**
     * Works like viewLegCanceled, but for the view_leg_partial_canceled root, wrapped by
     * ItemViewLegPartialCanceledBinding.
     */
    @NonNull
    public final ItemViewLegPartialCanceledBinding viewLegPartialCanceled;

    /**
     * Private, so instances come only from bind, after every argument has been checked to be
     * non-null.
     */
    private AdapterViewTripLegInformationAutonomousShuttleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView arrivalPlatformTextView, @NonNull TextView arrivalTime,
            @NonNull TextView arrivalTimeDelayedTextView,
            @NonNull ConstraintLayout buttonAutonomousShuttle, @NonNull LinearLayout contentViewHolder,
            @NonNull TextView departurePlatformTextView, @NonNull TextView departureTime,
            @NonNull TextView departureTimeDelayedTextView, @NonNull Button detailsButton,
            @NonNull TextView directionInfoTextView, @NonNull TextView directionTextView,
            @NonNull TextView durationTextView, @NonNull TextView fromLabel, @NonNull Guideline guideline,
            @NonNull TextView hint, @NonNull TextView hintLabel, @NonNull Button infoButton,
            @NonNull FrameLayout infoButtonHolder, @NonNull ImageView ivShuttle, @NonNull DottedPattern lineHolder,
            @NonNull ImageView liveBadgeImageView, @NonNull View liveIndicatorView,
            @NonNull TextView nameSmallTextView, @NonNull TextView nameTextView,
            @NonNull FrameLayout onDemandBookingFrameLayout, @NonNull TextView onDemandBookingText,
            @NonNull TextView onDemandHintMessageTextView, @NonNull TextView onDemandHintTitleTextView,
            @NonNull FrameLayout onDemandStornoFrameLayout, @NonNull FrameLayout orderNowFrameLayout,
            @NonNull TextView orderNowHintMessageTextView, @NonNull TextView orderNowHintTitleTextView,
            @NonNull View overlay, @NonNull ImageView rideshareByIcon,
            @NonNull LinearLayout sidebarLayout, @NonNull View spaceViewHolder, @NonNull TextView toLabel,
            @NonNull ItemViewLegCanceledBinding viewLegCanceled,
            @NonNull ItemViewLegPartialCanceledBinding viewLegPartialCanceled) {
        this.rootView = rootView;
        this.arrivalPlatformTextView = arrivalPlatformTextView;
        this.arrivalTime = arrivalTime;
        this.arrivalTimeDelayedTextView = arrivalTimeDelayedTextView;
        this.buttonAutonomousShuttle = buttonAutonomousShuttle;
        this.contentViewHolder = contentViewHolder;
        this.departurePlatformTextView = departurePlatformTextView;
        this.departureTime = departureTime;
        this.departureTimeDelayedTextView = departureTimeDelayedTextView;
        this.detailsButton = detailsButton;
        this.directionInfoTextView = directionInfoTextView;
        this.directionTextView = directionTextView;
        this.durationTextView = durationTextView;
        this.fromLabel = fromLabel;
        this.guideline = guideline;
        this.hint = hint;
        this.hintLabel = hintLabel;
        this.infoButton = infoButton;
        this.infoButtonHolder = infoButtonHolder;
        this.ivShuttle = ivShuttle;
        this.lineHolder = lineHolder;
        this.liveBadgeImageView = liveBadgeImageView;
        this.liveIndicatorView = liveIndicatorView;
        this.nameSmallTextView = nameSmallTextView;
        this.nameTextView = nameTextView;
        this.onDemandBookingFrameLayout = onDemandBookingFrameLayout;
        this.onDemandBookingText = onDemandBookingText;
        this.onDemandHintMessageTextView = onDemandHintMessageTextView;
        this.onDemandHintTitleTextView = onDemandHintTitleTextView;
        this.onDemandStornoFrameLayout = onDemandStornoFrameLayout;
        this.orderNowFrameLayout = orderNowFrameLayout;
        this.orderNowHintMessageTextView = orderNowHintMessageTextView;
        this.orderNowHintTitleTextView = orderNowHintTitleTextView;
        this.overlay = overlay;
        this.rideshareByIcon = rideshareByIcon;
        this.sidebarLayout = sidebarLayout;
        this.spaceViewHolder = spaceViewHolder;
        this.toLabel = toLabel;
        this.viewLegCanceled = viewLegCanceled;
        this.viewLegPartialCanceled = viewLegPartialCanceled;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root without a new lookup; each call returns the same instance.
        return rootView;
    }

    @NonNull
    public static AdapterViewTripLegInformationAutonomousShuttleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout parameters until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewTripLegInformationAutonomousShuttleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false lets parent supply layout parameters without
        // attaching; attaching is done just below only when the flag asks for it. A true flag with
        // a null parent throws from addView.
        View root = inflater.inflate(R.layout.adapter_view_trip_leg_information_autonomous_shuttle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflate and bind share one path, so a layout missing a view fails the same way whether
        // it was inflated here or by other code.
        return bind(root);
    }

    @NonNull
    public static AdapterViewTripLegInformationAutonomousShuttleBinding bind(@NonNull View rootView) {
        // The body of this method is generated.
        int id;
        // The labeled block ends in either a return or a break. Any null lookup breaks out early,
        // and id then holds the view that was missing. Lookups follow field order, so only the
        // first gap is reported even if several views are missing.
        missingId: {
            id = R.id.arrivalPlatformTextView;
            TextView arrivalPlatformTextView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalPlatformTextView == null) {
                break missingId;
            }

            id = R.id.arrivalTime;
            TextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTime == null) {
                break missingId;
            }

            id = R.id.arrivalTimeDelayedTextView;
            TextView arrivalTimeDelayedTextView = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTimeDelayedTextView == null) {
                break missingId;
            }

            // The id constant is button_autonomous_shuttle, not the field name; renaming it in the
            // layout means changing this line too.
            id = R.id.button_autonomous_shuttle;
            ConstraintLayout buttonAutonomousShuttle = ViewBindings.findChildViewById(rootView, id);
            if (buttonAutonomousShuttle == null) {
                break missingId;
            }

            id = R.id.contentViewHolder;
            LinearLayout contentViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (contentViewHolder == null) {
                break missingId;
            }

            id = R.id.departurePlatformTextView;
            TextView departurePlatformTextView = ViewBindings.findChildViewById(rootView, id);
            if (departurePlatformTextView == null) {
                break missingId;
            }

            id = R.id.departureTime;
            TextView departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }

            id = R.id.departureTimeDelayedTextView;
            TextView departureTimeDelayedTextView = ViewBindings.findChildViewById(rootView, id);
            if (departureTimeDelayedTextView == null) {
                break missingId;
            }

            id = R.id.detailsButton;
            Button detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.directionInfoTextView;
            TextView directionInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (directionInfoTextView == null) {
                break missingId;
            }

            id = R.id.directionTextView;
            TextView directionTextView = ViewBindings.findChildViewById(rootView, id);
            if (directionTextView == null) {
                break missingId;
            }

            id = R.id.durationTextView;
            TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
            if (durationTextView == null) {
                break missingId;
            }

            id = R.id.fromLabel;
            TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromLabel == null) {
                break missingId;
            }

            // A Guideline found by id takes the same null check as visible widgets; it is not
            // optional.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hintLabel;
            TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            id = R.id.infoButton;
            Button infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.infoButtonHolder;
            FrameLayout infoButtonHolder = ViewBindings.findChildViewById(rootView, id);
            if (infoButtonHolder == null) {
                break missingId;
            }

            id = R.id.ivShuttle;
            ImageView ivShuttle = ViewBindings.findChildViewById(rootView, id);
            if (ivShuttle == null) {
                break missingId;
            }

            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view with this id that is not a DottedPattern throws
            // ClassCastException here, before the null check.
            id = R.id.lineHolder;
            DottedPattern lineHolder = ViewBindings.findChildViewById(rootView, id);
            if (lineHolder == null) {
                break missingId;
            }

            id = R.id.liveBadgeImageView;
            ImageView liveBadgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (liveBadgeImageView == null) {
                break missingId;
            }

            id = R.id.liveIndicatorView;
            View liveIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (liveIndicatorView == null) {
                break missingId;
            }

            id = R.id.nameSmallTextView;
            TextView nameSmallTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameSmallTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.onDemandBookingFrameLayout;
            FrameLayout onDemandBookingFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (onDemandBookingFrameLayout == null) {
                break missingId;
            }

            id = R.id.onDemandBookingText;
            TextView onDemandBookingText = ViewBindings.findChildViewById(rootView, id);
            if (onDemandBookingText == null) {
                break missingId;
            }

            id = R.id.onDemandHintMessageTextView;
            TextView onDemandHintMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (onDemandHintMessageTextView == null) {
                break missingId;
            }

            id = R.id.onDemandHintTitleTextView;
            TextView onDemandHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (onDemandHintTitleTextView == null) {
                break missingId;
            }

            id = R.id.onDemandStornoFrameLayout;
            FrameLayout onDemandStornoFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (onDemandStornoFrameLayout == null) {
                break missingId;
            }

            id = R.id.orderNowFrameLayout;
            FrameLayout orderNowFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderNowFrameLayout == null) {
                break missingId;
            }

            id = R.id.orderNowHintMessageTextView;
            TextView orderNowHintMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderNowHintMessageTextView == null) {
                break missingId;
            }

            id = R.id.orderNowHintTitleTextView;
            TextView orderNowHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderNowHintTitleTextView == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.rideshareByIcon;
            ImageView rideshareByIcon = ViewBindings.findChildViewById(rootView, id);
            if (rideshareByIcon == null) {
                break missingId;
            }

            // Uses the underscored id sidebar_layout; the field is named sidebarLayout.
            id = R.id.sidebar_layout;
            LinearLayout sidebarLayout = ViewBindings.findChildViewById(rootView, id);
            if (sidebarLayout == null) {
                break missingId;
            }

            id = R.id.spaceViewHolder;
            View spaceViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (spaceViewHolder == null) {
                break missingId;
            }

            id = R.id.toLabel;
            TextView toLabel = ViewBindings.findChildViewById(rootView, id);
            if (toLabel == null) {
                break missingId;
            }

            // Only the included layout's root is checked here; the views inside it are checked by
            // the nested bind call that follows.
            id = R.id.view_leg_canceled;
            View viewLegCanceled = ViewBindings.findChildViewById(rootView, id);
            if (viewLegCanceled == null) {
                break missingId;
            }
            // Hands the found root to the nested binding class, which resolves the sub-layout's
            // own children; the result, not the raw view, goes into the constructor.
            ItemViewLegCanceledBinding binding_viewLegCanceled = ItemViewLegCanceledBinding.bind(viewLegCanceled);

            id = R.id.view_leg_partial_canceled;
            View viewLegPartialCanceled = ViewBindings.findChildViewById(rootView, id);
            if (viewLegPartialCanceled == null) {
                break missingId;
            }
            // Same two-step pattern as the canceled view: check the included root for null first,
            // then let its own binding class resolve its children.
            ItemViewLegPartialCanceledBinding binding_viewLegPartialCanceled = ItemViewLegPartialCanceledBinding.bind(viewLegPartialCanceled);

            // Reached only after all 39 lookups succeed. The cast requires the layout root to be a
            // LinearLayout, and the argument order must match the constructor's parameter list
            // exactly, because many arguments share the type TextView and a swap would still
            // compile.
            return new AdapterViewTripLegInformationAutonomousShuttleBinding((LinearLayout) rootView,
                    arrivalPlatformTextView, arrivalTime, arrivalTimeDelayedTextView, buttonAutonomousShuttle,
                    contentViewHolder, departurePlatformTextView, departureTime, departureTimeDelayedTextView,
                    detailsButton, directionInfoTextView, directionTextView, durationTextView, fromLabel,
                    guideline, hint, hintLabel, infoButton, infoButtonHolder, ivShuttle, lineHolder,
                    liveBadgeImageView, liveIndicatorView, nameSmallTextView, nameTextView,
                    onDemandBookingFrameLayout, onDemandBookingText, onDemandHintMessageTextView,
                    onDemandHintTitleTextView, onDemandStornoFrameLayout, orderNowFrameLayout,
                    orderNowHintMessageTextView, orderNowHintTitleTextView, overlay, rideshareByIcon,
                    sidebarLayout, spaceViewHolder, toLabel, binding_viewLegCanceled,
                    binding_viewLegPartialCanceled);
        }
        // getResourceName turns the stored id into package:type/entry form. For example, if
        // toLabel is the first missing view, the message ends with
        // de.eldemex.wohinduwillst:id/toLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
