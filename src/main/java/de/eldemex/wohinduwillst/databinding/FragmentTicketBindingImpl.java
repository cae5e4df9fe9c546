/*
 * Keeps the ticket screen's views in step with a TicketFragmentViewModel through a bitmask of
 * dirty flags. Three things each set one bit under this object's lock and request a rebind:
 * setting the view model, a change reported by either included binding, or a new value in
 * showLoadingView. executeBindings later takes the whole mask and clears it in one step, then
 * updates only the views those bits affect. The progress bar's visibility comes from
 * showLoadingView, and the same view model is passed to the back and front included bindings.
 * Those bindings' own pending work runs at the end of every pass, and they also receive
 * invalidation and the lifecycle owner.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.BR;
import de.eldemex.wohinduwillst.R;

/**
 * Binds fragment_ticket to a TicketFragmentViewModel: the front and back of the ticket get the
 * view model, and the loading indicator follows showLoadingView.
 */
public class FragmentTicketBindingImpl extends FragmentTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped in total. setIncludes on slot 0, the root, places item_ticket_back
        // in slot 2 and item_ticket_front in slot 3, which is exactly where the private
        // constructor reads them as ItemTicketBackBinding and ItemTicketFrontBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_ticket_back", "item_ticket_front"},
            new int[] {2, 3},
            new int[] {R.layout.item_ticket_back,
                R.layout.item_ticket_front});
        // No view needs lookup by id, so only the root, the progress bar and the two includes fill
        // the four slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[0] with the FrameLayout, bindings[1] with the ProgressBar and
        // bindings[2] and bindings[3] with the included bindings; the casts in the private
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers ids 0 and 1 for the two contained bindings and id 2
        // for the showLoadingView LiveData, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (de.eldemex.wohinduwillst.databinding.ItemTicketBackBinding) bindings[2]
            , (de.eldemex.wohinduwillst.databinding.ItemTicketFrontBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served to find this view during mapBindings, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the includes as observed local fields 0 and 1, so a change inside either one
        // comes back through onFieldChange.
        setContainedBinding(this.ticketBack);
        setContainedBinding(this.ticketFront);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // the view.
        setRootTag(root);
        // The first pass must compute every value, so everything starts dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It lies inside both masks used in
                // executeBindings (0x1c and 0x18), so the next pass recomputes the progress bar
                // and passes the view model to both includes again.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately as well.
        ticketBack.invalidateAll();
        ticketFront.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if this binding or either include has unprocessed flags.
        if (ticketBack.hasPendingBindings()) {
            return true;
        }
        if (ticketFront.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. Any other id returns false, which
        // tells the caller the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1c and 0x18, so a new view model updates the progress bar and
            // is handed to both includes.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change so that a binding observing this one also sees the new view model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ticketBack.setLifecycleOwner(lifecycleOwner);
        ticketFront.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow registration order: 0 and 1 come from setContainedBinding, and 2 from
        // updateLiveDataRegistration(2, ...). Returning true is what makes the caller schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketBack((de.eldemex.wohinduwillst.databinding.ItemTicketBackBinding) object, fieldId);
            case 1 :
                return onChangeTicketFront((de.eldemex.wohinduwillst.databinding.ItemTicketFrontBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketBack(de.eldemex.wohinduwillst.databinding.ItemTicketBackBinding TicketBack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in neither 0x1c nor 0x18, so after a change in ticketBack the pass
                    // skips the progress bar and the view model and only runs executeBindingsOn
                    // for the includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketFront(de.eldemex.wohinduwillst.databinding.ItemTicketFrontBinding TicketFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies in 0x1c but not in 0x18, so a new loading value recomputes the
                    // progress bar's visibility without passing the view model to the includes
                    // again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        java.lang.Boolean viewModelShowLoadingViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingViewGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingViewGetValueViewVISIBLEViewGONE = 0;

        // 0x1c covers bits 2, 3 and 4 (loading value, view model, full invalidation). For example,
        // setViewModel sets 0x8, and 0x8 & 0x1c = 0x8, which is not zero, so this block runs.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Observes the current LiveData in slot 2, or nothing when the view model or its
                // LiveData is null, so a replaced view model's old LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(2, viewModelShowLoadingView);


                // getValue can still be null before any value is posted. safeUnbox then yields
                // false, so the progress bar becomes GONE; only true gives VISIBLE.
                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingViewGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView1 is the ProgressBar from slot 1.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingViewGetValueViewVISIBLEViewGONE);
        }
        // 0x18 is the view-model bit plus the full-invalidation bit. A loading change alone (0x4)
        // does not re-pass the view model.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.ticketBack.setViewModel(viewModel);
            this.ticketFront.setViewModel(viewModel);
        }
        // Runs the includes' pending bindings in this same pass, so they reflect the view model
        // set just above.
        executeBindingsOn(ticketBack);
        executeBindingsOn(ticketFront);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketBack
        flag 1 (0x2L): ticketFront
        flag 2 (0x4L): viewModelShowLoadingView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
