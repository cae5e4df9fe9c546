/*
 * Screen where the user types a code and taps the redeem button, which passes the text to the view
 * model. The activity observes the view model's state. On Success it logs a tracking event and
 * opens LoadVersionImageActivity. On Error it shows a dialog that the user can close.
 */
package de.eldemex.wohinduwillst.feature.version.ui.redeem

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityRedeemCodeForVersionBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

class RedeemCodeForVersionActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityRedeemCodeForVersionBinding

    /**
     * Scoped to this activity through the viewModels delegate, so it survives configuration
     * changes such as rotation.
     */
    private val viewModel: RedeemCodeForVersionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemCodeForVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        transparentStatusBar()

        // Set background
        Glide.with(this)
            .load(R.drawable.bg_walkthrough)
            .centerCrop()
            .into(binding.backgroundImage)

        binding.redeemButton.setOnClickListener {
            // The raw field text goes through unchanged, even when it is empty, because no check
            // is made here.
            viewModel.redeemCode(binding.codeInputField.text.toString())
        }

        // The observer is bound to this activity's lifecycle. Any state other than Success or
        // Error is ignored.
        viewModel.redeemCodeState.observe(this) {
            if (it is RedeemCodeState.Success) {
                onRedeemCodeSuccess(it.version)
            } else if (it is RedeemCodeState.Error) {
                showErrorDialog()
            }
        }
    }

    private fun showErrorDialog() {
        // Inflated without a parent because the dialog hosts it as a custom view.
        val dialogView = layoutInflater.inflate(R.layout.view_error_unable_to_redeem_code, null, false)

        val dialog: MaterialDialog = MaterialDialog.Builder(this)
            .customView(dialogView, false)
            .backgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            .build()

        // The close icon and the cancel control both just dismiss the dialog, so neither retries
        // the redeem.
        dialogView.findViewById<View>(R.id.close_x).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun onRedeemCodeSuccess(version: Version) {
        val bundle = Bundle()
        // The event's region_id key carries the redeemed version's id, with screen marking the
        // event as coming from code redemption.
        bundle.putString("region_id", version.id)
        bundle.putString("screen", "redeem_code")
        FirebaseTracker.getInstance(this).logEvent("onboarding_select_region", bundle)
        startActivity(LoadVersionImageActivity.createIntent(this));
    }
}
