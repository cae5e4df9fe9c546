/*
 * Carries ticket details, including an optional Base64 QR code; @Parcelize generates the
 * Parcelable code so instances fit in Bundles. Only aboId and name are non-null.
 */
package de.eldemex.wohinduwillst.networking.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeutschlandTicketData(
    val aboId: String,
    val additionalProperties: List<AdditionalProperty>?,
    val birthdate: String?,
    val bookingReference: String?,
    val qrCodeBase64: String?,
    val firstName: String?,
    val lastName: String?,
    val travellerBirthDate: String?,
    val travellerName: String?,
    val name: String,
    val paymentMethod: String?,
    val tariffCode: String?,
    val validRegion: String?
): Parcelable
