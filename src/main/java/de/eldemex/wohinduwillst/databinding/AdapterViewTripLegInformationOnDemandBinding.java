/*
 * Holds typed references to every view in the on-demand trip leg row layout so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already-inflated root to bind. Both paths end in bind, which resolves each
 * required view ID below the root in a fixed order. It then builds the nested bindings for the two
 * included cancellation layouts and hands everything to the private constructor. If any ID is
 * absent, bind stops at the first one it finds missing and throws with that ID's resource name.
 * Once built, an instance only exposes the views it was given, through final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.DottedVerticalLine;

/**
 * Every field is final and set once in the constructor, and bind rejects any lookup that returns
 * null, so no field of a built instance is ever null. The fields are views from a single inflated
 * tree, so an instance stays valid only as long as the caller keeps using that same tree.
 */
public final class AdapterViewTripLegInformationOnDemandBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed through getRoot. Its type is
     * LinearLayout because bind casts the root view to that type before constructing the binding.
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
     * Bound from the layout ID booking_button_disable_overlay. The field name is the camel-case
     * form of that snake-case ID, which is also how sidebarLayout and the three tv fields get
     * their names.
     */
    @NonNull
    public final FrameLayout bookingButtonDisableOverlay;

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

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final FrameLayout infoButtonHolder;

    /**
     * Typed as the app's own DottedVerticalLine class rather than a platform widget. The view
     * declared under lineHolder in the layout must be that class or a subclass, or the typed
     * assignment in bind fails.
     */
    @NonNull
    public final DottedVerticalLine lineHolder;

    @NonNull
    public final ImageView liveBadgeImageView;

    /**
     * Typed as plain View, as are overlay and spaceViewHolder. Callers therefore get only the base
     * View API on these three fields without casting.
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

    @NonNull
    public final TextView tvEarlyLateInfo;

    @NonNull
    public final TextView tvTooEarly;

    @NonNull
    public final TextView tvTooLate;

    /**
     * A nested binding for an included layout, not a bare view. Its own fields are reached through
     * this object, for example viewLegCanceled.getRoot() for the included root.
     */
    @NonNull
    public final ItemViewLegCanceledBinding viewLegCanceled;

    /**
     * Built the same way as viewLegCanceled, from the view found under view_leg_partial_canceled,
     * and it holds that included layout's own views.
     */
    @NonNull
    public final ItemViewLegPartialCanceledBinding viewLegPartialCanceled;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate. That
     * is what guarantees every argument has already been checked for null.
     */
    private AdapterViewTripLegInformationOnDemandBinding(@NonNull LinearLayout rootView, @NonNull TextView arrivalPlatformTextView,
            @NonNull TextView arrivalTime, @NonNull TextView arrivalTimeDelayedTextView,
            @NonNull FrameLayout bookingButtonDisableOverlay, @NonNull LinearLayout contentViewHolder,
            @NonNull TextView departurePlatformTextView, @NonNull TextView departureTime,
            @NonNull TextView departureTimeDelayedTextView, @NonNull Button detailsButton,
            @NonNull TextView directionInfoTextView, @NonNull TextView directionTextView,
            @NonNull TextView durationTextView, @NonNull TextView fromLabel, @NonNull TextView hint,
            @NonNull TextView hintLabel, @NonNull Button infoButton,
            @NonNull FrameLayout infoButtonHolder, @NonNull DottedVerticalLine lineHolder,
            @NonNull ImageView liveBadgeImageView, @NonNull View liveIndicatorView,
            @NonNull TextView nameSmallTextView, @NonNull TextView nameTextView,
            @NonNull FrameLayout onDemandBookingFrameLayout, @NonNull TextView onDemandBookingText,
            @NonNull TextView onDemandHintMessageTextView, @NonNull TextView onDemandHintTitleTextView,
            @NonNull FrameLayout onDemandStornoFrameLayout, @NonNull FrameLayout orderNowFrameLayout,
            @NonNull TextView orderNowHintMessageTextView, @NonNull TextView orderNowHintTitleTextView,
            @NonNull View overlay, @NonNull ImageView rideshareByIcon,
            @NonNull LinearLayout sidebarLayout, @NonNull View spaceViewHolder, @NonNull TextView toLabel,
            @NonNull TextView tvEarlyLateInfo, @NonNull TextView tvTooEarly, @NonNull TextView tvTooLate,
            @NonNull ItemViewLegCanceledBinding viewLegCanceled,
            @NonNull ItemViewLegPartialCanceledBinding viewLegPartialCanceled) {
        this.rootView = rootView;
        this.arrivalPlatformTextView = arrivalPlatformTextView;
        this.arrivalTime = arrivalTime;
        this.arrivalTimeDelayedTextView = arrivalTimeDelayedTextView;
        this.bookingButtonDisableOverlay = bookingButtonDisableOverlay;
        this.contentViewHolder = contentViewHolder;
        this.departurePlatformTextView = departurePlatformTextView;
        this.departureTime = departureTime;
        this.departureTimeDelayedTextView = departureTimeDelayedTextView;
        this.detailsButton = detailsButton;
        this.directionInfoTextView = directionInfoTextView;
        this.directionTextView = directionTextView;
        this.durationTextView = durationTextView;
        this.fromLabel = fromLabel;
        this.hint = hint;
        this.hintLabel = hintLabel;
        this.infoButton = infoButton;
        this.infoButtonHolder = infoButtonHolder;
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
        this.tvEarlyLateInfo = tvEarlyLateInfo;
        this.tvTooEarly = tvTooEarly;
        this.tvTooLate = tvTooLate;
        this.viewLegCanceled = viewLegCanceled;
        this.viewLegPartialCanceled = viewLegPartialCanceled;
    }

    /**
     * Satisfies the ViewBinding contract. The return type is narrowed to LinearLayout, so callers
     * can use layout-specific API on the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for when no parent is known. It delegates with a null parent and
     * attachToParent false.
     */
    @NonNull
    public static AdapterViewTripLegInformationOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container from which to build layout params
        // for the root. The root's own layout width and height attributes are therefore not
        // applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets the inflater create proper layout params for the root.
     * attachToParent decides whether the new root is also added to that parent right away. Passing
     * true with a null parent reaches parent.addView on a null reference and throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterViewTripLegInformationOnDemandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for it. The return
        // value is therefore always the layout's own root, never the parent, which is what bind
        // below needs.
        View root = inflater.inflate(R.layout.adapter_view_trip_leg_information_on_demand, parent, false);
        if (attachToParent) {
            // Attaching here rather than inside inflate keeps the root, not the parent, as the
            // value handed to bind. addView uses the layout params the inflater already created
            // from parent.
            parent.addView(root);
        }
        // Runs after any attach, so a missing-ID failure in bind happens with the root already
        // added to parent when attachToParent is true.
        return bind(root);
    }

    /**
     * Accepts any root inflated from this layout, for example a row view that is being recycled.
     * Every ID lookup searches only below rootView, and rootView itself must be a LinearLayout for
     * the final cast to succeed.
     */
    @NonNull
    public static AdapterViewTripLegInformationOnDemandBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed. The error message after the block relies on it.
        int id;
        // Each lookup writes its ID into id before searching. On a null result, break jumps past
        // the return to the error path. The first missing view in this order is the one reported,
        // even if later ones are missing too.
        missingId: {
            id = R.id.arrivalPlatformTextView;
            // ViewBindings.findChildViewById returns null when no view below rootView carries the
            // ID. The result is assigned straight to the declared type, so a view of another class
            // under this ID fails with ClassCastException, not with the missing-ID error.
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
            // The ID is looked up by its snake-case resource name while the local uses the
            // camel-case field name. Renaming the ID in the layout changes this constant, not the
            // field.
            id = R.id.booking_button_disable_overlay;
            FrameLayout bookingButtonDisableOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bookingButtonDisableOverlay == null) {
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
            id = R.id.lineHolder;
            // Assigning to DottedVerticalLine ties this lookup to that class. If the layout
            // declares a different view type under lineHolder, binding fails here.
            DottedVerticalLine lineHolder = ViewBindings.findChildViewById(rootView, id);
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
            // Same mapping as booking_button_disable_overlay: resource ID sidebar_layout, field
            // sidebarLayout.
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
            // The three early and late info views use snake-case IDs with a tv prefix. Their
            // fields become tvEarlyLateInfo, tvTooEarly and tvTooLate.
            id = R.id.tv_early_late_info;
            TextView tvEarlyLateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEarlyLateInfo == null) {
                break missingId;
            }
            id = R.id.tv_too_early;
            TextView tvTooEarly = ViewBindings.findChildViewById(rootView, id);
            if (tvTooEarly == null) {
                break missingId;
            }
            id = R.id.tv_too_late;
            TextView tvTooLate = ViewBindings.findChildViewById(rootView, id);
            if (tvTooLate == null) {
                break missingId;
            }
            id = R.id.view_leg_canceled;
            // Only the included layout's root is found here. Its inner views are resolved by the
            // nested binding on the next step.
            View viewLegCanceled = ViewBindings.findChildViewById(rootView, id);
            if (viewLegCanceled == null) {
                break missingId;
            }
            // The nested bind runs before the partial-cancel lookup. A missing view inside the
            // included layout therefore throws from ItemViewLegCanceledBinding, reporting that
            // inner ID, before view_leg_partial_canceled is ever checked.
            ItemViewLegCanceledBinding binding_viewLegCanceled = ItemViewLegCanceledBinding.bind(viewLegCanceled);
            id = R.id.view_leg_partial_canceled;
            View viewLegPartialCanceled = ViewBindings.findChildViewById(rootView, id);
            if (viewLegPartialCanceled == null) {
                break missingId;
            }
            // As with the canceled view, the included root is wrapped in its own binding. Only
            // that binding object, not the bare View, is passed to the constructor.
            ItemViewLegPartialCanceledBinding binding_viewLegPartialCanceled = ItemViewLegPartialCanceledBinding.bind(viewLegPartialCanceled);

            // Reached only when all lookups and both nested binds succeeded, so every argument is
            // non-null. The cast throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new AdapterViewTripLegInformationOnDemandBinding((LinearLayout) rootView, arrivalPlatformTextView,
                arrivalTime, arrivalTimeDelayedTextView, bookingButtonDisableOverlay, contentViewHolder,
                departurePlatformTextView, departureTime, departureTimeDelayedTextView, detailsButton,
                directionInfoTextView, directionTextView, durationTextView, fromLabel, hint, hintLabel, infoButton,
                infoButtonHolder, lineHolder, liveBadgeImageView, liveIndicatorView, nameSmallTextView, nameTextView,
                onDemandBookingFrameLayout, onDemandBookingText, onDemandHintMessageTextView, onDemandHintTitleTextView,
                onDemandStornoFrameLayout, orderNowFrameLayout, orderNowHintMessageTextView, orderNowHintTitleTextView,
                overlay, rideshareByIcon, sidebarLayout, spaceViewHolder, toLabel, tvEarlyLateInfo, tvTooEarly,
                tvTooLate, binding_viewLegCanceled, binding_viewLegPartialCanceled);
        }
        // Reached only through a break, with id set to the failed lookup. getResourceName gives
        // the full name, e.g. a missing hint view yields de.eldemex.wohinduwillst:id/hint, which
        // is clearer in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to match the non-null contract of the fields. Callers see
        // it at bind time rather than later, when a null field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
