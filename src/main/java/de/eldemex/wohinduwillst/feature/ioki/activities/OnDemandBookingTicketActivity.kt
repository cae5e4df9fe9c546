/*
 * Shows the ticket for an on-demand booking passed in as the "BOOKING_RESULT" intent extra, and
 * lets the user go home, close the screen or start cancelling the ride. onCreate stores the
 * booking in the view model's bookingResult before initButtons and initRecyclerView run, because
 * both read it from there. The binding also gets the view model, so the layout can use the same
 * value. The "IS_SAVED" flag switches the screen from the post-booking layout (title and save
 * bubble) to a viewing layout with a Done button.
 */
package de.eldemex.wohinduwillst.feature.ioki.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityOnDemandBookingTicketBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ioki.adapters.PassengersTicketAdapter
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericDialogContent
import de.eldemex.wohinduwillst.feature.ioki.dialogs.GenericOnDemandDialogFragment
import de.eldemex.wohinduwillst.feature.ioki.enums.IokiRideStatus
import de.eldemex.wohinduwillst.feature.ioki.viewmodels.OnDemandBookingTicketViewModel
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.utils.DateUtil
import java.util.Date

class OnDemandBookingTicketActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityOnDemandBookingTicketBinding
    private val viewModel: OnDemandBookingTicketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_demand_booking_ticket)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        setContentView(binding.root)
        themeStatusBar()
        disableScreenCapture()

        // finish() does not leave onCreate, so the steps below still run with a null booking; the
        // null checks then skip the cancel logic and the passenger list.
        if (!intent.hasExtra("BOOKING_RESULT")) {
            finish()
        }

        if (intent.getBooleanExtra("IS_SAVED", false)) {
            changeUI()
        }

        // The safe cast leaves bookingResult null if the extra is missing or not a BookingResult.
        viewModel.bookingResult.value = intent.getParcelableExtra<Parcelable>("BOOKING_RESULT") as? BookingResult
        // A ride already marked as dropped off can no longer be cancelled, so its cancel button is
        // removed.
        if (viewModel.bookingResult.value?.providerData?.iokiRideStatus == IokiRideStatus.DROPPED_OFF.string) {
            binding.btnBookingCancel.visibility = View.GONE
        }

        initButtons()

        initRecyclerView()
    }

    private fun changeUI() {
        binding.tvMainTitle.visibility = View.GONE
        binding.bubbleBtnSave.visibility = View.GONE
        binding.btnDone.visibility = View.VISIBLE
    }

    private fun initButtons(){
        binding.bubbleBtnSave.setOnClickListener {
            val mainActivityIntent = Intent(this, HomeActivity::class.java)
            mainActivityIntent.clearStack()
            this.startActivity(mainActivityIntent)
        }

        binding.btnBookingCancel.setOnClickListener {

            val booking = viewModel.bookingResult.value

            if (booking != null) {

                // Cancelling is offered only while the deadline is strictly later than now; a
                // deadline equal to the current time fails after() and shows the not-cancelable
                // dialog.
                if (DateUtil.getDate(booking.cancellationAllowedUntil).after(Date())) {
                    val intent =
                        Intent(this@OnDemandBookingTicketActivity, OnDemandStornoProgressActivity::class.java)
                    intent.putExtra("BOOKING_RESULT", booking as Parcelable)
                    startActivity(intent)
                } else {
                    GenericOnDemandDialogFragment(
                        GenericDialogContent.DIALOG_ERROR_NOT_CANCELABLE, ""
                    ).show(supportFragmentManager, "")
                }
            }
        }


        binding.btnDone.setOnClickListener{
            finish()
        }
    }

    /**
     * The adapter is built from the booking's passenger types and options, while the passenger
     * list itself is added only when providerData carries passengerInformation.
     */
    private fun initRecyclerView(){
        viewModel.bookingResult.value?.let { bookingResult ->
            val adapter = PassengersTicketAdapter(bookingResult.passengerTypes, bookingResult.passengerOptions)
            binding.rvPassengers.adapter = adapter
            binding.rvPassengers.layoutManager = LinearLayoutManager(this)
            bookingResult.providerData?.passengerInformation?.let {
                adapter.setPassengers(it)
            }
        }
    }
}
