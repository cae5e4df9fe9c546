/*
 * RecyclerView adapter that shows one row per PaymentAgreement: onCreateViewHolder inflates a
 * bound row layout, onBindViewHolder passes the item at that position to the holder, and the
 * holder sets the binding variable and forwards taps to ClickListener.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.databinding.ItemRegionPaymentAgreementBinding
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement

class RegionPaymentAgreementAdapter(
    private val paymentAgreements: List<PaymentAgreement>,
    private val listener: ClickListener,
) :
    RecyclerView.Adapter<RegionPaymentAgreementAdapter.RegionPaymentAgreementViewHolder>() {

    interface ClickListener {
        fun onCLick(paymentAgreement: PaymentAgreement)
    }

    /**
     * Inner so that bind can reach the adapter's listener. Each rebind replaces the click handler,
     * so a recycled row reports the item it currently shows.
     */
    inner class RegionPaymentAgreementViewHolder(private val binding: ItemRegionPaymentAgreementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentAgreement: PaymentAgreement) {
            binding.paymentAgreement = paymentAgreement
            binding.root.setOnClickListener { listener.onCLick(paymentAgreement) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RegionPaymentAgreementViewHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding: ItemRegionPaymentAgreementBinding =
            ItemRegionPaymentAgreementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return RegionPaymentAgreementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RegionPaymentAgreementViewHolder, position: Int) {
        holder.bind(paymentAgreements[position])
    }

    /**
     * Count and positions come straight from the constructor list, and nothing here notifies the
     * view of changes to it.
     */
    override fun getItemCount(): Int = paymentAgreements.size
}
