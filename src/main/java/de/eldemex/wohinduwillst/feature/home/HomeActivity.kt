/*
 * Runs the home screen: a paged view of current trip, saved trips and tickets, a floating tab bar,
 * a navigation drawer, a user panel and menu badges. onCreate wires views and the pager and adds
 * the observers once, so each view model LiveData drives one part of the screen. onResume starts
 * the view model subscriptions and rebuilds drawer and user state, and onPause clears them again,
 * so the two must stay paired. Badge state lives in one map, and every change redraws the toolbar
 * icon and the drawer item badges from it.
 */
package de.eldemex.wohinduwillst.feature.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.TripStoredFragment
import de.eldemex.wohinduwillst.databinding.ActivityMainBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.AutonomousShuttleContainerActivity
import de.eldemex.wohinduwillst.feature.bahnid.activities.BahnIdWebViewActivity
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.models.BahnIdUser
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.bahnid.utils.underline
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.dticket.navdrawer.SubscriptionManagementOverviewActivity
import de.eldemex.wohinduwillst.feature.home.adapters.HomePagerAdapter
import de.eldemex.wohinduwillst.feature.home.dialogs.DialogType
import de.eldemex.wohinduwillst.feature.home.helpers.BadgeType
import de.eldemex.wohinduwillst.feature.home.views.FloatingBarView
import de.eldemex.wohinduwillst.feature.home.views.MenuBadgeDrawable
import de.eldemex.wohinduwillst.feature.ioki.dialogs.OnDemandCanceledDialogFragment
import de.eldemex.wohinduwillst.feature.news.center.NewsCenterActivity
import de.eldemex.wohinduwillst.feature.onboarding.IntroWelcomeActivity
import de.eldemex.wohinduwillst.feature.profile.ProfileActivity
import de.eldemex.wohinduwillst.feature.rating.AppRaterDialogFragment
import de.eldemex.wohinduwillst.feature.rating.ChangeVersionDialogFragment
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.AddTripModel
import de.eldemex.wohinduwillst.feature.settings.SettingsActivity
import de.eldemex.wohinduwillst.feature.splashscreen.SplashscreenActivity
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.global.commands.ShowDialogFragmentCommand
import de.eldemex.wohinduwillst.global.interfaces.IDialogListener
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker
import de.eldemex.wohinduwillst.utils.DebugExportHelper
import de.eldemex.wohinduwillst.utils.NetworkUtils
import de.eldemex.wohinduwillst.webview.WebViewActivity
import kotlin.math.roundToInt

/**
 * Acts as the listener for the floating bar, pager, drawer menu, dialog lifecycle and on-demand
 * cancel dialog, so most user input on the home screen ends in one of the overrides below.
 */
class HomeActivity : WdwThemedActivity(), IDialogListener, FloatingBarView.OnClickListener, ViewPager.OnPageChangeListener, OnDemandCanceledDialogFragment.ClickListener, NavigationView.OnNavigationItemSelectedListener {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * The pager adapter exposes the page fragments; they can be null, so every caller checks them
     * before use.
     */
    private lateinit var mAdapter: HomePagerAdapter
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private lateinit var mViewPager: ViewPager
    private lateinit var mFloatingBarView: FloatingBarView
    private lateinit var mBackgroundImage: ImageView
    private lateinit var binding: ActivityMainBinding

