/*
 * Shows payment agreements in a RecyclerView, one data-bound row each, and reports row taps to the
 * ClickListener given at construction. Callers pass a whole list to setPaymentAgreements, which
 * sorts a copy and replaces the held rows; view holders then bind rows by position from that list.
 */
package de.eldemex.wohinduwillst.feature.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemPaymentAgreementBinding
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement

class PaymentAgreementsAdapter(private val clickListener: ClickListener) : RecyclerView.Adapter<PaymentAgreementsAdapter.SettingsPaymentAgreementsViewHolder>() {

    /**
     * Only setPaymentAgreements changes this list, so the positions onBindViewHolder reads always
     * match getItemCount.
     */
    private val paymentAgreements = mutableListOf<PaymentAgreement>()

    fun setPaymentAgreements(paymentAgreements: List<PaymentAgreement>) {
        // Sorting a copy leaves the caller's list untouched. With two or more agreements, each
        // needs at least one paymentReceiverIds entry, because first() throws on an empty list.
        val finalPaymentAgreementList = paymentAgreements.toMutableList()
        if (finalPaymentAgreementList.size > 1) {
            finalPaymentAgreementList.sortBy { it.paymentReceiverIds.first().displayName }
        }
        this.paymentAgreements.clear()
        this.paymentAgreements.addAll(finalPaymentAgreementList)
        // The order and size may both have changed, so every visible row is rebound.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsPaymentAgreementsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPaymentAgreementBinding.inflate(inflater, parent, false)
        return SettingsPaymentAgreementsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return paymentAgreements.size
    }

    override fun onBindViewHolder(holder: SettingsPaymentAgreementsViewHolder, position: Int) {
        holder.bind(paymentAgreements[position])
    }


    inner class SettingsPaymentAgreementsViewHolder(private val binding: ItemPaymentAgreementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentAgreement: PaymentAgreement) {
            binding.paymentAgreement = paymentAgreement
            // The inner class reaches the adapter's clickListener, so a tap hands this row's
            // agreement straight to it.
            binding.root.setOnClickListener {
                clickListener.onPaymentAgreementClick(paymentAgreement)
            }
        }
    }

    interface ClickListener {
        fun onPaymentAgreementClick(paymentAgreement: PaymentAgreement)
    }
}
