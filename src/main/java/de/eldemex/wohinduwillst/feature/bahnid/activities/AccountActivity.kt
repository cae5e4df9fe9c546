/*
 * Shows the account screen for the Bahn ID login. The layout is data-bound to AccountViewModel,
 * which is asked to load the user on every resume. Its buttons open Bahn ID pages in custom tabs,
 * start the in-app login web view, or log the user out.
 */
package de.eldemex.wohinduwillst.feature.bahnid.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityAccountBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.AccountManager
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.underline
import de.eldemex.wohinduwillst.feature.bahnid.viewmodels.AccountViewModel
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ticketing.utils.BackgroundLoader

class AccountActivity : WdwThemedActivity() {
    private lateinit var binding: ActivityAccountBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and the bound
     * LiveData keeps its value.
     */
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)

        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner to observe the view model's LiveData; without it
        // the bound views would not update when the user is loaded or cleared.
        binding.lifecycleOwner = this

        setContentView(binding.root)

        setupView()
        initClickListeners()
    }

    private fun setupView() {
        binding.tvBahnidInfoLink.underline()
        binding.accountItemLoggedIn.tvLogout.underline()

        BackgroundLoader.loadBackgroundImage(binding.backgroundImage, this)

        binding.subHeader.sectionHeaderTextView.text = getString(R.string.header_account)
        themeStatusBar()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to this screen, including after BahnIdWebViewActivity finishes, so
        // a login done there shows up here without any result callback.
        viewModel.loadBahnIdUser(this)
    }

    private fun initClickListeners() {
        binding.closeButton.setOnClickListener { finish() }

        binding.tvBahnidInfoLink.setOnClickListener { BahnIdHelper.openBahnIdInfoCustomTab(this) }

        binding.accountItemLoggedIn.bahnIdEditButton.setOnClickListener {
            BahnIdHelper.openBahnIdAccountCustomTab(
                this
            )
        }

        // Started with no extras, so the web view activity reads fromHomeActivity as false and no
        // requested scopes, and on success it finishes back to this screen.
        binding.accountItemLoggedOut.bahnIdLoginButton.setOnClickListener {
            val intent = Intent(this, BahnIdWebViewActivity::class.java)

            startActivity(intent)
        }

        binding.accountItemLoggedIn.tvLogout.setOnClickListener {
            AccountManager.logout(this)
            // Clearing the bound user updates the screen at once instead of waiting for the next
            // load; postValue applies the change on the main thread.
            viewModel.bahnIdUserLiveData.postValue(null)
        }
    }
}
