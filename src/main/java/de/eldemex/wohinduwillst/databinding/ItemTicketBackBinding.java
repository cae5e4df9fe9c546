/*
 * Declares the view references and the inflate and bind entry points for the item_ticket_back
 * layout, together with a bindable TicketFragmentViewModel. Callers get an instance through
 * inflate or bind, and each of those reaches ViewDataBinding with R.layout.item_ticket_back and a
 * binding component. The concrete subclass chosen that way passes the views to the protected
 * constructor and implements setViewModel. getViewModel returns whatever mViewModel holds, and
 * this class never assigns it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop;
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel;

/**
 * Each public final view field is assigned once by the protected constructor from a view of the
 * inflated layout.
 */
public abstract class ItemTicketBackBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout constraintTicketFront;

    @NonNull
    public final ImageView ivBarCode;

    @NonNull
    public final TicketBottom ticketBottomFront;

    @NonNull
    public final TicketTop ticketTopFront;

    @NonNull
    public final TextView tvBookingCode;

    @NonNull
    public final TextView tvCustomerBirthdate;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvIdTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTicketId;

    @NonNull
    public final TextView tvTicketType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidFromDate;

    @NonNull
    public final TextView tvValidFromTime;

    @NonNull
    public final TextView tvValidUntilTime;

    @NonNull
    public final View viewBlurry;

    @Bindable
    protected TicketFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields. The view arguments are stored in the order they are declared.
     */
    protected ItemTicketBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonContainer, ConstraintLayout constraintTicketFront, ImageView ivBarCode,
        TicketBottom ticketBottomFront, TicketTop ticketTopFront, TextView tvBookingCode,
        TextView tvCustomerBirthdate, TextView tvCustomerName, TextView tvIdTitle, TextView tvPrice,
        TextView tvTicketId, TextView tvTicketType, TextView tvTitle, TextView tvValidFromDate,
        TextView tvValidFromTime, TextView tvValidUntilTime, View viewBlurry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.constraintTicketFront = constraintTicketFront;
        this.ivBarCode = ivBarCode;
        this.ticketBottomFront = ticketBottomFront;
        this.ticketTopFront = ticketTopFront;
        this.tvBookingCode = tvBookingCode;
        this.tvCustomerBirthdate = tvCustomerBirthdate;
        this.tvCustomerName = tvCustomerName;
        this.tvIdTitle = tvIdTitle;
        this.tvPrice = tvPrice;
        this.tvTicketId = tvTicketId;
        this.tvTicketType = tvTicketType;
        this.tvTitle = tvTitle;
        this.tvValidFromDate = tvValidFromDate;
        this.tvValidFromTime = tvValidFromTime;
        this.tvValidUntilTime = tvValidUntilTime;
        this.viewBlurry = viewBlurry;
    }

    /**
     * Subclass hook that receives the view model. Null is accepted.
     */
    public abstract void setViewModel(@Nullable TicketFragmentViewModel viewModel);

    @Nullable
    public TicketFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTicketBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate overload ends in inflateInternal with DataBindingUtil's default component.
        // root and attachToRoot keep their LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTicketBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTicketBackBinding>inflateInternal(inflater, R.layout.item_ticket_back, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTicketBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the overload below shows by passing
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTicketBackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemTicketBackBinding>inflateInternal(inflater, R.layout.item_ticket_back, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_ticket_back, using the default component.
     */
    public static ItemTicketBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTicketBackBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) finds the binding for that layout id, and the cast
        // assumes it is an ItemTicketBackBinding.
        return (ItemTicketBackBinding)bind(component, view, R.layout.item_ticket_back);
    }
}
