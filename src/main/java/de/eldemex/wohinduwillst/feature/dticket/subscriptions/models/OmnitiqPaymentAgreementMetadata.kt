/*
 * Carries an optional payment-method display name through a Parcel. The single field is written
 * with writeString and read back with readString, so a null name survives the round trip.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The null default lets callers create an instance with no arguments.
 */
data class OmnitiqPaymentAgreementMetadata(val paymentMethodDisplayName:String? = null):Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.paymentMethodDisplayName)
        }

        companion object CREATOR : Parcelable.Creator<OmnitiqPaymentAgreementMetadata> {
                override fun createFromParcel(parcel: Parcel): OmnitiqPaymentAgreementMetadata {
                        return OmnitiqPaymentAgreementMetadata(parcel.readString())
                }

                override fun newArray(size: Int): Array<OmnitiqPaymentAgreementMetadata?> {
                        return arrayOfNulls(size)
                }
        }
}