    /**
     * Created lazily by the first badge method that needs it and reused after that, so the toggle
     * icon is never replaced by a second instance.
     */
    private var menuBadgeDrawable: MenuBadgeDrawable? = null
    /**
     * Holds each badge type's last reported visibility. A missing key means that type has not
     * reported yet, which clearBadgesIfNecessary treats differently from an explicit false.
     */
    private val badgeVisibilityMap: MutableMap<BadgeType, Boolean> = LinkedHashMap()
    private lateinit var mVersion: TextView
    /**
     * Set only by setDrawerLayoutId; setNavigation and onNavigationItemSelected do nothing until
     * it is true, because they use the drawer layout and toggle.
     */
    private var mInitialized = false
    /**
     * The trip last pushed to the trip details page; the current trip observer compares ids
     * against it to skip repeated emissions of the same trip.
     */
    private var lastTrip: Trip? = null
    private var onDemandCanceledDialogFragment: OnDemandCanceledDialogFragment? = null
    /**
     * Id of the trip whose cancel dialog was last shown, so a repeated message for that trip opens
     * no new dialog.
     */
    private var onDemandCanceledTripId: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair sets the flag; onResume reads it after this
        // callback and shows the stored-trip dialog.
        if (requestCode == 33 && resultCode == 11) {
            viewModel.isShowStoreSuccess = true
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Status bar and views are themed before any child view is read, so the bindings below see
        // the themed state.
        transparentStatusBar()
        themeViews(true)

        mBackgroundImage = binding.backgroundImage

        // Brought to the front so the app bar draws over the pager and background image that share
        // its parent.
        binding.appBarLayout.bringToFront()
        setSupportActionBar(binding.toolbar)

        // Transparent background and empty title let the background image show through the
        // toolbar.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)))
        supportActionBar?.title = ""

        mFloatingBarView = binding.floatingBarView
        mFloatingBarView.clickListener = this

        // Must run before the adapter and observers, because it sets mInitialized and the drawer
        // toggle that the badge methods use.
        setDrawerLayoutId(binding.drawerLayout.id)

        setMarginBottom()

        setDrawerCountryName()

        mAdapter = HomePagerAdapter(this, supportFragmentManager)

        mViewPager = binding.tabContentViewPager
        // Keeps two pages on each side alive, so the page fragments the adapter exposes stay
        // attached while the user switches tabs.
        mViewPager.offscreenPageLimit = 2
        mViewPager.adapter = mAdapter
        mViewPager.addOnPageChangeListener(this)
        // The listener does not fire for the first page, so it is called by hand to select tab 0
        // and log its page view.
        onPageSelected(0)
        loadBackgroundImage()
        if (intent.hasExtra("DESTINATION")) {
            // Jumps straight to page 3 without animation; trackPageViews logs any position other
            // than 0 to 2 as "unknown".
            mViewPager.setCurrentItem(3, false)
        }
        // Observers are added once here; viewModels() keeps the same ViewModel, so the
        // LiveData objects are shared across resumes.
        initViewModelObservers()
        // Runs after the observers exist, so a dialog type posted by the update check reaches
        // dialogTypeLiveData's observer.
        viewModel.checkForAppUpdate(this)
    }

