/*
 * Shows the payment agreements of one region in a full-screen dialog and opens a detail dialog for
 * whichever row is tapped. The list is kept in the fragment arguments and read back from there, so
 * it is still there after the system recreates the fragment with the no-argument constructor. The
 * view is inflated in onCreateView and set up in onViewCreated, and the adapter reports clicks
 * back to this fragment through onCLick.
 */
package de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import de.eldemex.wohinduwillst.databinding.FragmentPaymentAgreementRegionListDialogBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.adapter.RegionPaymentAgreementAdapter
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.dticket.util.DividerUtil

class PaymentAgreementRegionListDialogFragment():
        FullScreenErrorDialogFragment(), RegionPaymentAgreementAdapter.ClickListener {

    /**
     * Copies the list into an ArrayList so that it can be stored as a Serializable argument, which
     * the bundle keeps across recreation.
     */
    constructor(paymentAgreements: List<PaymentAgreement>) : this() {
        arguments = bundleOf(ARG_PAYMENT_AGREEMENTS to ArrayList(paymentAgreements))
    }

    /**
     * Reads the list back from the arguments on every access, with an unchecked cast, and throws
     * if the arguments are missing.
     */
    @Suppress("UNCHECKED_CAST")
    private val paymentAgreements: List<PaymentAgreement> get() = requireArguments().getSerializable(ARG_PAYMENT_AGREEMENTS) as List<PaymentAgreement>

    private lateinit var binding: FragmentPaymentAgreementRegionListDialogBinding
    /**
     * Built on first use from the restored arguments with this fragment as click listener, and
     * reused if the view is recreated.
     */
    private val adapter: RegionPaymentAgreementAdapter by lazy { RegionPaymentAgreementAdapter(paymentAgreements, this) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentAgreementRegionListDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        // The title is the display name of the first receiver of the first agreement, so an empty
        // agreement list or an empty receiver list throws NoSuchElementException here.
        binding.tvTitleRergion.text = paymentAgreements.first().paymentReceiverIds.first().displayName


        binding.btnClose.setOnClickListener {
            this.dismiss()
        }

        with(binding.rvRegionPaymentAgreements) {
            layoutManager = LinearLayoutManager(requireContext())

            // The qualified this is needed because inside with(...) a plain adapter would refer to
            // the RecyclerView's own adapter property.
            adapter = this@PaymentAgreementRegionListDialogFragment.adapter
            addItemDecoration(DividerUtil.getItemDecoration(requireContext()))
        }
    }

    override fun onCLick(paymentAgreement: PaymentAgreement) {
        // The detail dialog is shown with the child fragment manager, so it is attached to this
        // dialog rather than to the hosting activity.
        PaymentAgreementDetailDialogFragment(paymentAgreement).show(childFragmentManager, null)
    }

    private companion object { const val ARG_PAYMENT_AGREEMENTS = "paymentAgreements" }
}
