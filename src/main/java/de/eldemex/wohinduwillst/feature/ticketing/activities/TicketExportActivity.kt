/*
 * Shows a purchased ticket, passed in the intent under the "ticket" extra, and lets the user share
 * it as a PDF. onCreate fills the bound views from the ticket and shows the account holder's name
 * only for bahnID accounts. It closes the screen when no ticket arrives. The share button renders
 * binding.pdfView through TicketExportUtil and reports a failure in a Snackbar.
 */
package de.eldemex.wohinduwillst.feature.ticketing.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityTicketExportBinding
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTicket
import de.eldemex.wohinduwillst.feature.ticketing.utils.BackgroundLoader
import de.eldemex.wohinduwillst.utils.TicketExportUtil

class TicketExportActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTicketExportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketExportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BackgroundLoader.loadBackgroundImage(binding.bgImageView, this)

        // Get PurchasedTicket from Intent
        if(intent.hasExtra("ticket")) {
            // The extra can be present and still null, so the null check below also finishes the
            // activity.
            val ticket = intent.extras?.getParcelable<PurchasedTicket>("ticket")

            if(ticket != null) {
                // Set Ticket Information
                binding.tvSoldBy.text = ticket.tariffOperatorName
                binding.tvValidDate.text = ticket.formatedDepartureDateOneLiner
                binding.tvValidTime.text = ticket.getFormatedDepartureTime(this)
                binding.tvFrom.text = ticket.startPoint
                binding.tvTo.text = ticket.endPoint
                binding.tvTicketType.text = ticket.ticketName
                binding.tvPrice.text = ticket.getFormatedPrice(this)

                binding.tvBoughtDate.text = ticket.formatedPurchasedDateAndTime
                binding.tvBoughtPrice.text = ticket.getFormatedPricePaypal(this)
                binding.tvBookingId.text = ticket.bookingCode
                binding.tvTicketId.text = ticket.ticketId

                // Replace the format text with the bahnID username text
                // This is only the case, when user logged in with bahnID
                if(UserHelper.getAccountType() == AccountType.BAHN_ID) {
                    binding.tvBahnId.visibility = View.VISIBLE
                    binding.tvBahnIdTitle.visibility = View.VISIBLE

                    // A bahnID account with no stored user hides both name views instead of
                    // showing an empty name.
                    val user = UserHelper.loadBahnIdUser(this)
                    if(user != null) {
                        val bahnIdUserName = "${user.firstname} ${user.lastname}"
                        binding.tvBahnId.text = bahnIdUserName
                    } else {
                        binding.tvBahnId.visibility = View.GONE
                        binding.tvBahnIdTitle.visibility = View.GONE
                    }
                } else {
                    binding.tvBahnId.visibility = View.GONE
                    binding.tvBahnIdTitle.visibility = View.GONE
                }

                // Load Tariff Logo
                Glide.with(this)
                    .load(ticket.tariffOperatorLogoUrl)
                    .into(binding.ivLogo)

            } else {
                // finish() does not end onCreate, so the listeners below are still attached before
                // the activity closes.
                finish()
            }
        } else {
            // Finish, if there is no ticket
            finish()
        }

        // Init UI Listeners
        binding.btnShare.setOnClickListener {
            // imageView3 is hidden only while the PDF is rendered from pdfView and is then shown
            // again, so it is left out of the capture if it lies inside pdfView.
            binding.imageView3.visibility = View.GONE
            val success = TicketExportUtil.exportTicketAsPDF(binding.pdfView, this)
            binding.imageView3.visibility = View.VISIBLE

            // Only a failure is reported here. On success, any further sharing is left to
            // TicketExportUtil.
            if(!success){
                Snackbar.make(binding.root,"PDF konnte nicht erstellt werden. Bitte versuch es später erneut.", Snackbar.LENGTH_LONG).show()
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so Back always finishes with the enter/exit animations.
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish()
    }
}
