/*
 * Applies the passenger pair to the title view on demand. setPassenger stores the pair, sets bit
 * 0x1 and requests a rebind; executeBindings then clears the mask under the lock and passes the
 * pair to the setPassenger binding adapter. Nothing observable is watched, so only the setter or
 * invalidateAll causes work.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;

import kotlin.Pair;

public class ItemPassengerBindingImpl extends ItemPassengerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the options list is found by id, in slot 2; the root and title are filled from their
    // binding tags in slots 0 and 1.
    sViewsWithIds.put(R.id.tv_options_list, 2);
  }

  /**
   * The root layout is held here because the abstract class exposes no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set so the binding is pending until invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable is tracked, so onFieldChange never
    // has work to do.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitleLargeNews.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so a full invalidation reapplies the passenger.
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
    // Id 8 is the one setPassenger sends to notifyPropertyChanged; other ids return false.
    if (8 == variableId) {
      setPassenger((Pair<java.lang.String,java.lang.Integer>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPassenger(@Nullable Pair<java.lang.String,java.lang.Integer> Passenger) {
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
    Pair<java.lang.String,java.lang.Integer> passenger = mPassenger;
    // Runs when either the passenger bit 0x1 or the full bit 0x2 is set; the options list is never
    // touched by this pass.
    if ((dirtyFlags & 0x3L) != 0) {

      de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setPassenger(this.tvTitleLargeNews, passenger);
    }
  }
  /* flag mapping
      flag 0 (0x1L): passenger
      flag 1 (0x2L): null
    flag mapping end*/
}
