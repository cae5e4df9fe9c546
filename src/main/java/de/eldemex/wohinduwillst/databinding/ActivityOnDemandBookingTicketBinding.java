/*
 * Declares typed, public references to the views of the booking ticket layout and the viewmodel
 * variable that the layout's binding expressions read. The concrete subclass fills the fields
 * through the protected constructor and implements setViewmodel. The static inflate and bind
 * methods ask the data binding library to build an instance for the layout id, either from a
 * LayoutInflater or from an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingTicketViewModel;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketBottom;
import de.eldemex.wohinduwillst.feature.ticketing.customviews.TicketTop;

public abstract class ActivityOnDemandBookingTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final ConstraintLayout btnBookingCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnEditPassengers;

  @NonNull
  public final ConstraintLayout bubbleBtnSave;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivAnimatedBus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvPassengers;

  @NonNull
  public final TicketBottom ticketBottom;

  @NonNull
  public final TicketTop ticketTop;

  @NonNull
  public final TextView tvBookingCode;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingPrice;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvShuttleTitle;

  @NonNull
  public final TextView tvTripStartDate;

  @NonNull
  public final TextView tvTripStartTime;

  /**
   * Current viewmodel, written by setViewmodel in the subclass and read back through getViewmodel;
   * it is null until a viewmodel is set.
   */
  @Bindable
  protected OnDemandBookingTicketViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable sources the subclass
   * will register. The subclass passes views positionally, so reordering parameters of the same
   * type would silently swap which view lands in which field.
   */
  protected ActivityOnDemandBookingTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundGradient, ConstraintLayout btnBookingCancel,
      Button btnDone, Button btnEditPassengers, ConstraintLayout bubbleBtnSave,
      ConstraintLayout buttonContainer, ImageView imageView4, ImageView ivAnimatedBus,
      ImageView ivLogo, ImageView ivSave, RecyclerView rvPassengers, TicketBottom ticketBottom,
      TicketTop ticketTop, TextView tvBookingCode, TextView tvBookingDate, TextView tvBookingPrice,
      TextView tvBookingTitle, TextView tvMainTitle, TextView tvShuttleTitle,
      TextView tvTripStartDate, TextView tvTripStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundGradient = backgroundGradient;
    this.btnBookingCancel = btnBookingCancel;
    this.btnDone = btnDone;
    this.btnEditPassengers = btnEditPassengers;
    this.bubbleBtnSave = bubbleBtnSave;
    this.buttonContainer = buttonContainer;
    this.imageView4 = imageView4;
    this.ivAnimatedBus = ivAnimatedBus;
    this.ivLogo = ivLogo;
    this.ivSave = ivSave;
    this.rvPassengers = rvPassengers;
    this.ticketBottom = ticketBottom;
    this.ticketTop = ticketTop;
    this.tvBookingCode = tvBookingCode;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingPrice = tvBookingPrice;
    this.tvBookingTitle = tvBookingTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvShuttleTitle = tvShuttleTitle;
    this.tvTripStartDate = tvTripStartDate;
    this.tvTripStartTime = tvTripStartTime;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind of the expressions
   * that read it; null is accepted.
   */
  public abstract void setViewmodel(@Nullable OnDemandBookingTicketViewModel viewmodel);

  @Nullable
  public OnDemandBookingTicketViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil instead of a caller-supplied
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; when attachToRoot is true the
    // view is also added to root.
    return ViewDataBinding.<ActivityOnDemandBookingTicketBinding>inflateInternal(inflater, R.layout.activity_on_demand_booking_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned binding's root has to be added to a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnDemandBookingTicketBinding>inflateInternal(inflater, R.layout.activity_on_demand_booking_ticket, null, false, component);
  }

  public static ActivityOnDemandBookingTicketBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout elsewhere instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnDemandBookingTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the view up by this layout id and builds the matching binding; the cast
    // assumes that layout id maps to this class.
    return (ActivityOnDemandBookingTicketBinding)bind(component, view, R.layout.activity_on_demand_booking_ticket);
  }
}
