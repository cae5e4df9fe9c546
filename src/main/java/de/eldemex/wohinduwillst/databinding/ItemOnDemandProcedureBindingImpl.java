/*
 * Pushes the item's inputs into its views lazily, tracking what changed in a bitmask. Each setter,
 * and the observer on the view model's trip LiveData, ORs one bit into mDirtyFlags and requests a
 * rebind. Later the library calls executeBindings, which takes and clears the mask under the lock.
 * It then reads the view model's colour and trip and applies only the outputs whose mask bits are
 * set, so unrelated inputs do not touch the text colour.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel;

public class ItemOnDemandProcedureBindingImpl extends ItemOnDemandProcedureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the icon is located by id, into slot 3; slots 0 to 2 are filled from the views' binding
    // tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 3);
  }

  /**
   * All bits start set so the binding counts as pending until the constructor's invalidateAll
   * narrows the mask to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemOnDemandProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, indices 0 to 3 as mapped in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemOnDemandProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved: slot 0 holds the trip LiveData registered in
    // executeBindings and routed back through onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.tvCityName.setTag(null);
    this.tvStopName.setTag(null);
    this.walkingLayout.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the 0xf and the 0xc masks, so a full invalidation refreshes the
        // colours as well as the stop texts.
        mDirtyFlags = 0x8L;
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
    // These ids are the same ones the setters pass to notifyPropertyChanged; any other id changes
    // nothing and returns false.
    if (4 == variableId) {
      setIsFirst((Boolean) variable);
    }
    else if (20 == variableId) {
      setViewmodel((OnDemandDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFirst(@Nullable Boolean IsFirst) {
    this.mIsFirst = IsFirst;
    synchronized(this) {
      // 0x2 lies in the 0xf mask but not in 0xc, so a new isFirst value reruns the stop adapters
      // without resetting the colours.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable OnDemandDetailViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model refreshes the colours, re-registers the trip
      // observer and reruns both adapters.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only tracked field; any other slot falls through and returns false.
        return onChangeViewmodelTrip((androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelTrip(androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> ViewmodelTrip, int fieldId) {
    // Only fieldId 0 marks the trip dirty; other ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 lies only in the 0xf mask: a new trip value updates the stop texts but leaves the
          // colours alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means bits set by a setter during this
      // pass survive to trigger the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFirst = mIsFirst;
    de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandDetailViewModel viewmodel = mViewmodel;
    int viewmodelPrimaryVersionColor = 0;
    androidx.lifecycle.MutableLiveData<de.eldemex.wohinduwillst.networking.models.Trip> viewmodelTrip = null;
    de.eldemex.wohinduwillst.networking.models.Trip viewmodelTripGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // The colour is read only when the view model changed or everything was invalidated, that
        // is when bit 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xcL) != 0) {
          // read viewmodel
          if (viewmodel != null) {
            // read viewmodel.getPrimaryVersionColor()
            viewmodelPrimaryVersionColor = viewmodel.getPrimaryVersionColor();
          }
        }
        // The trip is re-read on any dirty bit so the observer registration below always follows
        // the current view model.
        if (viewmodel != null) {
          // read viewmodel.trip
          viewmodelTrip = viewmodel.getTrip();
        }
        // Passing null here drops any earlier observer in slot 0, for example after the view model
        // is cleared.
        updateLiveDataRegistration(0, viewmodelTrip);


        if (viewmodelTrip != null) {
          // read viewmodel.trip.getValue()
          viewmodelTripGetValue = viewmodelTrip.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // With a null view model the colour stays 0, which as an ARGB value is fully transparent.
      this.tvCityName.setTextColor(viewmodelPrimaryVersionColor);
      this.tvStopName.setTextColor(viewmodelPrimaryVersionColor);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Both adapters get the current trip value and isFirst, and either may be null.
      de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setStopPlace(this.tvCityName, viewmodelTripGetValue, isFirst);
      de.eldemex.wohinduwillst.feature.ioki.bindingAdapters.BindingsKt.setStopName(this.tvStopName, viewmodelTripGetValue, isFirst);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel.trip
      flag 1 (0x2L): isFirst
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): null
    flag mapping end*/
}
