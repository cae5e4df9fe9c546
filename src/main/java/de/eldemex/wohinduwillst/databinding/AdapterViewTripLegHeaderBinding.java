/*
 * Gives typed access to the views of the adapter_view_trip_leg_header layout, so callers do not
 * have to look them up again. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up eleven required child views by resource id and either returns a new binding holding all
 * of them or throws an exception naming the first id it could not find. The layout root must be a
 * LinearLayout because bind casts it, and the private constructor makes bind the only way to get
 * an instance.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.global.views.shapes.LeftArrowView;

public final class AdapterViewTripLegHeaderBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns the same LinearLayout that bind
     * received as its root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must declare this id on a LeftArrowView; a view with this id of another type
     * makes bind fail with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LeftArrowView arrowView;

    @NonNull
    public final View bottom1BgView;

    @NonNull
    public final View bottom2BgOverlay;

    @NonNull
    public final View bottom2BgView;

    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final TextView locationPlaceTextView;

    @NonNull
    public final View top1BgView;

    @NonNull
    public final View top2BgOverlay;

    @NonNull
    public final View top2BgView;

    private AdapterViewTripLegHeaderBinding(@NonNull LinearLayout rootView, @NonNull LeftArrowView arrowView,
            @NonNull View bottom1BgView, @NonNull View bottom2BgOverlay, @NonNull View bottom2BgView,
            @NonNull LinearLayout holder, @NonNull View lineView, @NonNull TextView locationName,
            @NonNull TextView locationPlaceTextView, @NonNull View top1BgView, @NonNull View top2BgOverlay,
            @NonNull View top2BgView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.bottom1BgView = bottom1BgView;
        this.bottom2BgOverlay = bottom2BgOverlay;
        this.bottom2BgView = bottom2BgView;
        this.holder = holder;
        this.lineView = lineView;
        this.locationName = locationName;
        this.locationPlaceTextView = locationPlaceTextView;
        this.top1BgView = top1BgView;
        this.top2BgOverlay = top2BgOverlay;
        this.top2BgView = top2BgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterViewTripLegHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater gives the root no layout parameters from a container; the
        // caller has to attach the view itself later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterViewTripLegHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below lets the parent supply layout parameters
        // while the caller's flag decides attachment. When attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.adapter_view_trip_leg_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterViewTripLegHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated.
        int id;
        // Each lookup stores its id before searching, so when one returns null and breaks out of
        // this block, id still names that view. Lookups run in field order and stop at the first
        // one missing.
        missingId: {
            id = R.id.arrowView;
            LeftArrowView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.bottom1BgView;
            View bottom1BgView = ViewBindings.findChildViewById(rootView, id);
            if (bottom1BgView == null) {
                break missingId;
            }

            id = R.id.bottom2BgOverlay;
            View bottom2BgOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bottom2BgOverlay == null) {
                break missingId;
            }

            id = R.id.bottom2BgView;
            View bottom2BgView = ViewBindings.findChildViewById(rootView, id);
            if (bottom2BgView == null) {
                break missingId;
            }

            id = R.id.holder;
            LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.locationPlaceTextView;
            TextView locationPlaceTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationPlaceTextView == null) {
                break missingId;
            }

            id = R.id.top1BgView;
            View top1BgView = ViewBindings.findChildViewById(rootView, id);
            if (top1BgView == null) {
                break missingId;
            }

            id = R.id.top2BgOverlay;
            View top2BgOverlay = ViewBindings.findChildViewById(rootView, id);
            if (top2BgOverlay == null) {
                break missingId;
            }

            id = R.id.top2BgView;
            View top2BgView = ViewBindings.findChildViewById(rootView, id);
            if (top2BgView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new AdapterViewTripLegHeaderBinding((LinearLayout) rootView, arrowView, bottom1BgView,
                    bottom2BgOverlay, bottom2BgView, holder, lineView, locationName, locationPlaceTextView,
                    top1BgView, top2BgOverlay, top2BgView);
        }
        // Example: if arrowView and bottom1BgView are found but bottom2BgOverlay is not, id holds
        // R.id.bottom2BgOverlay, and the message ends with its full name in package:type/entry
        // form, de.eldemex.wohinduwillst:id/bottom2BgOverlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
