/*
 * Holds the views of the item_omnitiq_ticket layout that code can reach and two bindable
 * variables: a single Ticket and a boxed active flag. It also offers static factories that inflate
 * the layout or wrap an already inflated view. Setting either variable goes through an abstract
 * setter that a subclass implements, while the getters return the stored fields as they are. Every
 * factory resolves to inflateInternal or bind with R.layout.item_omnitiq_ticket, using
 * DataBindingUtil's default component unless one is passed.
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
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketLeft;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.LittleTicketRight;
import de.eldemex.wohinduwillst.networking.models.Ticket;

public abstract class ItemOmnitiqTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutSingle;

  @NonNull
  public final LittleTicketLeft littleTicketLeft;

  @NonNull
  public final LittleTicketRight littleTicketRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setTicket is called; getTicket returns it unchanged.
   */
  @Bindable
  protected Ticket mTicket;

  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mIsActive;

  protected ItemOmnitiqTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ConstraintLayout layout, LinearLayout layoutSingle,
      LittleTicketLeft littleTicketLeft, LittleTicketRight littleTicketRight, TextView tvDate,
      TextView tvDiscount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layout = layout;
    this.layoutSingle = layoutSingle;
    this.littleTicketLeft = littleTicketLeft;
    this.littleTicketRight = littleTicketRight;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the subclass.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  @NonNull
  public static ItemOmnitiqTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload and the four-argument
    // one behave the same when that component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOmnitiqTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOmnitiqTicketBinding>inflateInternal(inflater, R.layout.item_omnitiq_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOmnitiqTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOmnitiqTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOmnitiqTicketBinding>inflateInternal(inflater, R.layout.item_omnitiq_ticket, null, false, component);
  }

  /**
   * For a view already inflated from item_omnitiq_ticket; it wraps that view instead of creating a
   * new one.
   */
  public static ItemOmnitiqTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOmnitiqTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOmnitiqTicketBinding)bind(component, view, R.layout.item_omnitiq_ticket);
  }
}
