/*
 * Screen where the user types a code and taps a button. The text goes to the presenter, which
 * answers through onRedeemCodeSuccess or the error-dialog methods, and those methods pass straight
 * through to a WdwErrorView. On success the screen logs an event and starts
 * LoadVersionImageActivity.
 */
package de.eldemex.wohinduwillst.feature.version.ui.redeem

import android.os.Bundle

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityRedeemCodeForVersionBinding
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.WdwErrorView
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin

import rx.Observable

class RedeemCodeForVersionAcivity : BaseActivity(), RedeemCodeForVersion.View {

    private lateinit var binding: ActivityRedeemCodeForVersionBinding
    /**
     * The plugin builds the presenter from this factory and binds this activity as its view. It is
     * registered in init, so it is in place before onCreate runs.
     */
    private val tiActivityPlugin = TiActivityPlugin<RedeemCodeForVersion.Presenter, RedeemCodeForVersion.View> { RedeemCodeForVersionPresenter() }

    private val errorView = WdwErrorView(this)

    init {
        addPlugin(tiActivityPlugin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themer.disable()
        themer.transparentStatusBar()

        binding = ActivityRedeemCodeForVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setTitle("")
        upButtonHandler.setUpAsBack(true)

        binding.redeemButton.setOnClickListener {
            // The text is sent as typed, even when empty, and the presenter passes it to the API
            // unchanged.
            tiActivityPlugin.presenter.redeemCode(binding.codeInputField.text.toString())
        }

    }

    override fun onStart() {
        super.onStart()

        // The background is loaded on every start, not only on creation, and is center-cropped
        // into backgroundImage.
        Glide.with(this)
            .load(R.drawable.bg_walkthrough)
            .centerCrop()
            .into(binding.backgroundImage)
    }

    override fun onRedeemCodeSuccess(version: Version) {
        val bundle = Bundle()
        // The version id is logged as region_id under the onboarding_select_region event, with
        // screen set to redeem_code.
        bundle.putString("region_id", version.id)
        bundle.putString("screen", "redeem_code")
        FirebaseTracker.getInstance(this)
            .logEvent("onboarding_select_region", bundle)

        // This activity is not finished, so it stays on the back stack.
        startActivity(LoadVersionImageActivity.createIntent(this))
    }

    override fun showErrorDialog(id: String, error: NetworkError) {
        errorView.showErrorDialog(id, error)
    }

    override fun closeErrorDialog() {
        errorView.closeErrorDialog()
    }

    /**
     * The retry and close streams come from the error view, and the presenter subscribes to them
     * in attachView.
     */
    override fun onRetry(): Observable<String> {
        return errorView.onRetry()
    }

    override fun onCloseDialog(): Observable<String> {
        return errorView.onCloseDialog()
    }
}
