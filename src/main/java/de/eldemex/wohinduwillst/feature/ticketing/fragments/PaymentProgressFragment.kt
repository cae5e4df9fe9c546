/*
 * Shows the payment and ticket-purchase progress as a growing list, driven by two LiveData streams
 * from a view model scoped to the host activity. Payment states form a chain: a linking "saving"
 * state calls setLinkingDone, a linking "done" state posts BUYING_TICKET, and BUYING_TICKET starts
 * the ticket purchase. Booking states then end the flow, either opening the ticket details after a
 * delay on COMPLETED or showing an error row and the cancel button. The first linkingPayment call
 * starts the chain, and it is skipped when a restored state already exists.
 */
package de.eldemex.wohinduwillst.feature.ticketing.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentPaypalProgressBinding
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.ticketing.adapter.PaymentProgressAdapter
import de.eldemex.wohinduwillst.feature.ticketing.utils.BookingState
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgress
import de.eldemex.wohinduwillst.feature.ticketing.utils.PaymentProgressState
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel
import java.util.Timer
import java.util.TimerTask
import rx.Single
import rx.android.schedulers.AndroidSchedulers

class PaymentProgressFragment : Fragment() {

    private lateinit var binding: FragmentPaypalProgressBinding;

    /**
     * Taken from the activity's ViewModelProvider, so its LiveData values outlive a recreated
     * fragment view and are replayed to the new observers.
     */
    lateinit var sharedViewModel: TicketBuyingViewModel

    private lateinit var mAdapter: PaymentProgressAdapter;


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field because the helper methods and both observers reach every view through
        // it.
        binding = FragmentPaypalProgressBinding.inflate(layoutInflater);

        // init our ViewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(TicketBuyingViewModel::class.java);


        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // Closes the activity held in AddTripActivity.instance as soon as this view exists.
        AddTripActivity.instance.finish();

        setUpHeader();
        // Must run before the observers are registered, because they use the lateinit mAdapter and
        // LiveData may deliver a value at once.
        setUpMainContent();


        // After recreation this is the value LiveData replays on observe; keeping the same object
        // lets the BUYING_TICKET check skip it, so the purchase is not started twice.
        val restoredState =
            if (savedInstanceState != null) sharedViewModel.paymentStateLiveData.value else null;

        // Every emitted state is appended as a new row, so the list grows as a history rather than
        // showing only the latest state.
        sharedViewModel.paymentStateLiveData.observe(viewLifecycleOwner, { status ->
            if (status != null) {


                mAdapter.addStatus(status);
                binding.rvState.smoothScrollToPosition(mAdapter.itemCount - 1);

                // Any of the four error states ends the flow: all rows are marked done and the
                // cancel button is shown.
                if (status.progressState === PaymentProgress.LINK_PAYPAL_ERROR
                    || status.progressState === PaymentProgress.BUYING_TICKET_PAYPAL_ERROR
                    || status.progressState === PaymentProgress.BUYING_TICKET_CREDITCARD_ERROR
                    || status.progressState === PaymentProgress.LINK_CREDIT_CARD_ERROR
                ) {
                    mAdapter.setAllStatesToDone();
                    showButtons();
                }

                if (status.progressState === PaymentProgress.LINK_PAYPAL_SAVING
                    || status.progressState === PaymentProgress.LINK_CREDIT_CARD_SAVING) {
                    sharedViewModel.setLinkingDone(requireContext());
                }

                if (status.progressState === PaymentProgress.LINK_PAYPAL_DONE
                    || status.progressState === PaymentProgress.LINK_CREDIT_CARD_DONE) {
                    // postValue delivers later on the main thread; this observer then receives
                    // BUYING_TICKET, adds its row and starts the purchase below.
                    sharedViewModel.paymentStateLiveData.postValue(
                        PaymentProgressState(PaymentProgress.BUYING_TICKET, requireContext())
                    );
                }

                // Identity comparison: a freshly posted BUYING_TICKET is a new object and triggers
                // buying, while the replayed restoredState object does not.
                if (status.progressState === PaymentProgress.BUYING_TICKET && status !== restoredState) {
                    sharedViewModel.startTicketBuying(requireActivity());
                }

            }
        });


