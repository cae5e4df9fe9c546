/*
 * Holds one subscription record: product data, customer details, state, error entries and date
 * strings. It is Parcelable so it can travel between Android components. The private Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, including the
 * presence flags for nullable nested objects. Any field added or reordered has to change both in
 * step. Two derived properties read the stored fields: isTicketGenerated compares the validFrom
 * and updatedAt dates, and isImportedSubscription checks the product id.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.models

import android.os.Parcel
import android.os.Parcelable
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Calendar
import java.util.Date

data class Subscription(
        val aboProductData: SubscriptionProductData,
        val aboProductId: String,
        val cancellationDate: String?,
        val contractingParty: String?,
        val createdAt: String,
        val customerAddress: CustomerAddress?,
        val customerEmail: String?,
        val customerBirthdate: String?,
        val customerFirstName: String?,
        val customerLastName: String?,
        val customerPhone: String?,
        val errors: List<SubscriptionError>?,
        val id: Long,
        val product: SubscriptionProduct,
        val state: SubscriptionState,
        val updatedAt: String,
        val validFrom: String,
        val validUntil: String?,
) : Parcelable {

    /**
     * Rebuilds an instance from a Parcel in writeToParcel's order. The `!!` on createdAt,
     * aboProductId, updatedAt, validFrom and the state name throws a NullPointerException if the
     * parcel holds null there.
     */
    private constructor(parcel: Parcel) : this(
            SubscriptionProductData.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if(parcel.readInt() == 0) {
                null
            } else {
                CustomerAddress.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) {
                null
            } else {
                // The errors layout is a presence flag, then a count, then that many encoded
                // errors. An empty list is written as 1, 0 and comes back as an empty list, not
                // null.
                mutableListOf<SubscriptionError>().apply {
                    val length = parcel.readInt()

                    for (i in 0 until length) {
                        add(SubscriptionError.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readLong(),
            SubscriptionProduct.CREATOR.createFromParcel(parcel),
            SubscriptionState.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
    )

    /**
     * The write order here defines the parcel layout, and the private constructor above must
     * mirror it field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        aboProductData.writeToParcel(parcel, flags)
        parcel.writeString(aboProductId)
        parcel.writeString(cancellationDate)
        parcel.writeString(contractingParty)
        parcel.writeString(createdAt)

        if(customerAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerAddress.writeToParcel(parcel, flags)
        }

        parcel.writeString(customerEmail)
        parcel.writeString(customerBirthdate)
        parcel.writeString(customerFirstName)
        parcel.writeString(customerLastName)
        parcel.writeString(customerPhone)

        // Written as flag, size, then each error. This lets the reader tell a null list (a single
        // 0) from an empty one (1 then 0).
        if(errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)

            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }

        parcel.writeLong(id)
        product.writeToParcel(parcel, flags)
        parcel.writeString(state.name)
        parcel.writeString(updatedAt)
        parcel.writeString(validFrom)
        parcel.writeString(validUntil)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Produces one "name: value" line per field, each ending in a newline.
     */
    override fun toString(): String {
        return "aboProductData: $aboProductData\n" +
                "aboProductId: $aboProductId\n" +
                "cancellationDate: $cancellationDate\n" +
                "contractingParty: $contractingParty\n" +
                "createdAt: $createdAt\n" +
                "customerAddress: $customerAddress\n" +
                "customerEmail: $customerEmail\n" +
                "customerFirstName: $customerFirstName\n" +
                "customerLastName: $customerLastName\n" +
                "customerPhone: $customerPhone\n" +
                "errors: $errors\n" +
                "id: $id\n" +
                "product: $product\n" +
                "state: $state\n" +
                "updatedAt: $updatedAt\n" +
                "validFrom: $validFrom\n" +
                "validUntil: $validUntil\n"
    }

    /**
     * Reports whether a ticket counts as generated. It is true when validFrom lies before
     * updatedAt, or when the update happened in December and validFrom is in January. For example,
     * updatedAt on 15 December and validFrom on 1 January give months 11 and 0, and the second
     * condition is true. Only months are compared in that branch, not years.
     */
    val isTicketGenerated: Boolean
        get() {
            val validFromDate = DateUtil.getDate(validFrom)
            val updatedAtDate = DateUtil.getDate(updatedAt)
            // Calendar.getInstance uses the device's default time zone and locale, so the
            // extracted months follow that zone.
            val germanyCalendar = Calendar.getInstance()
            germanyCalendar.time = updatedAtDate
            val updatedAtMonth = germanyCalendar[Calendar.MONTH]
            germanyCalendar.time = validFromDate
            val validFromMonth = germanyCalendar[Calendar.MONTH]
            // Calendar.MONTH is 0-based. The first branch is true when validFrom is exactly one
            // month later in the same calendar year. The else branch covers only the December to
            // January wrap.
            val isFollowingMonth = if (validFromMonth > updatedAtMonth) {
                updatedAtMonth + 1 == validFromMonth
            } else {
                updatedAtMonth == 11 && validFromMonth == 0
            }
            // an update in December for a subscription starting in January also counts as generated
            return validFromDate.before(updatedAtDate) || (updatedAtMonth > 10 && isFollowingMonth)
        }

    /**
     * True only when aboProductId exactly equals SUBSCRIPTION_TYPE_IMPORT, a case-sensitive string
     * comparison.
     */
    val isImportedSubscription: Boolean
        get() = this.aboProductId == SUBSCRIPTION_TYPE_IMPORT

    /**
     * Compares all 18 properties, returning false at the first difference. Nullable ones use
     * Kotlin's null-safe `!=`, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Subscription) {
            return false
        }
        val o = other as Subscription
        if (aboProductData != o.aboProductData) {
            return false
        }
        if (aboProductId != o.aboProductId) {
            return false
        }
        if (cancellationDate != o.cancellationDate) {
            return false
        }
        if (contractingParty != o.contractingParty) {
            return false
        }
        if (createdAt != o.createdAt) {
            return false
        }
        if (customerAddress != o.customerAddress) {
            return false
        }
        if (customerEmail != o.customerEmail) {
            return false
        }
        if (customerBirthdate != o.customerBirthdate) {
            return false
        }
        if (customerFirstName != o.customerFirstName) {
            return false
        }
        if (customerLastName != o.customerLastName) {
            return false
        }
        if (customerPhone != o.customerPhone) {
            return false
        }
        if (errors != o.errors) {
            return false
        }
        if (id != o.id) {
            return false
        }
        if (product != o.product) {
            return false
        }
        if (state != o.state) {
            return false
        }
        if (updatedAt != o.updatedAt) {
            return false
        }
        if (validFrom != o.validFrom) {
            return false
        }
        return if (validUntil != o.validUntil) {
            false
        } else true
    }

    /**
     * Combines the same 18 properties that equals compares, with a 31 multiplier and 0 for nulls.
     * This keeps equal objects at equal hash codes, as HashMap and HashSet require.
     */
    override fun hashCode(): Int {
        var result = aboProductData.hashCode()
        result = 31 * result + aboProductId.hashCode()
        result = 31 * result + if (cancellationDate == null) 0 else cancellationDate.hashCode()
        result = 31 * result + if (contractingParty == null) 0 else contractingParty.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + if (customerAddress == null) 0 else customerAddress.hashCode()
        result = 31 * result + if (customerEmail == null) 0 else customerEmail.hashCode()
        result = 31 * result + if (customerBirthdate == null) 0 else customerBirthdate.hashCode()
        result = 31 * result + if (customerFirstName == null) 0 else customerFirstName.hashCode()
        result = 31 * result + if (customerLastName == null) 0 else customerLastName.hashCode()
        result = 31 * result + if (customerPhone == null) 0 else customerPhone.hashCode()
        result = 31 * result + if (errors == null) 0 else errors.hashCode()
        // Long.hashCode folds the two 32-bit halves of id together with XOR.
        result = 31 * result + java.lang.Long.valueOf(id).hashCode()
        result = 31 * result + product.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + if (validUntil == null) 0 else validUntil.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                return Subscription(parcel)
            }

            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }

        const val SUBSCRIPTION_TYPE_D_TICKET = "DTicket"
        /**
         * Matched against aboProductId by isImportedSubscription.
         */
        const val SUBSCRIPTION_TYPE_IMPORT = "OmnitiqImportedAbo"
    }
}
