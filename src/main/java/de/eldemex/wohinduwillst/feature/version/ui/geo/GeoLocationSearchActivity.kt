/*
 * Runs a place search screen where the user picks a location either by typing a query or by using
 * the device location, then confirms the highlighted result. A presenter created by the plugin in
 * the init block drives the screen: this class hands it event streams (query text, locate-me
 * presses, result taps, confirm clicks, error dialog actions) and the presenter calls back the
 * show, set and open methods to update the list, the loading and error states, or navigate on. The
 * locate-me flow can start from the button, from a granted permission result, or automatically in
 * onResume when the launching intent asks for it; isLoading keeps that automatic start to once per
 * instance.
 */
package de.eldemex.wohinduwillst.feature.version.ui.geo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.transition.Explode
import android.transition.Fade
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityGeoSearchBinding
import de.eldemex.wohinduwillst.error.NetworkError
import de.eldemex.wohinduwillst.error.WdwErrorView
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.feature.version.WdwAdapter
import de.eldemex.wohinduwillst.feature.version.net.Place
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.feature.version.ui.LoadVersionImageActivity
import de.eldemex.wohinduwillst.feature.version.ui.redeem.launchRedeemCodeForVersionActivity
import de.eldemex.wohinduwillst.global.helpers.KeyboardHelper
import de.eldemex.wohinduwillst.global.views.texts.ClearableEditText
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.tilogging.LoggingInterceptor
import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable
import rx.subjects.PublishSubject

class GeoLocationSearchActivity : BaseActivity(), GeoLocationSearch.View {
    /**
     * Reads the flag from the launch intent's extras; the backing field is used only when the
     * intent or its extras are null, and a missing key yields false from Bundle.getBoolean.
     */
    override var isLocateMePressed: Boolean = false
            get() = intent?.extras?.getBoolean("is.locate.me.pressed") ?: field

    private lateinit var binding: ActivityGeoSearchBinding
    private val wdwErrorView = WdwErrorView(this)
    /**
     * Set to true only in onResume, so the automatic locate-me start happens at most once for this
     * activity instance, even across later resumes.
     */
    private var isLoading = false

    private val searchBar: ClearableEditText by bindView(R.id.search_bar)
    private val list: RecyclerView by bindView(R.id.list)
    private val backgroundImage: ImageView by bindView(R.id.background_image)
    private val errorView: ConstraintLayout by bindView(R.id.error_view)

    /**
     * Fed by adapter row taps; a PublishSubject drops taps made before the presenter subscribes.
     */
    private val onResultClick = PublishSubject.create<SearchResult>()

    /**
     * Emits from the locate-me button and again from a granted location permission result.
     */
    private val mOnGpsButtonClicked = PublishSubject.create<Unit>()

    /**
     * Lazy, so getString runs on first access from onCreate, once the activity has a usable
     * context, not during construction.
     */
    private val resultListAdapter: WdwAdapter<SearchResult> by lazy {
        WdwAdapter<SearchResult>().apply {
            setOnItemClickListener(WdwAdapter.OnItemClickListener { searchResult ->
                onResultClick.onNext(searchResult)
                closeSoftKeyboard(searchBar)
            })
            setSelectedItemTitle(getString(R.string.version_choose_hometown_selection_title))
        }
    }

    init {
        // The lambda is a factory the plugin calls to build the presenter, so applicationContext
        // is read then and not at construction time.
        TiActivityPlugin { GeoSearchPresenter(ReactiveLocationProvider(applicationContext), VersionManager.INSTANCE) }
        .apply {
            addBindViewInterceptor(LoggingInterceptor())
        }
        .also { addPlugin(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent window background lets the exploding enter transition reveal whatever is
        // behind, while the background image and system bar backgrounds are excluded so they stay
        // still.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.enterTransition = Explode()
                .excludeTarget(R.id.background_image, true)
                .excludeTarget(android.R.id.statusBarBackground, true)
                .excludeTarget(android.R.id.navigationBarBackground, true)

        window.exitTransition = Fade()
                .excludeTarget(android.R.id.statusBarBackground, true)
                .excludeTarget(android.R.id.navigationBarBackground, true)

        themer.disable()
        themer.transparentStatusBar()

        binding = ActivityGeoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opening via locate-me skips focusing the search bar so the keyboard does not cover the
        // location results.
        if (!isLocateMePressed) {
            searchBar.requestFocus()
            KeyboardHelper.showKeyboard(this, searchBar)
        }

        // Back hides the keyboard and is always consumed; the screen closes only if the search bar
        // has lost focus or holds no text, so a back press while editing a non-empty query just
        // dismisses the keyboard.
        searchBar.setOnKeyListener { view, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                closeSoftKeyboard(view)
                if (!searchBar.hasFocus() || searchBar.text.isNullOrEmpty()) {
                    supportFinishAfterTransition()
                }
                true
            } else {
                false
            }
        }

        list.layoutManager = LinearLayoutManager(this)
        list.adapter = resultListAdapter

        binding.locateMeButton.setOnClickListener {
            onLocateMeButtonClicked()
        }
    }

    private fun closeSoftKeyboard(view: View) {
        // Once the keyboard is hidden, move the focus to the locate-me button
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0,
                object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // Only a RESULT_HIDDEN reply moves focus; if the keyboard was already
                        // hidden the reply code differs and focus stays where it is.
                        if (resultCode == InputMethodManager.RESULT_HIDDEN) {
                            binding.locateMeButton.requestFocusFromTouch()
                        }
                    }
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // Matches the request code passed in onLocateMeButtonClicked; only the first grant result
        // is checked because only one permission is requested there.
        if (requestCode == 1234) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mOnGpsButtonClicked.onNext(null)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()

        // Reloaded on every start, center-cropped into the full-screen background image.
        Glide.with(this)
                .load(R.drawable.bg_walkthrough)
                .centerCrop()
                .into(backgroundImage)
    }

