/*
 * Shows one stored ticket as a two-sided card. newInstance puts a ticket id into the arguments,
 * and onViewCreated reads it back and hands it to the view model to load, closing the hosting
 * activity if the id is absent. The view model calls back through the ClickListener methods to
 * flip between front and back with two shared animator sets, or to open the export screen with the
 * loaded ticket.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments.tickets

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentTicketBinding
import de.eldemex.wohinduwillst.feature.dticket.subscriptionadministration.SubscriptionTicketExportActivity
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketFragmentViewModel

class TicketFragment : Fragment(), TicketFragmentViewModel.ClickListener {

    private lateinit var binding: FragmentTicketBinding

    /**
     * Both animator sets are built lazily on first use, because requireContext throws before the
     * fragment is attached. Each flip retargets the same two sets rather than creating new ones.
     */
    private val animRightOut: AnimatorSet by lazy {
        AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.animation_flip_out
        ) as AnimatorSet
    }

    private val animLeftIn: AnimatorSet by lazy {
        AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.animation_flip_in
        ) as AnimatorSet
    }

    private val viewModel: TicketFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTicketBinding.inflate(inflater)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after onCreateView has set the binding, because every callback touches
        // binding views.
        viewModel.clickListener = this

        val bundle = arguments?.getString(TICKET_ID_AGR)
        if (bundle == null) {
            requireActivity().finish()
        } else {
            viewModel.loadTicketDataLocally(requireContext(), bundle)
        }

        changeCameraDistance()
    }

    override fun animateToFrontTicket() {
        animRightOut.setTarget(binding.ticketBack.root)
        animLeftIn.setTarget(binding.ticketFront.root)

        animRightOut.start()
        animLeftIn.start()

        binding.ticketFront.root.bringToFront()
    }

    override fun animateToBackTicket() {
        animRightOut.setTarget(binding.ticketFront.root)
        animLeftIn.setTarget(binding.ticketBack.root)

        animRightOut.start()
        animLeftIn.start()

        // Only this direction sets the back face visible; the front face is never hidden here.
        binding.ticketBack.root.visibility = View.VISIBLE
        binding.ticketBack.root.bringToFront()
    }

    private fun changeCameraDistance() {
        val distance = 8000
        // Scaling by density keeps the flip's perspective alike across screens; for example,
        // density 2.0 gives a camera distance of 16000.
        val scale: Float = resources.displayMetrics.density * distance
        binding.ticketFront.root.cameraDistance = scale
        binding.ticketBack.root.cameraDistance = scale
    }

    override fun openPdf() {
        val intent = Intent(requireContext(), SubscriptionTicketExportActivity::class.java)
        // If no ticket has loaded yet, the export activity starts without the "ticket" extra.
        viewModel.ticket.value?.let {
            intent.putExtra("ticket", it)
        }
        startActivity(intent)
    }

    companion object {
        private const val TICKET_ID_AGR = "ticket_id_fragment"

        fun newInstance(id: String): TicketFragment {
            val args = Bundle()
            args.putString(TICKET_ID_AGR, id)
            val fragment = TicketFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
