/*
 * Drives and shows the steps of linking a payment method and ordering a subscription, using
 * progress state held in an activity-scoped view model. On view creation it observes that state
 * and the payment agreement, hands each new state to the adapter and posts the next state, so each
 * step triggers the following one: saving, link done, ordering, then done or error. When done, it
 * navigates to a confirmation screen after a delay. On any error, it reveals a cancel button.
 * onResume repeats the terminal checks for a state already stored when the screen resumes.
 */
package de.eldemex.wohinduwillst.feature.dticket.subscriptions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentSubscriptionPaymentProgressBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.SubscribeViewModel
import de.eldemex.wohinduwillst.feature.ticketing.adapter.PaymentProgressAdapter
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgress
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgressState
import java.util.Timer
import java.util.TimerTask

class SubscriptionPaymentProgressFragment : Fragment() {
    /**
     * Scoped to the activity, so progress state, agreement and subscription outlive this fragment
     * and are shared with the other fragments of that activity.
     */
    private val sharedViewModel: SubscribeViewModel by activityViewModels()
    /**
     * Assigned only in setupView. The observers registered earlier in onViewCreated use it safely
     * because LiveData delivers values only once the view lifecycle is started, after setupView
     * has run.
     */
    private lateinit var mAdapter: PaymentProgressAdapter
    private lateinit var binding: FragmentSubscriptionPaymentProgressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubscriptionPaymentProgressBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * A stored terminal state is handled here again when the screen resumes. The two branches
     * mirror the DONE and error handling in the progress observer below.
     */
    override fun onResume() {
        super.onResume()
        sharedViewModel.paymentProgressState.value?.let {
            if (it.progressState == PaymentProgress.ORDER_SUBSCRIPTION_DONE) {
                mAdapter.setAllStatesToDone()
                showOrderedSubscription()
            }
            if (it.progressState == PaymentProgress.LINK_PAYPAL_ERROR
                || it.progressState == PaymentProgress.LINK_CREDIT_CARD_ERROR
                || it.progressState == PaymentProgress.ORDER_SUBSCRIPTION_PAYPAL_ERROR
                || it.progressState == PaymentProgress.ORDER_SUBSCRIPTION_CREDITCARD_ERROR
            ) {
                mAdapter.setAllStatesToDone()
                showButtons()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Fires whenever an agreement value arrives, for example after createPaymentAgreement. It
        // is skipped when no payment type was chosen or the order is already done, so a
        // re-delivered agreement does not restart linking. Any payment type other than "paypal"
        // counts as credit card.
        sharedViewModel.paymentAgreement.observe(viewLifecycleOwner) {
            if (sharedViewModel.paymentType != null
                && sharedViewModel.paymentProgressState.value?.progressState != PaymentProgress.ORDER_SUBSCRIPTION_DONE
            ) {
                if (it.paymentType == "paypal") {
                    sharedViewModel.paymentProgressState.postValue(
                        PaymentProgressState(
                            PaymentProgress.LINK_PAYPAL_DONE, requireContext()
                        )
                    )
                } else {
                    sharedViewModel.paymentProgressState.postValue(
                        PaymentProgressState(
                            PaymentProgress.LINK_CREDIT_CARD_DONE, requireContext()
                        )
                    )
                }
            }
        }

        // Acts as a state machine: each posted state comes back through this observer, which may
        // post the next one. Example: LINK_PAYPAL_SAVING with an agreement present posts
        // LINK_PAYPAL_DONE, which posts ORDER_SUBSCRIPTION, which calls
        // setPaymentAgreementForSubscription. ORDER_SUBSCRIPTION_DONE or one of the four error
        // states ends the chain.
        sharedViewModel.paymentProgressState.observe(viewLifecycleOwner) {
            mAdapter.addStatus(it)
            // After addStatus, itemCount - 1 is the index of the newest entry, so the list scrolls
            // to the latest step.
            binding.rvState.smoothScrollToPosition(mAdapter.itemCount - 1)

            // PayPal agreement already present: mark linking as done
            if (it.progressState == PaymentProgress.LINK_PAYPAL_SAVING && sharedViewModel.paymentAgreement.value != null) {
                sharedViewModel.paymentProgressState.postValue(
                    PaymentProgressState(
                        PaymentProgress.LINK_PAYPAL_DONE, requireContext()
                    )
                )
            }

            // Credit card agreement already present: mark linking as done
            if (it.progressState == PaymentProgress.LINK_CREDIT_CARD_SAVING && sharedViewModel.paymentAgreement.value != null) {
                sharedViewModel.paymentProgressState.postValue(
                    PaymentProgressState(
                        PaymentProgress.LINK_CREDIT_CARD_DONE, requireContext()
                    )
                )
            }

            // A finished link always leads to ordering. postValue defers delivery to the main
            // thread, so ORDER_SUBSCRIPTION is handled in a later observer call, not nested inside
            // this one.
            if (it.progressState == PaymentProgress.LINK_PAYPAL_DONE || it.progressState == PaymentProgress.LINK_CREDIT_CARD_DONE) {
                sharedViewModel.paymentProgressState.postValue(
                    PaymentProgressState(
                        PaymentProgress.ORDER_SUBSCRIPTION, requireContext()
                    )
                )
            }

            if (it.progressState == PaymentProgress.ORDER_SUBSCRIPTION) {
                // Passes the current agreement and subscription values, either of which may be
                // null at this point.
                sharedViewModel.setPaymentAgreementForSubscription(
                    requireContext(),
                    sharedViewModel.paymentAgreement.value,
                    sharedViewModel.subscription.value,
                )
            }

            if (it.progressState == PaymentProgress.ORDER_SUBSCRIPTION_DONE) {
                mAdapter.setAllStatesToDone()
                showOrderedSubscription()
            }

            if (it.progressState == PaymentProgress.LINK_PAYPAL_ERROR
                || it.progressState == PaymentProgress.LINK_CREDIT_CARD_ERROR
                || it.progressState == PaymentProgress.ORDER_SUBSCRIPTION_PAYPAL_ERROR
                || it.progressState == PaymentProgress.ORDER_SUBSCRIPTION_CREDITCARD_ERROR
            ) {
                mAdapter.setAllStatesToDone()
                showButtons()
            }
        }

        setupView()

        // Chooses the first step. If an agreement already exists, its type selects the saving
        // state and no new agreement is created; the observer then turns that SAVING state into
        // DONE because the agreement is non-null. Only without a matching agreement does it fall
        // back to paymentType. Nothing starts if the order is already done.
        if (sharedViewModel.paymentProgressState.value?.progressState != PaymentProgress.ORDER_SUBSCRIPTION_DONE) when (sharedViewModel.paymentAgreement.value?.paymentType) {
            "paypal" -> {
                sharedViewModel.paymentProgressState.postValue(
                    PaymentProgressState(
                        PaymentProgress.LINK_PAYPAL_SAVING, requireContext()
                    )
                )
            }

            "kreditkarte" -> {
                sharedViewModel.paymentProgressState.postValue(
                    PaymentProgressState(
                        PaymentProgress.LINK_CREDIT_CARD_SAVING, requireContext()
                    )
                )
            }

            else -> when (sharedViewModel.paymentType) {
                "paypal" -> {
                    sharedViewModel.paymentProgressState.postValue(
                        PaymentProgressState(
                            PaymentProgress.LINK_PAYPAL_SAVING, requireContext()
                        )
                    )

                    // No agreement exists yet. Once one is set, the paymentAgreement observer
                    // above posts LINK_PAYPAL_DONE.
                    sharedViewModel.createPaymentAgreement(requireContext())
                }

                "kreditkarte" -> {
                    sharedViewModel.paymentProgressState.postValue(
                        PaymentProgressState(
                            PaymentProgress.LINK_CREDIT_CARD_SAVING, requireContext()
                        )
                    )

                    // Same as the PayPal branch; the agreement observer posts
                    // LINK_CREDIT_CARD_DONE.
                    sharedViewModel.createPaymentAgreement(requireContext())
                }

                else -> {
                    // With neither an agreement nor a chosen payment type there is nothing to
                    // process, so the screen is left.
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Must run before any observer delivery because the observers use mAdapter. The header keeps
     * only its title; subtitle, info, back and close are hidden.
     */
    private fun setupView() {
        binding.header.headerTitle.text = getString(R.string.create_subscription)
        binding.header.headerSubtitle.visibility = View.GONE
        binding.header.headerInfo.visibility = View.GONE
        binding.header.btnBack.visibility = View.GONE
        binding.header.btnClose.visibility = View.GONE

        mAdapter = PaymentProgressAdapter(requireContext())
        binding.rvState.adapter = mAdapter
        binding.rvState.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Each call sets the listener again, which replaces the previous one, so repeated error states
     * do not stack click handlers.
     */
    private fun showButtons() {
        binding.btnCancle.visibility = View.VISIBLE

        binding.btnCancle.setOnClickListener {
            sharedViewModel.cancelSubscription(requireContext())
        }
    }

    private fun showOrderedSubscription() {
        // The Timer runs the task on a background thread after 3000 ms, so the all-done list stays
        // on screen for three seconds. Navigation is then moved onto the UI thread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // The activity is null if the fragment has been detached by the time the timer
                // fires.
                activity?.runOnUiThread {
                    try {
                        // navigate can throw if the current destination no longer allows this
                        // target. The exception is recorded rather than crashing the app.
                        findNavController().navigate(R.id.subscriptionConfirmationFragment)
                    } catch (e: Exception) {
                        recordException(e)
                    }
                }
            }
        }, 3000)
    }
}
