/*
 * Shows a list of versions supplied by a VersionListPresenter and passes the user's choices back
 * to it as Rx streams. The presenter is built from the "url" intent extra. It pushes state in
 * through showVersions, showLoadingIndicator and the error methods. Row clicks flow out through a
 * PublishSubject, and confirm clicks are mapped to the adapter's current selection. A region code
 * of exactly "LOCKED" also shows the redeem button and, when the list is empty, the no-result
 * text.
 */
package de.eldemex.wohinduwillst.feature.version.ui.list

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityVersionListBinding
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.WdwErrorView
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.feature.version.WdwAdapter
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.feature.version.ui.redeem.launchRedeemCodeForVersionActivity
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.tilogging.LoggingInterceptor
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin
import rx.Observable
import rx.subjects.PublishSubject

class VersionListActivity : BaseActivity(), VersionListView {
    private val list: RecyclerView by bindView(R.id.list)
    private val backgroundImageList: ImageView by bindView(R.id.background_image_list)
    private val transparentToolbar: Toolbar by bindView(R.id.transparent_toolbar)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)

    private lateinit var binding: ActivityVersionListBinding

    /**
     * Turns the adapter's click callback into an Observable for the presenter. A PublishSubject
     * does not replay, so clicks made while nothing is subscribed are lost.
     */
    private val onVersionClick: PublishSubject<Version> = PublishSubject.create()
    /**
     * Lazy, so getString runs only when onCreate first touches the adapter, after the activity has
     * its resources.
     */
    private val versionListAdapter by lazy {
        WdwAdapter<Version>().apply {
            setOnItemClickListener { item -> onVersionClick.onNext(item) }
            setSelectedItemTitle(getString(R.string.onboarding_selected_location_info))
        }
    }
    /**
     * Registered as a plugin in init; the error-dialog methods below only delegate to it.
     */
    private val wdwErrorView = WdwErrorView(this)

    private fun getRegionCode() = intent.getStringExtra(INTENT_REGION_CODE)

    init {
        // The presenter is built from intent extras, so a missing "url" extra fails here with
        // IllegalArgumentException.
        TiActivityPlugin {
            VersionListPresenter(
                intent.getStringExtra(INTENT_EXTRA_URL)
                        ?: throw IllegalArgumentException("the url is null"),
                VersionManager.INSTANCE
            )
        }.apply {
            addBindViewInterceptor(LoggingInterceptor())
            // Inside apply, this is the plugin itself, so it registers itself with the activity.
            addPlugin(this)
        }

        addPlugin(wdwErrorView)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themer.disable()
        themer.transparentStatusBar()
        binding = ActivityVersionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(transparentToolbar)
        title = intent.getStringExtra(INTENT_EXTRA_TITLE)
        upButtonHandler.setUpAsBack(true)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = versionListAdapter
        binding.redeemButton.setOnClickListener {
            launchRedeemCodeForVersionActivity()
        }
        // Only the exact code "LOCKED" shows the button. A null region code, when the launcher
        // omitted it, hides it.
        visibility(binding.redeemButton, getRegionCode() == "LOCKED")
    }

    override fun onStart() {
        super.onStart()
        Glide.with(this)
            .load(R.drawable.bg_walkthrough)
            .centerCrop()
            .into(backgroundImageList)
    }

    override fun showVersions(versions: List<Version>, selected: Version?) {
        versionListAdapter.selection = selected
        versionListAdapter.swap(versions)
        // Shown only for a LOCKED region with an empty list. An empty list for any other region
        // leaves the text hidden.
        visibility(binding.noResultText, getRegionCode() == "LOCKED" && versions.isEmpty())

        with(binding.confirmButton) {
            // Example: selected = null gives a disabled button reading the choose-version text.
            // Any non-null selection enables it with the lets-go text.
            val hasSelection = selected != null
            isEnabled = hasSelection

            if (hasSelection) {
                setText(R.string.onboarding_lets_go)
            } else {
                setText(R.string.onboarding_choose_version)
            }
        }
    }

    override fun onVersionClick() = onVersionClick.asObservable()

    /**
     * Each click emits the adapter's selection at that moment. It can be null, although
     * showVersions keeps the button disabled while nothing is selected.
     */
    override fun onConfirmSelection() = RxView.clicks(binding.confirmButton).map {
        versionListAdapter.selection
    }

    override fun showLoadingIndicator(show: Boolean) {
        visibility(progressBar, show)
    }

    override fun openRedeemCodeForVersion() {
        launchRedeemCodeForVersionActivity()
    }

    override fun closeAndOpenApp(version: Version) {
        // Tracking runs only when a region code was passed. For example, "LOCKED" logs screen
        // "more/type/LOCKED". The next activity starts either way.
        getRegionCode()?.let {
            val bundle = Bundle()
            bundle.putString("region_id", version.id)
            bundle.putString("screen", "more/type/${getRegionCode()}")
            FirebaseTracker.getInstance(this).logEvent("onboarding_select_region", bundle)
        }
        startActivity(LoadVersionImageActivity.createIntent(this))
    }

    override fun close() {
        supportFinishAfterTransition()
    }

    override fun closeErrorDialog() {
        wdwErrorView.closeErrorDialog()
    }

    override fun onRetry() = wdwErrorView.onRetry()

    override fun onCloseDialog() = wdwErrorView.onCloseDialog()

    override fun showErrorDialog(id: String, error: NetworkError) {
        wdwErrorView.showErrorDialog(id, error)
    }
}
