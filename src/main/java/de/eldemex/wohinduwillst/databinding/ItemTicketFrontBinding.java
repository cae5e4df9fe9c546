/*
 * Abstract binding for the item_ticket_front layout. It exposes the layout's named views as public
 * final fields and holds the bindable TicketFragmentViewModel. Its static inflate and bind methods
 * look up or inflate R.layout.item_ticket_front through ViewDataBinding and return the concrete
 * subclass. That subclass implements setViewModel and the actual binding logic.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ItemTicketFrontBinding extends ViewDataBinding {
    @NonNull
    public final Button btnControl;
    @NonNull
    public final Button btnRefresh;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ConstraintLayout constraintTicketFront;
    @NonNull
    public final ImageView ivAnimatedBus;
    @NonNull
    public final ImageView ivLogo;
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
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSoldBy;
    @NonNull
    public final TextView tvSoldByTitle;
    @NonNull
    public final TextView tvTicketId;
    @NonNull
    public final TextView tvTicketType;
    @NonNull
    public final TextView tvValidFromDate;
    @NonNull
    public final TextView tvValidFromTime;
    @NonNull
    public final TextView tvValidUntilTime;
    @NonNull
    public final View viewBlurry;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected TicketFragmentViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The views are stored exactly as the subclass passes them.
     */
    protected ItemTicketFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnControl, Button btnRefresh, LinearLayout buttonContainer,
        ConstraintLayout constraintTicketFront, ImageView ivAnimatedBus, ImageView ivLogo,
        TicketBottom ticketBottomFront, TicketTop ticketTopFront, TextView tvBookingCode,
        TextView tvCustomerBirthdate, TextView tvCustomerName, TextView tvPrice, TextView tvSoldBy,
        TextView tvSoldByTitle, TextView tvTicketId, TextView tvTicketType, TextView tvValidFromDate,
        TextView tvValidFromTime, TextView tvValidUntilTime, View viewBlurry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnControl = btnControl;
        this.btnRefresh = btnRefresh;
        this.buttonContainer = buttonContainer;
        this.constraintTicketFront = constraintTicketFront;
        this.ivAnimatedBus = ivAnimatedBus;
        this.ivLogo = ivLogo;
        this.ticketBottomFront = ticketBottomFront;
        this.ticketTopFront = ticketTopFront;
        this.tvBookingCode = tvBookingCode;
        this.tvCustomerBirthdate = tvCustomerBirthdate;
        this.tvCustomerName = tvCustomerName;
        this.tvPrice = tvPrice;
        this.tvSoldBy = tvSoldBy;
        this.tvSoldByTitle = tvSoldByTitle;
        this.tvTicketId = tvTicketId;
        this.tvTicketType = tvTicketType;
        this.tvValidFromDate = tvValidFromDate;
        this.tvValidFromTime = tvValidFromTime;
        this.tvValidUntilTime = tvValidUntilTime;
        this.viewBlurry = viewBlurry;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable TicketFragmentViewModel viewModel);

    @Nullable
    public TicketFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemTicketFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_ticket_front and returns the binding created for it.
        return ViewDataBinding.<ItemTicketFrontBinding>inflateInternal(inflater, R.layout.item_ticket_front, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ItemTicketFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTicketFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTicketFrontBinding>inflateInternal(inflater, R.layout.item_ticket_front, null, false, component);
    }
    /**
     * The view passed in should be the root of an item_ticket_front layout, since bind resolves
     * the binding by that layout id.
     */
    public static ItemTicketFrontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTicketFrontBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTicketFrontBinding)bind(component, view, R.layout.item_ticket_front);
    }
}
