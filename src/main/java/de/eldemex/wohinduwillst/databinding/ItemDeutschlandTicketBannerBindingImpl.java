/*
 * Concrete binding for the ticket banner, in which only the ticket image has a binding expression.
 * The other views are found through an id map. invalidateAll sets the single dirty bit 0x1 and
 * requests a rebind. executeBindings clears the bit under the lock and loads the ticket image with
 * a null second argument. No property is observed.
 */
package de.eldemex.wohinduwillst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.util.BindingsKt;

public class ItemDeutschlandTicketBannerBindingImpl extends ItemDeutschlandTicketBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views that have no binding expression to slots 2 to 8, so mapBindings finds
    // them by id. Slot 1 (ivDTicket) is found by its tag and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_buy_d_ticket, 2);
    sViewsWithIds.put(R.id.view_bg, 3);
    sViewsWithIds.put(R.id.tv_subscribe_now_top, 4);
    sViewsWithIds.put(R.id.tv_subscribe_now_mid, 5);
    sViewsWithIds.put(R.id.tv_subscribe_now_bottom, 6);
    sViewsWithIds.put(R.id.tv_info, 7);
    sViewsWithIds.put(R.id.btn_sub_now, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemDeutschlandTicketBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: root, image and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemDeutschlandTicketBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 2 buy button, 8 subscribe button, 1 image, 7 info, 6 bottom, 5 mid, 4 top, 3
    // background.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[8]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[3]
        );
    // Only the image and the root carry binding tags, so only those two are cleared before the
    // root is tagged with this binding.
    this.ivDTicket.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The image load runs once after each invalidateAll, including the one in the constructor.
    if ((dirtyFlags & 0x1L) != 0) {

        BindingsKt.loadTicketImage(this.ivDTicket, null);
    }
  }
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces this with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
