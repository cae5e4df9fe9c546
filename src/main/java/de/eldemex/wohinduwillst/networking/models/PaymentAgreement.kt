/*
 * Shared constants: three result URLs for the payment agreement flow and the two payment type
 * values, credit card and PayPal.
 */
package de.eldemex.wohinduwillst.networking.models

const val PAYMENT_AGREEMENT_BACK_URL = "https://agreement-back.example/"
const val PAYMENT_AGREEMENT_ERROR_URL = "https://agreement-error.example/"
const val PAYMENT_AGREEMENT_SUCCESS_URL = "https://agreement-ok.example/"
const val PAYMENT_TYPE_CREDIT_CARD = "kreditkarte"
const val PAYMENT_TYPE_PAYPAL = "paypal"
