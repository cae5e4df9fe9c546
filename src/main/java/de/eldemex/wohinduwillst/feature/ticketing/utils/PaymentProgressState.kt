/*
 * Turns a PaymentProgress step into what a progress list displays: an icon and a localized
 * message. Both are resolved once from the Context at construction and never change afterwards.
 * The display fields isCurrent and url are mutable and are left for callers to set. Saving, done
 * and error steps for PayPal and credit card share icons but keep separate texts.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import de.eldemex.wohinduwillst.R

/**
 * The Context is used only in init and is not stored.
 */
class PaymentProgressState(val progressState: PaymentProgress, context: Context) {
    /**
     * Nullable because ContextCompat.getDrawable may return null for a resource it cannot load.
     */
    val logo: Drawable?
    val text: String
    /**
     * Starts true. Nothing in this class changes it.
     */
    var isCurrent = true
    /**
     * Starts empty. Nothing in this class assigns it.
     */
    var url = ""

    /**
     * This when has no else branch, so it must cover every PaymentProgress value for logo and text
     * to be definitely assigned. Adding a constant without a branch stops compilation.
     */
    init {
        when (progressState) {
            PaymentProgress.LINK_PAYPAL_SAVING -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_01_paypal)
                text = context.getString(R.string.progress_saving_paypal_account)
            }
            PaymentProgress.LINK_CREDIT_CARD_SAVING -> {
                logo = ContextCompat.getDrawable(context, R.drawable.processicon_06_credit_card_save)
                text = context.getString(R.string.progress_saving_credit_card)
            }
            // Both link-done steps share the check icon. Only the message tells PayPal and credit
            // card apart.
            PaymentProgress.LINK_PAYPAL_DONE -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_02_check)
                text = context.getString(R.string.progress_paypal_done)
            }
            PaymentProgress.LINK_CREDIT_CARD_DONE -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_02_check)
                text = context.getString(R.string.progress_credit_card_done)
            }
            // Every error step, whether linking, buying or subscribing, uses the same error icon.
            PaymentProgress.LINK_PAYPAL_ERROR -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_05_error)
                text = context.getString(R.string.progress_paypal_error)
            }
            PaymentProgress.LINK_CREDIT_CARD_ERROR -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_05_error)
                text = context.getString(R.string.progress_credit_card_error)
            }
            // Buying a ticket and ordering a subscription share the ticket icon in progress and
            // the success icon when done.
            PaymentProgress.BUYING_TICKET -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_03_ticket)
                text = context.getString(R.string.progress_buy_ticket)
            }
            PaymentProgress.BUYING_TICKET_DONE -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_04_success)
                text = context.getString(R.string.progress_buy_ticket_done)
            }
            PaymentProgress.BUYING_TICKET_PAYPAL_ERROR -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_05_error)
                text = context.getString(R.string.progress_buy_ticket_error)
            }
            PaymentProgress.BUYING_TICKET_CREDITCARD_ERROR -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_05_error)
                text = context.getString(R.string.progress_buy_ticket_credit_card_error)
            }
            PaymentProgress.ORDER_SUBSCRIPTION -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_03_ticket)
                text = context.getString(R.string.progress_create_subscription)
            }
            PaymentProgress.ORDER_SUBSCRIPTION_DONE -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_04_success)
                text = context.getString(R.string.progress_subscription_created)
            }
            PaymentProgress.ORDER_SUBSCRIPTION_PAYPAL_ERROR -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_05_error)
                text = context.getString(R.string.progress_error_subscription_paypal)
            }
            PaymentProgress.ORDER_SUBSCRIPTION_CREDITCARD_ERROR -> {
                logo = ContextCompat.getDrawable(context, R.drawable.ic_processicon_05_error)
                text = context.getString(R.string.progress_error_subscription_credit_card)
            }
        }
    }
}