    override fun onResume() {
        super.onResume()
        binding.locateMeButton.requestFocusFromTouch()
        // When launched via locate-me, the location search starts here and the loading indicator
        // is shown immediately; the presenter is expected to hide it.
        if (isLocateMePressed && !isLoading) {
            onLocateMeButtonClicked()
            showLoadingIndicator(true)
            isLoading = true
        }

        FirebaseTracker.getInstance(this).logCurrentScreen(this, "onboarding_search_region")
    }

    override fun showSearchResults(results: List<SearchResult>, selected: SearchResult?) {
        // The selection is set first, then the list contents are replaced with the new results.
        resultListAdapter.setSelection(selected)
        resultListAdapter.swap(results)

        // The confirm button is enabled only when a result is selected, and its label switches
        // between continue and a prompt to choose a location.
        binding.confirmButton.isEnabled = selected != null

        binding.confirmButton.apply {
            if (isEnabled) {
                setText(R.string.general_continue)
            } else if(!isEnabled) {
                setText(R.string.version_choose_please_choose_location)
            }
        }

    }

    override fun onSearchQueryChanges(): Observable<String> {
        // skip(1) drops the event RxTextView emits with the current text on subscription, so the
        // presenter receives only later edits, including those made by setSearchQuery.
        return RxTextView.afterTextChangeEvents(searchBar)
                .map { it.editable().toString() }
                .skip(1)
    }

    override fun onGpsButtonClicked(): Observable<Unit> = mOnGpsButtonClicked.asObservable()

    override fun onResultClick(): Observable<SearchResult> = onResultClick.asObservable()

    override fun onConfirmSelection(): Observable<SearchResult> {
        // Each click emits whatever the adapter has selected at that moment.
        return RxView.clicks(binding.confirmButton)
                .map { resultListAdapter.selection }
    }

    override fun setSearchQuery(text: String) {
        // Setting the text fires an after-text-change event, so a query set by the presenter also
        // flows back through onSearchQueryChanges.
        searchBar.setText(text)
    }

    override fun closeErrorDialog() {
        wdwErrorView.closeErrorDialog()
    }

    override fun onRetry(): Observable<String> {
        return wdwErrorView.onRetry()
    }

    override fun onCloseDialog(): Observable<String> {
        return wdwErrorView.onCloseDialog()
    }

    override fun showErrorDialog(id: String, errorType: NetworkError) {
        wdwErrorView.showErrorDialog(id, errorType)
    }

    /**
     * Shows the animated loading view in place of the separator, or the reverse; the cast requires
     * the loading view's background to be an AnimationDrawable, otherwise it throws.
     */
    override fun showLoadingIndicator(display: Boolean) {
        if(display) {
            binding.loadingView.visibility = View.VISIBLE
            binding.seperator.visibility = View.INVISIBLE

            val animationDrawable = binding.loadingView.background as AnimationDrawable
            animationDrawable.start()
        } else {
            binding.loadingView.visibility = View.INVISIBLE
            binding.seperator.visibility = View.VISIBLE

            val animationDrawable = binding.loadingView.background as AnimationDrawable
            animationDrawable.stop()
        }
    }

    /**
     * The error view and the result list are shown exclusively: one is visible when the other is
     * not.
     */
    override fun showGeoSearchError(display: Boolean) {
        errorView.visibility(display)
        list.visibility(!display)
    }

    /**
     * Logs the chosen region id with "search" as the source screen, then opens the image-loading
     * screen without finishing this activity.
     */
    override fun closeOnSuccessToHome(version: Version) {
        val bundle = Bundle()
        bundle.putString("region_id", version.id)
        bundle.putString("screen", "search")

        FirebaseTracker.getInstance(this).logEvent("onboarding_select_region", bundle)

        startActivity(LoadVersionImageActivity.createIntent(this))
    }

    override fun openVersionForLocationSelection(searchResult: SearchResult) {
        // Navigation happens only for results whose content is a Place with a non-null self link;
        // any other result is ignored silently.
        val place = searchResult.content as? Place
        place?.getSelfLink()?.let {
            val bundle = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_out_left)
                    .toBundle()
            launchGeoToVersionActivity(searchResult.name, it, bundle)
        }
    }

    override fun openRedeemCodeForVersion() {
        launchRedeemCodeForVersionActivity()
    }

    private fun onLocateMeButtonClicked() {
        // Without the location permission a request is started, yet the GPS event below is still
        // emitted at once; if the user grants it, onRequestPermissionsResult emits the event a
        // second time.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            ActivityCompat.requestPermissions(this, permissions, 1234)
        }

        mOnGpsButtonClicked.onNext(null)
        closeSoftKeyboard(searchBar)
    }
}
