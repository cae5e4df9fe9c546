/*
 * Declares the data-binding contract for the payment agreement detail dialog: public final
 * references to its back, rename and delete buttons, the name editor and four text views, plus the
 * bindable paymentAgreement variable. A concrete subclass implements setPaymentAgreement and
 * evaluates the layout's expressions. The static inflate and bind methods go through
 * ViewDataBinding, which creates that subclass for this layout id. After inflating, callers set an
 * agreement, and the views are refreshed on the next binding pass.
 */
package de.eldemex.wohinduwillst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement;

/**
 * Binds fragment_payment_agreement_detail_dialog to one PaymentAgreement: its name (editable),
 * type, card number and expiry, and the receivers it is used for.
 */
public abstract class FragmentPaymentAgreementDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnChangeName;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etPaymentAgreementName;

  @NonNull
  public final TextView tvAgreementType;

  @NonNull
  public final TextView tvMaskedPan;

  @NonNull
  public final TextView tvReceiverList;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Holds the agreement last given to setPaymentAgreement and is null until one is set. The
   * subclass reads it when it evaluates the bindings, and getPaymentAgreement returns it
   * unchanged.
   */
  @Bindable
  protected PaymentAgreement mPaymentAgreement;

  protected FragmentPaymentAgreementDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, Button btnChangeName, Button btnDelete,
      EditText etPaymentAgreementName, TextView tvAgreementType, TextView tvMaskedPan,
      TextView tvReceiverList, TextView tvValidDate) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangeName = btnChangeName;
    this.btnDelete = btnDelete;
    this.etPaymentAgreementName = etPaymentAgreementName;
    this.tvAgreementType = tvAgreementType;
    this.tvMaskedPan = tvMaskedPan;
    this.tvReceiverList = tvReceiverList;
    this.tvValidDate = tvValidDate;
  }

  /**
   * The implementation stores the agreement, marks it dirty and schedules a rebind. Null is
   * accepted, and the name, card number and expiry are then written empty.
   */
  public abstract void setPaymentAgreement(@Nullable PaymentAgreement paymentAgreement);

  @Nullable
  public PaymentAgreement getPaymentAgreement() {
    return mPaymentAgreement;
  }

  @NonNull
  public static FragmentPaymentAgreementDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAgreementDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through ViewDataBinding, which also creates the binding object
    // registered for it, so the result is always an instance of the concrete subclass.
    return ViewDataBinding.<FragmentPaymentAgreementDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_agreement_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentAgreementDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentAgreementDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentPaymentAgreementDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_agreement_detail_dialog, null, false, component);
  }

  public static FragmentPaymentAgreementDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentAgreementDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout. The binding class is looked up by
    // the layout id passed here, not by the view's actual contents.
    return (FragmentPaymentAgreementDetailDialogBinding)bind(component, view, R.layout.fragment_payment_agreement_detail_dialog);
  }
}
