/*
 * Hosts the profile screen. It binds the layout to ProfileViewModel, fills the payment agreement
 * list from it, and opens a detail dialog for each agreement the view model posts. A row tap goes
 * from the adapter to this activity and on to the view model. The view model's paymentAgreement
 * value then returns through the observer as a dialog. Data reloads in onResume, so coming back
 * from another screen refreshes both the login state and the list.
 */
package de.eldemex.wohinduwillst.feature.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityProfileBinding
import de.eldemex.wohinduwillst.feature.bahnid.activities.AccountActivity
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.dialogs.PaymentAgreementDetailDialogFragment
import de.eldemex.wohinduwillst.feature.dticket.paymentagreement.models.PaymentAgreement
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity

class ProfileActivity : WdwThemedActivity(), ProfileViewModel.ProfileListener, PaymentAgreementsAdapter.ClickListener {
    private val profileViewModel by viewModels<ProfileViewModel>()
    /**
     * The adapter keeps this activity as its ClickListener and calls it only when a row is tapped.
     */
    private val paymentAdapter = PaymentAgreementsAdapter(this)
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        // Without a lifecycle owner, LiveData in the layout expressions is not observed, and the
        // views would not follow later changes.
        binding.lifecycleOwner = this
        binding.viewModel = profileViewModel
        setContentView(binding.root)
        themeStatusBar()
        // The view model can outlive this activity across recreation, so each onCreate points the
        // listener at the current instance.
        profileViewModel.listener = this
        // A new detail dialog opens for every value posted; a value held from before recreation is
        // redelivered once to the new observer and skipped, as its dialog is restored.
        var skipHeldAgreement = savedInstanceState != null && profileViewModel.paymentAgreement.value != null
        profileViewModel.paymentAgreement.observe(this) { pa ->
            if (skipHeldAgreement) {
                skipHeldAgreement = false
                return@observe
            }
            PaymentAgreementDetailDialogFragment(pa).show(supportFragmentManager, null)
        }
        profileViewModel.paymentAgreements.observe(this) {
            paymentAdapter.setPaymentAgreements(it)
        }

        binding.rvPaymentAgreements.adapter = paymentAdapter
        binding.rvPaymentAgreements.layoutManager = LinearLayoutManager(this)

    }

    override fun onResume() {
        super.onResume()
        // Running both loads on every resume picks up a login change made in AccountActivity.
        profileViewModel.loadBahnIdUser(this)
        profileViewModel.loadPaymentAgreements(this)
    }

    override fun closeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.clearStack()
        startActivity(intent)
    }

    override fun showAccountActivity() {
        startActivity(Intent(this, AccountActivity::class.java))
        // Custom enter and exit animations replace the default transition into the account screen.
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onPaymentAgreementClick(paymentAgreement: PaymentAgreement) {
        profileViewModel.onPaymentAgreementClick(paymentAgreement)
    }
}
