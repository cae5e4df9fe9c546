/*
 * Fills the passenger type text from the bound Passenger when the library runs executeBindings.
 * setPassenger stores the model, sets bit 0x1 and requests a rebind. The binding pass then takes
 * and clears the mask under the lock, reads the model's localized type, and passes it to the
 * standard TextView adapter. Only the type text is written; options and arrow are left to other
 * code.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

public class ItemPassengerDialogBindingImpl extends ItemPassengerDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Options text and arrow are found by id into slots 2 and 3; the row layout and type text come
    // from binding tags in slots 0 and 1.
    sViewsWithIds.put(R.id.tv_passenger_options, 2);
    sViewsWithIds.put(R.id.arrow, 3);
  }

  /**
   * All bits start set so the binding counts as pending until invalidateAll narrows the mask to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPassengerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPassengerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no observable is watched, so a change inside the Passenger object is not
    // picked up until setPassenger or invalidateAll runs again.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags set in the layout; setRootTag then links the root back to this
    // binding.
    this.itemLayout.setTag(null);
    this.tvPassengerType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies within the 0x3 mask, so a full invalidation rewrites the type text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 matches setPassenger's notifyPropertyChanged call; other ids return false.
    if (8 == variableId) {
      setPassenger((de.eldemex.wohinduwillst.networking.models.Passenger) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPassenger(@Nullable de.eldemex.wohinduwillst.networking.models.Passenger Passenger) {
    this.mPassenger = Passenger;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.eldemex.wohinduwillst.networking.models.Passenger passenger = mPassenger;
    // Stays null when no passenger is set, and the adapter then receives null.
    java.lang.String passengerTypeLocalized = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (passenger != null) {
          // read passenger.getPassengerTypeLocalized()
          passengerTypeLocalized = passenger.getPassengerTypeLocalized();
        }
    }
    // Either the passenger bit 0x1 or the full bit 0x2 leads to this single text write.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerType, passengerTypeLocalized);
    }
  }
  /* flag mapping
      flag 0 (0x1L): passenger
      flag 1 (0x2L): null
    flag mapping end*/
}
