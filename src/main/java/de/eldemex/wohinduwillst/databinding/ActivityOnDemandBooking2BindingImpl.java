/*
 * Binds the booking screen's layout by mapping its view tree into an 18-slot array, passing the
 * slots to the superclass and registering seven included child bindings. The shared state is
 * mDirtyFlags, a bit set guarded by synchronized(this). The variable setters and the child-change
 * callbacks OR bits into it. executeBindings swaps it to zero, pushes the view model and user down
 * to the child bindings according to the bits, then runs each child's pending bindings in the same
 * pass. invalidateAll sets only bit 0x200, which every mask tested in executeBindings contains, so
 * one full pass updates everything.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ActivityOnDemandBooking2BindingImpl extends ActivityOnDemandBooking2Binding  {

    /**
     * 18 is the total slot count. setIncludes(1, ...) says the include tags sit inside slot 1, and
     * the layout at each position lands in the slot of the same position: chosen shuttle in 5, the
     * three info items in 6, 7 and 8, passengers in 9, price in 10 and account data in 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"on_demand_chosen_shuttle_view", "on_demand_booking_info_item", "on_demand_booking_info_item", "on_demand_booking_info_item", "on_demand_booking_info_item_passengers", "on_demand_booking_info_item_price", "on_demand_account_data_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.on_demand_chosen_shuttle_view,
                R.layout.on_demand_booking_info_item,
                R.layout.on_demand_booking_info_item,
                R.layout.on_demand_booking_info_item,
                R.layout.on_demand_booking_info_item_passengers,
                R.layout.on_demand_booking_info_item_price,
                R.layout.on_demand_account_data_item});
        // Views without expressions are found by id, for example gradient_background goes to slot
        // 12, which the constructor passes as gradientBackground.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_demand_booking_button, 4);
        sViewsWithIds.put(R.id.gradient_background, 12);
        sViewsWithIds.put(R.id.scrollView2, 13);
        sViewsWithIds.put(R.id.tv_data_protection, 14);
        sViewsWithIds.put(R.id.btn_header_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.btn_header_exit, 17);
    }
    /**
     * Slot 0 is the root ConstraintLayout and slot 1 is the LinearLayout that hosts the includes;
     * they are kept only so their binding tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOnDemandBooking2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from the include table and the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOnDemandBooking2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven local field ids, 0 to 6, handled in onFieldChange. Slot 4 is in
        // the id map, not the include table, so it holds a raw view and is wrapped with
        // OnDemandBookingButtonBinding.bind, or left null if absent. Slots 2 and 3 hold
        // tvChangeTrip and tvChangeAccountData, the two views that carry expressions.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (de.eldemex.wohinduwillst.databinding.OnDemandAccountDataItemBinding) bindings[11]
            , (bindings[4] != null) ? de.eldemex.wohinduwillst.databinding.OnDemandBookingButtonBinding.bind((android.view.View) bindings[4]) : null
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding) bindings[6]
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding) bindings[7]
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding) bindings[8]
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPassengersBinding) bindings[9]
            , (de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPriceBinding) bindings[10]
            , (de.eldemex.wohinduwillst.databinding.OnDemandChosenShuttleViewBinding) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for the binding once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.onDemandAccountDataItem);
        setContainedBinding(this.onDemandBookingInfoItemDate);
        setContainedBinding(this.onDemandBookingInfoItemEntrance);
        setContainedBinding(this.onDemandBookingInfoItemExit);
        setContainedBinding(this.onDemandBookingInfoItemPassengers);
        setContainedBinding(this.onDemandBookingInfoItemPrice);
        setContainedBinding(this.onDemandChosenShuttleView);
        this.tvChangeAccountData.setTag(null);
        this.tvChangeTrip.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this same
        // object.
        setRootTag(root);
        // Forces the first executeBindings to apply every variable and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces pending bits with 0x200, which the masks 0x300,
                // 0x280 and 0x200 all contain, so every branch runs. The children are invalidated
                // next so each repaints fully, then one rebind is scheduled.
                mDirtyFlags = 0x200L;
        }
        onDemandChosenShuttleView.invalidateAll();
        onDemandBookingInfoItemDate.invalidateAll();
        onDemandBookingInfoItemEntrance.invalidateAll();
        onDemandBookingInfoItemExit.invalidateAll();
        onDemandBookingInfoItemPassengers.invalidateAll();
        onDemandBookingInfoItemPrice.invalidateAll();
        onDemandAccountDataItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onDemandChosenShuttleView.hasPendingBindings()) {
            return true;
        }
        if (onDemandBookingInfoItemDate.hasPendingBindings()) {
            return true;
        }
        if (onDemandBookingInfoItemEntrance.hasPendingBindings()) {
            return true;
        }
        if (onDemandBookingInfoItemExit.hasPendingBindings()) {
            return true;
        }
        if (onDemandBookingInfoItemPassengers.hasPendingBindings()) {
            return true;
        }
        if (onDemandBookingInfoItemPrice.hasPendingBindings()) {
            return true;
        }
        if (onDemandAccountDataItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 20 and id 1 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so a caller knows the variable is not part of this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewmodel((de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel) variable);
        }
        else if (1 == variableId) {
            setBahnIdUser((de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 falls under mask 0x280, so the next pass hands the view model to the passengers and
     * chosen-shuttle bindings.
     */
    public void setViewmodel(@Nullable de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x100 falls under mask 0x300, so the next pass hands the user to the account data
     * binding.
     */
    public void setBahnIdUser(@Nullable de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser BahnIdUser) {
        this.mBahnIdUser = BahnIdUser;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding so their observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        onDemandChosenShuttleView.setLifecycleOwner(lifecycleOwner);
        onDemandBookingInfoItemDate.setLifecycleOwner(lifecycleOwner);
        onDemandBookingInfoItemEntrance.setLifecycleOwner(lifecycleOwner);
        onDemandBookingInfoItemExit.setLifecycleOwner(lifecycleOwner);
        onDemandBookingInfoItemPassengers.setLifecycleOwner(lifecycleOwner);
        onDemandBookingInfoItemPrice.setLifecycleOwner(lifecycleOwner);
        onDemandAccountDataItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnDemandBookingInfoItemEntrance((de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeOnDemandBookingInfoItemDate((de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeOnDemandChosenShuttleView((de.eldemex.wohinduwillst.databinding.OnDemandChosenShuttleViewBinding) object, fieldId);
            case 3 :
                return onChangeOnDemandBookingInfoItemPassengers((de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPassengersBinding) object, fieldId);
            case 4 :
                return onChangeOnDemandBookingInfoItemExit((de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding) object, fieldId);
            case 5 :
                return onChangeOnDemandBookingInfoItemPrice((de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPriceBinding) object, fieldId);
            case 6 :
                return onChangeOnDemandAccountDataItem((de.eldemex.wohinduwillst.databinding.OnDemandAccountDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnDemandBookingInfoItemEntrance(de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding OnDemandBookingInfoItemEntrance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandBookingInfoItemDate(de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding OnDemandBookingInfoItemDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandChosenShuttleView(de.eldemex.wohinduwillst.databinding.OnDemandChosenShuttleViewBinding OnDemandChosenShuttle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandBookingInfoItemPassengers(de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPassengersBinding OnDemandBookingInfoItemPassengers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandBookingInfoItemExit(de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemBinding OnDemandBookingInfoItemExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandBookingInfoItemPrice(de.eldemex.wohinduwillst.databinding.OnDemandBookingInfoItemPriceBinding OnDemandBookingInfoItemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnDemandAccountDataItem(de.eldemex.wohinduwillst.databinding.OnDemandAccountDataItemBinding OnDemandAccountDataItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingViewModel viewmodel = mViewmodel;
        de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser bahnIdUser = mBahnIdUser;
        // 0x300 is the user bit 0x100 plus the invalidate-all bit 0x200. For example, after only
        // setBahnIdUser the flags are 0x100: this branch runs, while 0x100 & 0x280 is 0, so the
        // view model branch is skipped.
        if ((dirtyFlags & 0x300L) != 0) {

            this.onDemandAccountDataItem.setBahnIdUser(bahnIdUser);
        }
        // 0x280 is the view model bit 0x80 plus 0x200, so both children get the same view model
        // reference together.
        if ((dirtyFlags & 0x280L) != 0) {

            this.onDemandBookingInfoItemPassengers.setViewmodel(viewmodel);
            this.onDemandChosenShuttleView.setViewmodel(viewmodel);
        }
        // Runs only on a full invalidation and calls the underline adapter on both text views with
        // a null Boolean.
        if ((dirtyFlags & 0x200L) != 0) {

            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindUnderline(this.tvChangeAccountData, (java.lang.Boolean) null);
            de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.bindUnderline(this.tvChangeTrip, (java.lang.Boolean) null);
        }
        // Runs the children's pending work right after their variables are set, so parent and
        // included rows update in one pass.
        executeBindingsOn(onDemandChosenShuttleView);
        executeBindingsOn(onDemandBookingInfoItemDate);
        executeBindingsOn(onDemandBookingInfoItemEntrance);
        executeBindingsOn(onDemandBookingInfoItemExit);
        executeBindingsOn(onDemandBookingInfoItemPassengers);
        executeBindingsOn(onDemandBookingInfoItemPrice);
        executeBindingsOn(onDemandAccountDataItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDemandBookingInfoItemEntrance
        flag 1 (0x2L): onDemandBookingInfoItemDate
        flag 2 (0x4L): onDemandChosenShuttleView
        flag 3 (0x8L): onDemandBookingInfoItemPassengers
        flag 4 (0x10L): onDemandBookingInfoItemExit
        flag 5 (0x20L): onDemandBookingInfoItemPrice
        flag 6 (0x40L): onDemandAccountDataItem
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): bahnIdUser
        flag 9 (0x200L): null
    flag mapping end*/
}