    override fun onDestroy() {
        // The background image load is cleared before the view is torn down so its target stops
        // receiving the image.
        Glide.with(applicationContext)
            .clear(mBackgroundImage)
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        setNavigation()
        // Sets the crash report user id to the current user id, or "unknown" when there is none,
        // on every resume, since the account can change while another screen is open.
        FirebaseCrashlytics.getInstance().setUserId(UserHelper.getUserId()?.toString() ?: "unknown")
        FirebaseCrashlytics.getInstance().setCustomKey("loggedInWithBahnID", UserHelper.getAccountType() == AccountType.BAHN_ID)
        // Resets the remembered trip to a fresh Trip, so the next current-trip emission whose id
        // differs from that Trip's id is shown again.
        lastTrip = Trip()
        binding.floatingBarView.closeMore()
        // Started here and cleared in onPause, so subscriptions run only while the screen is in
        // the foreground.
        viewModel.initSubscriptions(this, binding, supportFragmentManager)
        // Rebuilt on each resume because login or logout on another screen changes the account
        // type it reads.
        setupUserIcon()
        if (viewModel.isShowStoreSuccess) {
            // Posted with a 500 ms delay. If show throws IllegalStateException, for example once
            // state is saved, the exception is caught and the dialog is dropped.
            mBackgroundImage.postDelayed({
                val storedFragment = TripStoredFragment()
                try {
                    storedFragment.show(supportFragmentManager, "Stored trip")
                } catch (e: IllegalStateException) {
                }
            }, 500)
            // Cleared right away rather than inside the delayed block, so the dialog is queued at
            // most once per stored trip.
            viewModel.isShowStoreSuccess = false
        }
        trackPageViews()
        if (intent.hasExtra("SHOW_ANIMATION") && intent.getBooleanExtra("SHOW_ANIMATION", false)) {
            // The extra is removed before the animation starts, so later resumes with the same
            // intent do not replay it.
            intent.removeExtra("SHOW_ANIMATION")
            showRegionAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with initSubscriptions in onResume; without it the subscriptions would keep
        // running while the screen is in the background.
        viewModel.clearDisposables()
        viewModel.clearSubscriptions()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Closes the expanded floating bar on any touch outside it, yet still passes the event on,
        // so the touch also reaches its target.
        if (binding.floatingBarView.isShowingMore()) {
            val point = Point(ev.rawX.roundToInt(), ev.rawY.roundToInt())
            if (!isPointInsideViewBounds(binding.floatingBarView, point)) {
                binding.floatingBarView.closeMore()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Works in screen coordinates on both sides: the drawing rect starts at 0,0 and is moved by
     * the view's on-screen position. Example: a rect of 0,0,1080,200 at 0,1700 becomes
     * 0,1700,1080,1900; a touch at 500,1000 is outside it, and 500,1800 is inside.
     */
    private fun isPointInsideViewBounds(view: View, point: Point): Boolean {
        val rect = Rect()
        view.getDrawingRect(rect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.offset(location[0], location[1])
        return rect.contains(point.x, point.y)
    }

    /**
     * Left empty; this class closes the floating bar by calling closeMore on the view directly.
     */
    override fun closeMore() {
    }

    override fun onPageScrollStateChanged(state: Int) {
        // ignore
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Any scroll movement closes the expanded bar, even before a new page is selected.
        binding.floatingBarView.closeMore()
    }

    override fun onPageSelected(position: Int) {
        binding.floatingBarView.closeMore()
        // Keeps the tab highlight in step with swipes as well as taps on the bar.
        mFloatingBarView.setSelectedTab(position)
        trackPageViews()
    }

    override fun onAddTripButtonClick() {
        AddTripActivity.startActivityForResult(this, null)
    }

    override fun onAddTripButtonLongClick(): Boolean {
        // In non-production builds a long press opens the search screen at the trip selection view
        // state and consumes the press; in production it returns false and the long press is not
        // consumed.
        if (!App.isProductionVersion()) {
            val bundle = Bundle()
            bundle.putInt("args.viewstate", AddTripModel.Viewstates.TripSelection.asValue())
            AddTripActivity.startActivityForResult(this, bundle)
            return true
        }
        return false
    }

    override fun onCurrentTripButtonClick() {
        // Tab buttons map to fixed pager positions: 0 current trip, 1 saved trips, 2 tickets;
        // trackPageViews uses the same numbers.
        mViewPager.setCurrentItem(0, true)
    }

    override fun onSavedTripsButtonClick() {
        mViewPager.setCurrentItem(1, true)
    }

    override fun onMyTicketsClick() {
        mViewPager.setCurrentItem(2, true)
    }

    override fun onAutonomousShuttleClick() {
        startActivity(Intent(this, AutonomousShuttleContainerActivity::class.java))
    }

    override fun onDiscoverRegionClick() {
        startActivity(Intent(this, TourismActivity::class.java))
    }

    /**
     * Clears the tickets first and then passes the trip with its own tickets from the view model,
     * so tickets of a previous trip do not stay visible. A null trip clears the details page.
     */
    private fun showCurrentTrip(trip: Trip?) {
        showCurrentTripTickets(emptyList())
        val homeTripDetailsFragment = mAdapter.homeTripDetailsFragment
        if (homeTripDetailsFragment != null) {
            if (trip != null) {
                val tickets = viewModel.getTicketsForTrip(trip.id)
                homeTripDetailsFragment.setTrip(trip, tickets)
            } else {
                homeTripDetailsFragment.setTrip(null, null)
            }
        }
    }


    /**
     * A null list leaves the shown tickets as they are, while an empty list clears them.
     */
    private fun showCurrentTripTickets(tickets: List<Ticket>?) {
        val homeTripDetailsFragment = mAdapter.homeTripDetailsFragment
        if (homeTripDetailsFragment != null) {
            if (tickets != null) {
                homeTripDetailsFragment.setTickets(tickets)
            }
        }
    }

    private fun showRecentTrips(trips: ArrayList<Trip>) {
        val recentTripsOverviewFragment = mAdapter.homeTripsOverviewFragment
        if (recentTripsOverviewFragment != null) {
            // Passes the current ticket list, which may still be null, with the trips so the
            // overview can match tickets to trips.
            recentTripsOverviewFragment.setTrips(trips, viewModel.ticketsLiveData.value)
        }
    }

    private fun showAppRaterDialog() {
        ShowDialogFragmentCommand(
            supportFragmentManager,
            AppRaterDialogFragment.newInstance()
        ).execute()
    }

    private fun showChangeVersionDialog() {
        ShowDialogFragmentCommand(
            supportFragmentManager,
            ChangeVersionDialogFragment.newInstance()
        ).execute()
    }

    override fun onDialogDestroy() {
        viewModel.onShowSuccessDialogDestroyed()
    }

    /**
     * Logs both a screen name and an event name for the current page. Position 1 gives
     * "saved_trip_view" and "saved_trip"; any position outside 0 to 2 logs "unknown" for both.
     */
    private fun trackPageViews() {
        val position = mViewPager.currentItem
        var pageName = "unknown"
        when (position) {
            0 -> pageName = "current_trip_view"
            1 -> pageName = "saved_trip_view"
            2 -> pageName = "tickets_view"
        }
        FirebaseTracker.getInstance(this).logCurrentScreen(this, pageName)
        var eventName = "unknown"
        when (position) {
            0 -> eventName = "current_trip"
            1 -> eventName = "saved_trip"
            2 -> eventName = "tickets"
        }
        FirebaseTracker.getInstance(this).logEvent(eventName, null)
    }

    private fun initViewModelObservers() {
        // A null trip always clears the page. A non-null trip is shown and remembered when nothing
        // is remembered or its id differs from the remembered one; the same id again is ignored.
        viewModel.currentTripLiveData.observe(this) { t ->
            if (t != null && lastTrip == null) {
                showCurrentTrip(t)
                lastTrip = t
            } else if (t == null || t.id == lastTrip?.id) {
                if (t == null) {
                    showCurrentTrip(null)
                }
            } else {
                showCurrentTrip(t)
                lastTrip = t
            }
        }

        viewModel.savedTripsLiveData.observe(this) { trips ->
            trips?.let { showRecentTrips(it) }
        }

        viewModel.dialogTypeLiveData.observe(this) { dialogType ->
            if (dialogType != null) {
                when (dialogType) {
                    DialogType.APP_RATER_DIALOG -> showAppRaterDialog()
                    DialogType.CHANGE_VERSION_DIALOG -> showChangeVersionDialog()
                    else -> {}
                }

                // Reset after handling so the same dialog is not shown again when an observer gets
                // the stored value replayed, for example after recreation.
                viewModel.dialogTypeLiveData.postValue(null)
            }
        }

        // Only the first subscription with a non-empty error list is checked. The badge shows if
        // one of its errors is visible; otherwise the elvis branch hides it, because showBadge
        // returns Unit and so never falls through.
        viewModel.subscriptionsLiveData.observe(this) { subs ->
            subs?.find { !it.errors.isNullOrEmpty() }
                ?.errors?.find { it.visible }
                ?.let { showBadge(BadgeType.SUBSCRIPTION_ERROR) }
                ?: hideBadge(BadgeType.SUBSCRIPTION_ERROR)
        }

        // Emits true or false, mapped straight to showing or hiding the news badge.
        viewModel.unreadNewsLiveData.observe(this) {
            if (it) {
                showBadge(BadgeType.NEWS)
            } else {
                hideBadge(BadgeType.NEWS)
            }
        }

        // A non-null user with an anonymous account resets the user button and hides both user
        // panels. A null user shows the snackbar. Any other case changes nothing here.
        viewModel.userLiveData.observe(this) { user ->
            when {
                user != null && UserHelper.getAccountType() == AccountType.ANONYMOUS -> {
                    binding.btnUser.isActivated = false
                    binding.layoutUserLoggedIn.root.visibility = View.GONE
                    binding.layoutUserLoggedOut.root.visibility = View.GONE
                }
                user == null -> {
                    val snackBar = Snackbar.make(
                        binding.root,
                        "Du konntest nicht ausgeloggt werden. Probier es später erneut.",
                        Snackbar.LENGTH_LONG
                    )
                    snackBar.show()
                }
            }
        }

        viewModel.iokiErrorMessage.observe(this) { result ->
            result?.second?.let {
                // A new cancel dialog is created only when no earlier one is still added and the
                // message is for another trip than the last one shown; the booking watch repeats
                // the message every 10 s until the trip is removed.
                val tripId = result.first?.id
                if (onDemandCanceledDialogFragment?.isAdded != true && tripId != onDemandCanceledTripId) {
                    onDemandCanceledTripId = tripId
                    onDemandCanceledDialogFragment = OnDemandCanceledDialogFragment(it, this, result.first)
                    onDemandCanceledDialogFragment?.show(supportFragmentManager, null)
                }
            }
        }

        // Every ticket update refreshes only the current trip's tickets, not the saved-trips page.
        viewModel.ticketsLiveData.observe(this) {
            showCurrentTripTickets(it)
        }
    }

    /**
     * The region overlay starts fully visible and fades out over 800 ms after a 1500 ms delay,
     * ending about 2.3 s in, when it becomes INVISIBLE. Toolbar, floating bar and pager fade in
     * over the same span.
     */
    private fun showRegionAnimation() {
        binding.overlayRegion.tvRegionName.text = VersionManager.INSTANCE.currentVersion().name
        binding.overlayRegion.root.apply {
            alpha = 1.0f
            visibility = View.VISIBLE
            animate()
                .alpha(0.0f)
                .setDuration(800L)
                .setStartDelay(1500L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.overlayRegion.root.visibility = View.INVISIBLE
                    }
                })
        }
        // setListener(null) clears any listener left on this view's shared animator, so a leftover
        // end callback from another animation cannot run here.
        binding.toolbar.apply {
            alpha=0.0f
            animate()
                .alpha(1.0f)
                .setDuration(800L)
                .setStartDelay(1500L)
                .setListener(null)
        }
        binding.floatingBarView.apply {
            alpha=0.0f
            animate()
                .alpha(1.0f)
                .setDuration(800L)
                .setStartDelay(1500L)
                .setListener(null)
        }
        binding.tabContentViewPager.apply {
            alpha=0.0f
            animate()
                .alpha(1.0f)
                .setDuration(800L)
                .setStartDelay(1500L)
                .setListener(null)
        }
    }


    /**
     * measure(0, 0) asks for the background view's unspecified size before layout. Its height
     * becomes the pager's bottom margin, so pages end above the floating bar instead of under it.
     */
    private fun setMarginBottom() {
        val view: View = binding.floatingBarView.findViewById(de.eldemex.wohinduwillst.R.id.backgroundView)
        view.measure(0, 0)
        val height: Int = view.measuredHeight
        val p: ViewGroup.MarginLayoutParams =
            binding.tabContentViewPager.layoutParams as ViewGroup.MarginLayoutParams
        p.bottomMargin = height
        binding.tabContentViewPager.layoutParams = p
    }

    private fun setDrawerCountryName() {
        val headerView = binding.navigationView.getHeaderView(0)
        val textView = headerView.findViewById<TextView>(de.eldemex.wohinduwillst.R.id.countyName)

        val currentVersion = VersionManager.INSTANCE.currentVersion()
        // The default version has no region name: the text is made INVISIBLE, so it keeps its
        // space, while the separator is removed with GONE.
        if (currentVersion.isDefault) {
            textView.visibility = View.INVISIBLE
            headerView.findViewById<View>(de.eldemex.wohinduwillst.R.id.logoSeparator).visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = currentVersion.name
        }
    }

    /**
     * Runs on every resume: it sets the button state from the account type, hides both panels and
     * sets the listeners again, so repeated calls replace listeners rather than add them.
     */
    private fun setupUserIcon() {
        val isLoggedIn = UserHelper.getAccountType() == AccountType.BAHN_ID
        binding.btnUser.isActivated = isLoggedIn
        if (isLoggedIn) {
            showUserData()
        }

        val loggedInInclude = binding.layoutUserLoggedIn
        val loggedOutInclude = binding.layoutUserLoggedOut

        loggedInInclude.root.visibility = View.GONE
        loggedOutInclude.root.visibility = View.GONE

        loggedInInclude.btnLogout.underline()
        loggedOutInclude.tvWdwInfo.underline()

        loggedOutInclude.tvWdwInfo.setOnClickListener {
            BahnIdHelper.openBahnIdInfoCustomTab(this)
        }
        loggedInInclude.btnLogout.setOnClickListener {
            // Logging out registers a new user; the result arrives through userLiveData, whose
            // observer shows the snackbar when the user is null.
            viewModel.registerNewUser(this)
        }

        binding.btnUser.setOnClickListener {
            // The activated state chooses which panel the button toggles; the other panel is
            // always hidden, so at most one is visible.
            if (it.isActivated) {
                loggedInInclude.root.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                loggedOutInclude.root.visibility = View.GONE
            } else {
                loggedOutInclude.root.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                loggedInInclude.root.visibility = View.GONE
            }
        }
        loggedInInclude.btnClose.setOnClickListener {
            loggedInInclude.root.visibility = View.GONE
        }
        loggedOutInclude.btnClose.setOnClickListener {
            loggedOutInclude.root.visibility = View.GONE
        }

        loggedInInclude.bahnIdEditButton.setOnClickListener {
            BahnIdHelper.openBahnIdAccountCustomTab(this)
        }

        loggedOutInclude.bahnIdLoginButton.setOnClickListener {
            val intent = Intent(this, BahnIdWebViewActivity::class.java)
            intent.putExtra("homeActivity", true)
            startActivity(intent)
        }
    }

    private fun showUserData() {
        // A missing stored user turns the button back to the logged-out state even though the
        // account type said logged in.
        val user: BahnIdUser? = UserHelper.loadBahnIdUser(this)
        user?.let {
            val name = "${it.firstname} ${it.lastname}"

            binding.layoutUserLoggedIn.tvName.text = name
            // A null email or phone hides both the value and its title view.
            if (it.email == null) {
                binding.layoutUserLoggedIn.tvMail.visibility = View.GONE
                binding.layoutUserLoggedIn.tvMailTitle.visibility = View.GONE
            } else {
                binding.layoutUserLoggedIn.tvMail.text = it.email
            }

            if (it.phone == null) {
                binding.layoutUserLoggedIn.tvPhone.visibility = View.GONE
                binding.layoutUserLoggedIn.tvPhoneTitle.visibility = View.GONE
            } else {
                binding.layoutUserLoggedIn.tvPhone.text = it.phone
            }
        } ?: run {
            binding.btnUser.isActivated = false
        }
    }

    /**
     * The toggle connects the drawer to the toolbar's menu icon; syncState matches the icon to the
     * drawer's current open state. mInitialized is set before setNavigation so that call is not
     * skipped.
     */
    private fun setDrawerLayoutId(layoutId: Int) {
        mDrawerLayout = findViewById(layoutId)
        mDrawerToggle = ActionBarDrawerToggle(this, mDrawerLayout, findViewById<Toolbar>(R.id.toolbar),
            R.string.menu_open, R.string.menu_close)
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        mInitialized = true
        setNavigation()
    }

    /**
     * Sets navigation properties on start and after returning to home activity.
     */
    private fun setNavigation() {
        if (!mInitialized) {
            return
        }

        // The first matching state wins: pressed items use the design's primary color, and the
        // empty state set matches everything else, giving white.
        val colorState = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(VersionManager.INSTANCE.currentDesign().primaryColor(), Color.WHITE))
        val navigationView = findViewById<NavigationView>(R.id.navigation_view)
        navigationView.itemTextColor = colorState
        navigationView.itemIconTintList = colorState
        navigationView.setNavigationItemSelectedListener(this)
        val menu = navigationView.menu
        val appIntroUrl = resources.getString(R.string.url_intro_android)
        // An empty intro URL hides the app intro item instead of opening an empty page.
        if (appIntroUrl.isEmpty()) {
            menu.findItem(R.id.menuAppIntro)?.isVisible = false
        }
        val newsItem = menu.findItem(R.id.menuNewsCounty)

        // The news item shows only for non-default versions, matching the hidden region name in
        // the drawer header.
        newsItem?.isVisible = !VersionManager.INSTANCE.currentVersion().isDefault

        val debugExportInfoItem = menu.findItem(R.id.menuExportInfo)
        debugExportInfoItem.isVisible = !App.isProductionVersion()

        for (i in 0 until navigationView.menu.size()) {
            val item: MenuItem = navigationView.menu.getItem(i)
            val font = ResourcesCompat.getFont(this, de.eldemex.wohinduwillst.R.font.museo_sans300)
            val spannable: Spannable = SpannableString(item.title)
            spannable.setSpan(font, 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            item.title = spannable
        }
        mVersion = findViewById(R.id.version)
        setVersionText()
        if (App.isProductionVersion()) {
            // The counter is local to this call, so it restarts at 0 each time setNavigation runs,
            // that is on every resume. Five or more taps and then a long press reveal the export
            // item and reset the count.
            var versionClickCounter = 0
            mVersion.setOnClickListener { versionClickCounter++ }
            mVersion.setOnLongClickListener {
                if (versionClickCounter >= 5) {
                    debugExportInfoItem.isVisible = true
                    versionClickCounter = 0
                }
                true
            }
        }

        if (!App.isProductionVersion()) {
            val bm = BackendManager.getInstance(this@HomeActivity)
            val c = this@HomeActivity
            // Also local, so the count toward five restarts on each resume. Clicks 5, 10, 15 each
            // switch the facade.
            var counter = 0
            // every fifth click toggles between production and stage facade and restarts the app
            mVersion.setOnClickListener {
                counter++
                if (counter % 5 == 0) {
                    val facade = bm.facade
                    if (facade == BackendManager.PROD_FACADE) bm.switchFacade(BackendManager.STAGE_FACADE) else bm.switchFacade(BackendManager.PROD_FACADE)
                    Toast.makeText(c, "New Facade: " + bm.facade.name, Toast.LENGTH_SHORT).show()
                    setVersionText()
                    val manager = DataStorageManager.getInstance(App.getInstance())
                    // The stored facade user and device id are cleared before the restart, so the
                    // splash screen starts without either one.
                    manager.setFacadeUser(null)
                    manager.resetDeviceId()
                    val intent = Intent(this@HomeActivity, SplashscreenActivity::class.java)

                    if (App.isKelheimVersion()) {
                        manager.setStartupVersionSelected(c, true)
                    }

                    // The task stack is cleared so no screen built against the old facade stays
                    // reachable with back.
                    intent.clearStack()
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }

    private fun setVersionText() {
        // Non-production builds add the current facade name, which is why the facade switch above
        // calls this again.
        val version = if (!App.isProductionVersion()) "3.9.1 #379 ${BackendManager.getInstance(this@HomeActivity).facade.name}" else "3.9.1 #379"
        mVersion.text = resources.getString(R.string.version, version)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes can arrive before the toggle exists, so isInitialized guards the
        // call.
        if (::mDrawerToggle.isInitialized) {
            mDrawerToggle.onConfigurationChanged(newConfig)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (!mInitialized) {
            return false
        }

        // The drawer closes first, so it is already shutting when the next screen opens.
        mDrawerLayout.closeDrawer(Gravity.START)
        when (item.itemId) {
            R.id.menuAppInfo -> startActivity(WebViewActivity.newInstance(this, item.title.toString(), getAppInfoUrl(this)))
            R.id.menuImprint -> startActivity(WebViewActivity.newInstance(this, item.title.toString(), getImprintUrl(this)))
            R.id.menuPrivacyStatement -> startActivity(WebViewActivity.newInstance(this, item.title.toString(), getPrivacyStatementUrl(this)))
            R.id.menuAppIntro -> {
                startActivity(Intent(this, IntroWelcomeActivity::class.java))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            R.id.menuNewsCounty -> startActivity(NewsCenterActivity.newIntent(this))
            R.id.menuAppSettings -> startActivity(SettingsActivity.newInstance(this))
            R.id.menuProfile -> startActivity(Intent(this, ProfileActivity::class.java))
            R.id.menuSubscriptionManagement -> startActivity(Intent(this, SubscriptionManagementOverviewActivity::class.java))
            R.id.menuDebugScreen -> {
                // In production the item is hidden after this tap, but the dialog still opens for
                // this one selection.
                if (App.isProductionVersion()) {
                    item.isVisible = false
                }
                val debugFragment = DebugScreenDialogFragment()
                debugFragment.show(supportFragmentManager, null)
            }
            R.id.menuExportInfo -> {
                if (App.isProductionVersion()) {
                    item.isVisible = false
                }
                showDebugInfoDialog()
            }
            else -> return false
        }
        return true
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Syncing again after restore makes the toggle icon match the drawer state the system
        // brought back.
        if (::mDrawerToggle.isInitialized) {
            mDrawerToggle.syncState()
        }
    }

    /**
     * Nothing is exported unless the positive button is pressed; the negative button only
     * dismisses.
     */
    private fun showDebugInfoDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Mit diesem Export sendest du uns App- und Gerätedaten (z.B. App Version, Geräte Hersteller, ausgewählte Region,..). Es werden keine persönlichen Daten oder Kaufdaten übertragen. Bist du dir sicher?")
            .setTitle("Achtung")
            .setPositiveButton("Daten Senden") { _, _ ->
                DebugExportHelper.exportDebugInfo(this)
            }
            .setNegativeButton("Abbrechen") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Both badge calls update the map first and then redraw everything from it, so the order in
     * which badges report does not matter.
     */
    private fun showBadge(badgeType: BadgeType) {
        badgeVisibilityMap[badgeType] = true
        setBadgeVisibilities()
    }

    private fun hideBadge(badgeType: BadgeType) {
        badgeVisibilityMap[badgeType] = false
        setBadgeVisibilities()
    }

    /**
     * A subscription error takes priority and gives the red icon. Any other visible badge gives
     * the white icon. With none visible, all badges are hidden. Example: NEWS true and
     * SUBSCRIPTION_ERROR false give the white icon, clear the subscription item badge and draw the
     * news item badge.
     */
    private fun setBadgeVisibilities() {
        if (badgeVisibilityMap.containsKey(BadgeType.SUBSCRIPTION_ERROR) && badgeVisibilityMap[BadgeType.SUBSCRIPTION_ERROR] == true) {
            setErrorBadge()
        } else if (badgeVisibilityMap.values.contains(true)) {
            setInfoBadge()
        } else {
            hideBadges()
        }
        clearBadgesIfNecessary()
        setMenuBadges()
    }

    /**
     * Disables the shared drawable without attaching it to the toggle and clears both menu item
     * badges.
     */
    private fun hideBadges() {
        val badgeDrawable = menuBadgeDrawable ?: MenuBadgeDrawable(this).also { menuBadgeDrawable = it }
        badgeDrawable.setEnabled(false)
        hideMenuBadges()
    }

    private fun setErrorBadge() {
        val badgeDrawable = menuBadgeDrawable ?: MenuBadgeDrawable(this).also { menuBadgeDrawable = it }
        // Attaching the badge drawable replaces the toggle's default arrow icon; the color and
        // enabled state are then set on that same instance.
        mDrawerToggle.setDrawerArrowDrawable(badgeDrawable)
        badgeDrawable.setBackgroundColor(ContextCompat.getColor(this, de.eldemex.wohinduwillst.R.color.db_red))
        badgeDrawable.setEnabled(true)
    }

    private fun setInfoBadge() {
        val badgeDrawable = menuBadgeDrawable ?: MenuBadgeDrawable(this).also { menuBadgeDrawable = it }
        mDrawerToggle.setDrawerArrowDrawable(badgeDrawable)
        badgeDrawable.setBackgroundColor(ContextCompat.getColor(this, de.eldemex.wohinduwillst.R.color.white))
        badgeDrawable.setEnabled(true)
    }

    /**
     * Draws badges only for entries that are true; false entries are cleared by
     * clearBadgesIfNecessary. Subscription errors go on the subscription item, all other types on
     * the news item.
     */
    private fun setMenuBadges() {
        badgeVisibilityMap.forEach { (badgeType, visible) ->
            if (visible) {
                val isSubscriptionError = badgeType == BadgeType.SUBSCRIPTION_ERROR
                val navigationView = findViewById<NavigationView>(R.id.navigation_view)
                val menuItem: MenuItem = navigationView.menu.findItem(
                    if (isSubscriptionError) R.id.menuSubscriptionManagement else R.id.menuNewsCounty)

                // Each target menu item must have a TextView action view, or this cast throws. The
                // size and margins are raw pixels, not dp.
                val tv = menuItem.actionView as TextView
                val layoutParams = FrameLayout.LayoutParams(60, 60)
                layoutParams.setMargins(0, 30, 100, 30)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                tv.setTextColor(Color.WHITE)
                tv.layoutParams = layoutParams
                tv.background = if (isSubscriptionError) ContextCompat.getDrawable(this, de.eldemex.wohinduwillst.R.drawable.nav_drawer_badge_error) else ContextCompat.getDrawable(
                    this, de.eldemex.wohinduwillst.R.drawable.nav_drawer_badge)
            }
        }
    }

    /**
     * Only types that have explicitly reported false are cleared. A type that never reported keeps
     * whatever its item shows.
     */
    private fun clearBadgesIfNecessary() {
        if (badgeVisibilityMap.containsKey(BadgeType.SUBSCRIPTION_ERROR) && badgeVisibilityMap[BadgeType.SUBSCRIPTION_ERROR] == false) {
            hideSettingsBadge()
        }
        if (badgeVisibilityMap.containsKey(BadgeType.NEWS) && badgeVisibilityMap[BadgeType.NEWS] == false) {
            hideNewsBadge()
        }
    }

    private fun hideMenuBadges() {
        hideSettingsBadge()
        hideNewsBadge()
    }

    private fun hideSettingsBadge() {
        val settingsActionView: TextView = findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.menuSubscriptionManagement).actionView as TextView
        clearActionView(settingsActionView)
    }

    private fun hideNewsBadge() {
        val newsActionView: TextView = findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.menuNewsCounty).actionView as TextView
        clearActionView(newsActionView)
    }

    /**
     * Makes text and background transparent instead of hiding the view, so the menu item keeps its
     * layout.
     */
    private fun clearActionView(tv: TextView) {
        tv.setTextColor(Color.TRANSPARENT)
        tv.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Gets the about webview url
     *
     * @param context The context used to resolve the url
     * @return The About webview url
     */
    private fun getAppInfoUrl(context: Context): String {
        // appendEncodedPath adds the resource path without escaping it, so a path that already
        // contains escapes or slashes is kept as it is.
        return Uri.parse(BackendManager.getInstance(context).facade.baseUrl)
            .buildUpon()
            .appendEncodedPath(context.getString(R.string.url_app_info))
            .build()
            .toString()
    }

    /**
     * Gets the privacy statement webview url
     *
     * @param context The context used to resolve the url
     * @return The Privacy Statement webview url
     */
    private fun getPrivacyStatementUrl(context: Context): String {
        val baseUrl = BackendManager.getInstance(context).facade.baseUrl
        var url = context.getString(R.string.url_privacy)
        // The leading slash is removed so that appendEncodedPath, which adds its own separator,
        // does not create an empty path segment. Example: "/a.html" becomes "a.html".
        if (url.startsWith("/")) {
            url = url.substring(1)
        }
        var uri: String = Uri.parse("file:///android_asset/html")
            .buildUpon()
            .appendEncodedPath(url)
            .build()
            .toString()
        // Offline, the bundled asset copy is used. When connected, the same path under the facade
        // base URL replaces it.
        if (NetworkUtils.isConnected(context)) {
            uri = Uri.parse(baseUrl)
                .buildUpon()
                .appendEncodedPath(url)
                .build()
                .toString()
        }
        return uri
    }

    private fun getImprintUrl(context: Context): String {
        val baseUrl = BackendManager.getInstance(context).facade.baseUrl
        var url = context.getString(R.string.url_imprint)
        // Same rule as the privacy URL: strip one leading slash, use the asset copy offline and
        // the facade page when connected.
        if (url.startsWith("/")) {
            url = url.substring(1)
        }
        var uri = Uri.parse("file:///android_asset/html")
            .buildUpon()
            .appendEncodedPath(url)
            .build()
            .toString()
        if (NetworkUtils.isConnected(context)) {
            uri = Uri.parse(baseUrl)
                .buildUpon()
                .appendEncodedPath(url)
                .build()
                .toString()
        }
        return uri
    }

    private fun loadBackgroundImage() {
        val imageView = findViewById<ImageView>(R.id.background_image)
        val design = VersionManager.INSTANCE.currentDesign()
        // The primary and secondary colors are read with a 0.5 argument, and the bundled standard
        // background drawable goes to the target with them.
        val primaryColor = design.primaryColor(0.5f)
        val secondaryColor = design.secondaryColor(0.5f)
        val drawable = ContextCompat.getDrawable(this, R.drawable.standard_background)!!

        // This load is tied to the activity's lifecycle; onDestroy also clears it on the image
        // view.
        Glide.with(this)
            .load(design.backgroundImageUrl)
            .centerCrop()
            .into(
                BackgroundImageTarget(imageView, primaryColor, secondaryColor, drawable, this)
            )
    }

    override fun onDeleteOnDemandTripClick(any: Any?) {
        // Only Trip objects are passed on to be deleted; any other argument, including null, is
        // ignored.
        if (any is Trip) {
            viewModel.deleteTrip(any)
        }
    }
}
