/*
 * Carries the details of one subscription product, read from JSON through Gson and passed between
 * Android components as a Parcelable. writeToParcel lays the fields into a Parcel in a fixed
 * order, and the CREATOR companion rebuilds the object by reading that same order back, so both
 * must change together when a field is added, removed or moved. Nullable Booleans and nested
 * Parcelables go behind an int presence flag, while strings rely on Parcel's own null handling.
 * The subscriptionId property is mapped from the JSON key "subcriptionId".
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionProductData(
    val type: String,
    val initializationPostalCode: String? = null,
    val lastTicketPurchase: String? = null,
    val preferredValidFrom: String? = null,
    val hasPaymentTransactions: Boolean? = null,
    val omnitiqPaymentAgreementId: String? = null,
    val omnitiqPaymentReceiverId: String? = null,
    val omnitiqPaymentAgreementMetadata: OmnitiqPaymentAgreementMetadata? = null,
    val privacyPolicyUrl: String? = null,
    val termsAccepted: Boolean? = null,
    val termsAcceptedAt: String? = null,
    val termsUrl: String? = null,
    val supportContact: SupportContact? = null,
    val organization: String? = null,
    @SerializedName("subcriptionId") val subscriptionId: String? = null
) : Parcelable {

    /**
     * Prints only eight fields: the postal code, last purchase, payment-transaction flag,
     * agreement metadata, support contact, organization and subscription id are left out.
     */
    override fun toString(): String =
        "type: $type\n" +
            "preferredValidFrom: $preferredValidFrom\n" +
            "omnitiqPaymentAgreementId: $omnitiqPaymentAgreementId\n" +
            "omnitiqPaymentReceiverId: $omnitiqPaymentReceiverId\n" +
            "privacyPolicyUrl: $privacyPolicyUrl\n" +
            "termsAccepted: $termsAccepted\n" +
            "termsAcceptedAt:$termsAcceptedAt\n" +
            "termsUrl: $termsUrl\n"


    /**
     * This write order is the contract createFromParcel reads by, and swapping any two lines would
     * shift every later field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(initializationPostalCode)
        parcel.writeString(lastTicketPurchase)
        parcel.writeString(preferredValidFrom)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        when (hasPaymentTransactions) {
            null -> parcel.writeInt(0)
            // A Boolean takes one or two ints: false is written as 1 then 0, true as 1 then 1, and
            // null as a single 0.
            false -> {
                parcel.writeInt(1)
                parcel.writeInt(0)
            }

            true -> {
                parcel.writeInt(1)
                parcel.writeInt(1)
            }
        }
        parcel.writeString(omnitiqPaymentAgreementId)
        parcel.writeString(omnitiqPaymentReceiverId)
        // A present metadata object writes its own fields right after the flag, so its reader must
        // consume exactly what it wrote before privacyPolicyUrl is read.
        when (omnitiqPaymentAgreementMetadata) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                omnitiqPaymentAgreementMetadata.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(privacyPolicyUrl)
        when (termsAccepted) {
            null -> parcel.writeInt(0)
            false -> {
                parcel.writeInt(1)
                parcel.writeInt(0)
            }

            true -> {
                parcel.writeInt(1)
                parcel.writeInt(1)
            }
        }
        parcel.writeString(termsAcceptedAt)
        parcel.writeString(termsUrl)
        when (supportContact) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                supportContact.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(organization)
        parcel.writeString(subscriptionId)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the object by position, in the order writeToParcel used. type is read with !!, so a
     * null first string throws; writeToParcel always puts the non-nullable type there.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionProductData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionProductData {
            // Trace for hasPaymentTransactions = false: the first readInt gives 1, so the second
            // readInt runs, and 0 != 0 yields false. For null, only the single 0 is read and
            // nothing more is consumed.
            return SubscriptionProductData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OmnitiqPaymentAgreementMetadata.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SupportContact.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionProductData?> {
            return arrayOfNulls(size)
        }
    }
}
