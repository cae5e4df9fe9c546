/*
 * Shows the versions found for a city and lets the user pick and confirm one, while a
 * GeoToVersionPresenter drives the screen through the GeoToVersionView methods. The presenter is
 * built from the intent's "selfLink" extra. Row clicks reach it through a PublishSubject, and
 * confirm-button clicks reach it mapped to the adapter's current selection. In return the
 * presenter pushes the loading state, the list with its selection, error dialogs (handled by
 * WdwErrorView) and close calls. On confirmation the activity sets RESULT_OK, logs a tracking
 * event and starts LoadVersionImageActivity.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityGeoToVersionBinding
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.WdwErrorView
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.feature.version.WdwAdapter
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.tilogging.LoggingInterceptor
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin
import rx.Observable
import rx.subjects.PublishSubject

class GeoToVersionActivity : BaseActivity(), GeoToVersionView {

    private lateinit var binding: ActivityGeoToVersionBinding
    private val wdwErrorView = WdwErrorView(this)
    private val list by bindView<RecyclerView>(R.id.list)
    private val backgroundImage by bindView<ImageView>(R.id.background_image)
    private val headerTitle by bindView<TextView>(R.id.header_title)

    init {
        // The factory lambda is not run during init, so intent is read only when the plugin
        // invokes it; a missing "selfLink" extra throws there because of the !!.
        addPlugin(TiActivityPlugin {
            GeoToVersionPresenter(VersionManager.INSTANCE,
                    intent.getStringExtra("selfLink")!!, BackendManager.getInstance(this))
        }.apply {
            addBindViewInterceptor(LoggingInterceptor())
        })
    }

    /**
     * Lazy, so the adapter is first built in onCreate; by then onVersionClicked, declared further
     * down, is already initialised for the click listener to use.
     */
    private val versionListAdapter: WdwAdapter<Version> by lazy {
        WdwAdapter<Version>().apply {
            setOnItemClickListener {
                onVersionClicked.onNext(it)
            }

            setSelectedItemTitle(getString(R.string.onboarding_selected_location_info))
        }
    }

    /**
     * Relays row clicks to subscribers of onVersionClicked(); as a PublishSubject it drops clicks
     * emitted while nobody is subscribed.
     */
    private val onVersionClicked = PublishSubject.create<Version>()

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        themer.disable()
        themer.transparentStatusBar()

        binding = ActivityGeoToVersionBinding.inflate(layoutInflater)
        setContentView(binding.root);

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = versionListAdapter

        // Throws if the "cityName" extra is absent.
        val cityName = intent.getStringExtra("cityName")!!
        val headerText = SpannableStringBuilder()
        headerText.append(String.format(getString(R.string.onboarding_location_version_info_text),
                cityName))
        // Styles only the city name inside the formatted header: indexOf finds its first
        // occurrence, so for a name of length 6 starting at index 10 the span covers 10 to 16.
        headerText.setSpan(ResourcesCompat.getFont(this, R.font.museo_sans500),
                headerText.indexOf(cityName),
                headerText.indexOf(cityName) + cityName.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        headerTitle.setText(headerText, TextView.BufferType.SPANNABLE)
    }

    override fun onStart() {
        super.onStart()

        Glide.with(this)
                .load(R.drawable.bg_walkthrough)
                .centerCrop()
                .into(backgroundImage)
    }

    /**
     * Loading view and separator always have opposite visibility; the cast expects the loading
     * view's background to be an AnimationDrawable.
     */
    override fun showLoadingIndicator(refreshing: Boolean) {
        if (refreshing) {
            binding.loadingView.visibility = View.VISIBLE
            binding.seperator.visibility = View.INVISIBLE
            (binding.loadingView.background as AnimationDrawable).start()
        } else {
            binding.loadingView.visibility = View.INVISIBLE
            binding.seperator.visibility = View.VISIBLE
            (binding.loadingView.background as AnimationDrawable).stop()
        }
    }

    /**
     * Replaces the list and marks the selection; the confirm button is enabled only when a
     * selection exists, and its label switches with that state.
     */
    override fun showVersions(groups: List<Version>, selected: Version?) {
        versionListAdapter.swap(groups)
        versionListAdapter.selection = selected

        binding.confirmButton.isEnabled = selected != null

        if (binding.confirmButton.isEnabled) {
            binding.confirmButton.setText(R.string.onboarding_lets_go)
        } else if (!binding.confirmButton.isEnabled) {
            binding.confirmButton.setText(R.string.onboarding_choose_version)
        }
    }

    override fun onVersionClicked(): Observable<Version> {
        return onVersionClicked.asObservable()
    }

    /**
     * Each click emits the adapter's current selection; the !! relies on showVersions keeping the
     * button disabled while the selection is null.
     */
    override fun onConfirmSelection(): Observable<Version> {
        return RxView.clicks(binding.confirmButton)
                .map {
                    versionListAdapter.selection!!
                }
    }

    /**
     * Sets RESULT_OK and logs "onboarding_select_region" with the version id, then starts the
     * image loading screen without finishing this activity.
     */
    override fun closeOnSuccessToHome(version: Version) {
        setResult(Activity.RESULT_OK)

        val firebaseTracker = FirebaseTracker.getInstance(this)
        val extras = Bundle()

        extras.putString("region_id", version.id)
        extras.putString("screen", "search/place")

        firebaseTracker.logEvent("onboarding_select_region", extras)

        val intent = LoadVersionImageActivity.createIntent(this)
        startActivity(intent)
    }

    override fun close() {
        supportFinishAfterTransition()
    }

    /**
     * Error dialog handling is forwarded unchanged to wdwErrorView, which was created with this
     * activity.
     */
    override fun closeErrorDialog() = wdwErrorView.closeErrorDialog()

    override fun onRetry(): Observable<String> = wdwErrorView.onRetry()

    override fun onCloseDialog(): Observable<String> = wdwErrorView.onCloseDialog()

    override fun showErrorDialog(id: String, error: NetworkError) = wdwErrorView.showErrorDialog(
            id, error)
}
