/*
 * A confirmation screen shown after a ticket is saved. It reads the trip from the launching
 * intent's "trip" extra, draws a gradient background and offers two exits. OK goes to
 * HomeActivity, and return trip hands the stored trip to TripSearchHelper.searchBackTrip. Back is
 * swallowed on every API level, so these two buttons are the only way to leave.
 */
package de.eldemex.wohinduwillst.feature.ticketing.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.TripSearchHelper

class TicketSavedActivity : BaseActivity() {
    private var trip: Trip? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        themer.themeStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticket_saved)
        loadBackground()
        // This must run before any tap on return trip, whose handler reads trip. trip stays null
        // when the extra is missing, and a null trip is passed on unchanged.
        getTrip()
        setupButtons()
        handleBackPress()
    }

    private fun setupButtons() {
        val btnOk = findViewById<View>(R.id.bubble_btn_ok)
        val btnReturnTrip = findViewById<View>(R.id.bubble_btn_return_trip)
        btnOk.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            // A negative request code means no result comes back, so this acts like a plain
            // startActivity.
            startActivityForResult(intent, -1, null)
            finish()
        }
        btnReturnTrip.setOnClickListener {
            // The return-trip search is started before this screen finishes.
            TripSearchHelper.searchBackTrip(this, trip)
            finish()
        }
    }

    private fun getTrip() {
        val intent = intent
        val data = intent?.extras
        trip = data?.getParcelable("trip")
    }

    private fun loadBackground() {
        val bgImageView: AppCompatImageView = findViewById(R.id.bg_image_view)
        GradientHelper.setBackgroundDrawable(bgImageView)
    }

    private fun handleBackPress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registering a callback that ignores the event turns off back navigation here. The
            // else branch does the same below API 33.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                // Do nothing
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing
                }
            })
        }
    }
}