        // Only scrolls for the intermediate states; rows are added here only for COMPLETED and for
        // failures.
        sharedViewModel.bookingStateLiveData.observe(viewLifecycleOwner, { status ->
            if (status != null) {

                binding.rvState.smoothScrollToPosition(mAdapter.itemCount - 1);

                when (status) {
                    BookingState.CREATED,
                    BookingState.CHECKED_VALID,
                    BookingState.WAIT_PAYMENT_PROCESSING,
                    BookingState.PAYMENT_CAPTURED -> {
                        // do nothing
                    }
                    BookingState.COMPLETED -> {
                        mAdapter.addStatus(
                            PaymentProgressState(
                                PaymentProgress.BUYING_TICKET_DONE,
                                requireContext()
                            )
                        );
                        mAdapter.setAllStatesToDone();
                        showPurchasedTickets();
                    }
                    else -> { // default
                        // The error row follows the agreement's paymentType first, then the view
                        // model's own paymentType. For example, with no agreement and paymentType
                        // "kreditkarte" the credit card error is shown, and any other value falls
                        // back to the PayPal error.
                        if (sharedViewModel.paymentAgreement?.paymentType == "paypal") {
                            mAdapter.addStatus(
                                PaymentProgressState(
                                    PaymentProgress.BUYING_TICKET_PAYPAL_ERROR,
                                    requireContext()
                                )
                            );
                        } else if (sharedViewModel.paymentAgreement?.paymentType == "kreditkarte") {
                            mAdapter.addStatus(
                                PaymentProgressState(
                                    PaymentProgress.BUYING_TICKET_CREDITCARD_ERROR,
                                    requireContext()
                                )
                            );
                        } else {
                            if (sharedViewModel.paymentType == "kreditkarte") {
                                mAdapter.addStatus(
                                    PaymentProgressState(
                                        PaymentProgress.BUYING_TICKET_CREDITCARD_ERROR,
                                        requireContext()
                                    )
                                );
                            } else
                                mAdapter.addStatus(
                                    PaymentProgressState(
                                        PaymentProgress.BUYING_TICKET_PAYPAL_ERROR,
                                        requireContext()
                                    )
                                );
                        }
                        mAdapter.setAllStatesToDone();
                        showButtons();
                    }
                }
            }
        });

        // Starts linking on a fresh start, or after recreation when the view model had no payment
        // state to replay.
        if (savedInstanceState == null || restoredState == null) {
            sharedViewModel.linkingPayment(requireContext());
        }


    }

    /**
     * Sets a fixed title with an empty subtitle and hides the header's info, back and close
     * buttons.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpHeader() {

        binding.header.headerTitle.text =
            requireContext().resources.getString(R.string.ticketing_buy_ticket);
        binding.header.headerSubtitle.text = "";
        binding.header.headerInfo.visibility = GONE;
        binding.header.btnBack.visibility = GONE;
        binding.header.btnClose.visibility = GONE;
    }

    private fun setUpMainContent() {
        // Finishes the whole host activity, not just this fragment.
        binding.btnCancle.setOnClickListener {
            requireActivity().finish();
        }

        mAdapter = PaymentProgressAdapter(requireContext());

        // A vertical LinearLayoutManager lists the states top to bottom, and the observers scroll
        // to the last row.
        binding.rvState.let {
            it.layoutManager = LinearLayoutManager(requireActivity());
            it.adapter = mAdapter;
        }
    }

    /**
     * Reached only from the error paths, so the cancel button appears only after a failure.
     */
    private fun showButtons() {

        binding.btnCancle.visibility = View.VISIBLE
    }


    private fun showPurchasedTickets() {
        // The Timer thread waits 3000 ms, and the work is then subscribed on the Android main
        // thread because it starts an activity.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Single.fromCallable {
                            val bundle = Bundle();
                            // The booking code and trip are read from the view model when the
                            // timer fires, not when the purchase completes.
                            bundle.putString("booking_code", sharedViewModel.bookingCode);
                            bundle.putParcelable("trip", sharedViewModel.trip);
                            val intent =
                                Intent(requireContext(), TicketDetailActivity::class.java);
                            intent.putExtras(bundle);
                            // FLAG_ACTIVITY_CLEAR_TOP, and this activity finishing, keep the
                            // purchase screens from remaining behind the ticket details.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                            startActivity(intent);
                            requireActivity().finish();
                        }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnError(Throwable::printStackTrace)
                        .subscribe({ }, { });
            }
        }, 3000);
    }
}
