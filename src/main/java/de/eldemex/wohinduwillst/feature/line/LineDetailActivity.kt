/*
 * Shows one transit leg on a Google map with a bottom sheet listing its stops, acting as the view
 * of a ThirtyInch presenter built from the leg and trip placed in the companion object before
 * launch. Startup runs from the location permission to map fragment creation to onMapReady. Only
 * after the map tiles have loaded is the presenter told the map is ready, and the view methods
 * below then draw the stops, lines, flags and list it supplies. Journey flags and any expanded
 * stop card are tracked in file-level variables and mMarkerMap, which the marker and map click
 * handlers use to swap flags for rendered detail cards and back. Expanding the sheet locks the map
 * on the journey, and collapsing it returns to the camera the user had, which also survives state
 * saving.
 */
@file:JvmName("LineDetailActivityKt")
@file:JvmMultifileClass
package de.eldemex.wohinduwillst.feature.line

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.commonui.BaseActivity
import de.eldemex.wohinduwillst.databinding.ActivityLineBinding
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.feature.search.location.helpers.MapsHelper
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Line
import de.eldemex.wohinduwillst.networking.models.Position
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.dp

import java.util.Date
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.ColorFilterTransformation

import kotlin.math.min

import net.grandcentrix.thirtyinch.plugin.TiActivityPlugin

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Options of the last enter flag rendered by drawEnterExitFlag, kept so the click handlers can
 * re-add the flag after it was removed; null until the background render succeeds.
 */
private var mEnterFlag: MarkerOptions? = null
/**
 * Exit counterpart of mEnterFlag; onMarkerClick does nothing and returns false while this is still
 * null.
 */
private var mExitFlag: MarkerOptions? = null
/**
 * Stop belonging to the enter flag, set together with mEnterFlag; the click handlers read it and
 * its exit twin with !!, relying on that pairing.
 */
private var mEnterStop: LineStop? = null
private var mExitStop: LineStop? = null
/**
 * Realtime flag, neighbouring legs and route are cached here by updateList so onMarkerClick can
 * hand them to MapStartEndView.
 */
private var mIsRealtime: Boolean = false
private var mPrevLeg: Leg? = null
private var mNextLeg: Leg? = null
/**
 * Resolves a tapped marker to its position, role and stop. Keys are nullable because markers come
 * from mMap?.addMarker, which yields null before the map is ready. Declared at file level, this
 * map and the variables above belong to no single activity instance and keep their values across
 * instances.
 */
private val mMarkerMap: HashMap<Marker?, MarkerInformation> = HashMap()
private var mRoute: RouteResponse? = null

class LineDetailActivity : BaseActivity(), OnMapReadyCallback, LineDetailView,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * A tap on empty map collapses an expanded card: once an enter flag exists, all three flag
     * slots are dropped from mMarkerMap and the map, and the plain enter and exit flags are
     * re-added from the stored options. Before the first enter flag arrives the tap does nothing.
     */
    override fun onMapClick(point: LatLng) {
        if (enterFlag != null && mEnterFlag != null) {
            // Remove all flags
            mMarkerMap.remove(enterFlag)
            mMarkerMap.remove(exitFlag)
            mMarkerMap.remove(stopFlag)
            removeAllFlags()

            mEnterFlag?.let { enterFlagOptions ->
                enterFlag = mMap?.addMarker(enterFlagOptions)
                // Re-registered so a later tap on the restored flag still resolves to its role.
                mMarkerMap[enterFlag] = MarkerInformation(
                        enterFlagOptions.position,
                        MarkerType.ENTER_MARKER,
                        mEnterStop!!
                )
            }

            mExitFlag?.let { exitFlagOptions ->
                exitFlag = mMap?.addMarker(exitFlagOptions)
                mMarkerMap[exitFlag] = MarkerInformation(
                        exitFlagOptions.position,
                        MarkerType.EXIT_MARKER,
                        mExitStop!!
                )
            }
        }
    }

    /**
     * Replaces the tapped journey marker with a rendered detail card. The flags are first redrawn
     * so only the one being expanded is missing: tapping the enter flag keeps the exit flag,
     * tapping the exit flag keeps the enter flag, and a middle stop or an unknown marker keeps
     * both. The card then takes the freed flag slot, so the next tap or map click removes it
     * through removeAllFlags.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val markerInfo = mMarkerMap[marker]
        // Until the exit flag has been rendered nothing changes, and returning false leaves the
        // tap to the map's default click handling.
        mExitFlag?.let { exitFlagOptions ->
            when(markerInfo?.type) {
                MarkerType.ENTER_MARKER -> {
                    removeAllFlags()

                    exitFlag = mMap?.addMarker(exitFlagOptions)
                    mMarkerMap[exitFlag] = MarkerInformation(
                            exitFlagOptions.position,
                            MarkerType.EXIT_MARKER,
                            mExitStop!!
                    )
                }

                MarkerType.STOP_MARKER -> {
                    removeAllFlags()

                    mEnterFlag?.let { enterFlagOptions ->
                        enterFlag = mMap?.addMarker(enterFlagOptions)
                        mMarkerMap[enterFlag] = MarkerInformation(
                                enterFlagOptions.position,
                                MarkerType.ENTER_MARKER,
                                mEnterStop!!
                        )
                    }

                    exitFlag = mMap?.addMarker(exitFlagOptions)
                    mMarkerMap[exitFlag] = MarkerInformation(
                            exitFlagOptions.position,
                            MarkerType.EXIT_MARKER,
                            mExitStop!!
                    )
                }

                MarkerType.EXIT_MARKER -> {
                    removeAllFlags()

                    mEnterFlag?.let { enterFlagOptions ->
                        enterFlag = mMap?.addMarker(enterFlagOptions)
                        mMarkerMap[enterFlag] = MarkerInformation(
                                enterFlagOptions.position,
                                MarkerType.ENTER_MARKER,
                                mEnterStop!!
                        )
                    }
                }

                else -> {
                    // Markers without an entry, such as grey bullets, the user pin or a card
                    // itself, end here: both flags are restored and the second when returns false,
                    // so tapping an open card closes it.
                    removeAllFlags()

                    mEnterFlag?.let { enterFlagOptions ->
                        enterFlag = mMap?.addMarker(enterFlagOptions)
                        mMarkerMap[enterFlag] = MarkerInformation(
                                enterFlagOptions.position,
                                MarkerType.ENTER_MARKER,
                                mEnterStop!!
                        )
                    }

                    exitFlag = mMap?.addMarker(exitFlagOptions)
                    mMarkerMap[exitFlag] = MarkerInformation(
                            exitFlagOptions.position,
                            MarkerType.EXIT_MARKER,
                            mExitStop!!
                    )
                }
            }
        } ?: run {
            return false
        }

        // Card width is the map container width less dp(48), capped at dp(350); whichever is
        // smaller wins.
        val maxWidth = mapContainer.measuredWidth - dp(48)
        val realWidth = min(maxWidth, dp(350))
        var stopView: FrameLayout? = null

        when(markerInfo?.type) {
            // Enter and exit cards are measured AT_MOST that width and with unspecified height, so
            // they can grow as tall as their content needs.
            MarkerType.ENTER_MARKER, MarkerType.EXIT_MARKER -> {
                stopView = MapStartEndView(this).apply {
                    setRoute(markerInfo.stop, markerInfo.type, mIsRealtime, mNextLeg, mPrevLeg, mRoute)
                    measure(View.MeasureSpec.makeMeasureSpec(realWidth, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.UNSPECIFIED)
                }
            }
            MarkerType.STOP_MARKER -> {
                stopView = MapStopView(this).apply {
                    setRoute(markerInfo.stop, mIsRealtime)
                    measure(realWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
            }
            else -> {
                return false
            }
        }

        // The card is laid out and drawn off-screen into a bitmap because a map marker takes an
        // image, not a live view.
        val b = Bitmap.createBitmap(stopView!!.measuredWidth, stopView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        stopView.layout(0, 0, stopView.measuredWidth, stopView.measuredHeight)
        stopView.draw(canvas)

        // zIndex 1 keeps the card above bullets (0.3) and flags (0.5); anchor (0.5, 0) puts the
        // card's top centre on the stop so it hangs below it.
        val options = MarkerOptions()
                .position(marker.position)
                .icon(BitmapDescriptorFactory.fromBitmap(b))
                .zIndex(1f)
                .anchor(0.5f, 0f)

        // The camera centres on the stop only when the stop has a location; the card itself uses
        // the tapped marker's position either way.
        markerInfo.stop.location?.let { loc ->
            mMap?.animateCamera(CameraUpdateFactory.newLatLng(loc.latLng()))
        }

        runOnUiThread {
            // Storing the card in the matching flag field is what lets removeAllFlags and
            // onMapClick clear it later; the card is not added to mMarkerMap, so tapping it goes
            // to the else branch above.
            when(markerInfo.type) {
                MarkerType.ENTER_MARKER -> enterFlag = mMap?.addMarker(options)
                MarkerType.EXIT_MARKER -> exitFlag = mMap?.addMarker(options)
                MarkerType.STOP_MARKER -> stopFlag = mMap?.addMarker(options)
            }
        }

        // Returning true consumes the tap, so the map neither shows an info window nor moves the
        // camera by itself.
        return true
    }

    /**
     * Only takes the three markers off the map; the fields keep their references and mMarkerMap
     * keeps its entries, which callers drop themselves where needed.
     */
    private fun removeAllFlags() {
        enterFlag?.remove()
        exitFlag?.remove()
        stopFlag?.remove()
    }

    /**
     * Presenter factory run by the ThirtyInch plugin. Without a leg in the companion or without
     * its routeLink the screen shows a toast and finishes, yet a presenter is still built, with a
     * placeholder Leg and Trip when the leg was never set, since the factory has to return one.
     */
    private val tiPlugin = TiActivityPlugin {
        if (!isLegInitialized() || leg.routeLink == null) {
            // can't initialize presenter without route link or leg
            Toast.makeText(this@LineDetailActivity, "Couldn't load data", Toast.LENGTH_SHORT).show()
            finish()
        }

        LineDetailPresenter(
                if (isLegInitialized()) leg else Leg(),
                if (isLegInitialized()) trip else Trip(),
                BackendManager.getInstance(this@LineDetailActivity).api,
                ReactiveLocationProvider(this@LineDetailActivity)
        )
    }

    /**
     * Registered in the constructor so the plugin is in place before onCreate and the other
     * lifecycle callbacks run.
     */
    init {
        addPlugin(tiPlugin)
    }

    override fun close() {
        finish()
    }

    companion object {
        /**
         * Bundle key for the camera position kept across state saving.
         */
        private const val BUNDLE_USER_SET_LOCATION = "userSetLocation"

        /**
         * Input handed over through the companion: callers assign leg and trip before the activity
         * starts, as openLegDetail does. Reading leg unassigned throws, hence isLegInitialized and
         * the try in onCreate.
         */
        lateinit var leg: Leg
        lateinit var trip: Trip

        fun isLegInitialized(): Boolean = this::leg.isInitialized

        private const val FRAGMENT_ID_MAP = "map"
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST = 108
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                // Only one permission is requested, so only the first result is checked; on denial
                // the map is never created, onMapReady never runs and the presenter is never told
                // the map is ready.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initializeMap()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Creates the map fragment once: a fragment already registered under FRAGMENT_ID_MAP is reused
     * and keeps its own camera. A new one starts at zoom 8 on arrivalPos.between(departurePos), or
     * on MapsHelper.GERMANY_CENTER when the arrival has no location. commitAllowingStateLoss does
     * not throw if the activity's state has already been saved.
     */
    private fun initializeMap() {
        var mapFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_ID_MAP)
        if (mapFragment == null) {
            // Prepare map position
            val arrivalPos = leg.arrival?.location?.latLng()
            val departurePos = leg.departure?.location?.latLng()

            val center = arrivalPos?.let { arrivalPos.between(departurePos) }
                    ?: MapsHelper.GERMANY_CENTER

            val startOptions = GoogleMapOptions()
                    .camera(CameraPosition.builder().target(center).zoom(8f).build())

            mapFragment = SupportMapFragment.newInstance(startOptions)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.map, mapFragment, FRAGMENT_ID_MAP)
                    .commitAllowingStateLoss()
        }
        (mapFragment as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Handles to objects on the map; polylines and flags are removed before being replaced, while
     * the user marker is moved instead.
     */
    private var userMarker: Marker? = null
    private var transportationMarker: Marker? = null
    /**
     * enterFlag and exitFlag hold either the plain flag or the expanded card shown in its place;
     * stopFlag only ever holds a card for a middle stop.
     */
    private var enterFlag: Marker? = null
    private var exitFlag: Marker? = null
    private var stopFlag: Marker? = null
    /**
     * Journey bounds computed in showOnMap, replayed when the sheet is expanded.
     */
    private var journeyCameraUpdate: CameraUpdate? = null
    private var blueLine: Polyline? = null
    private var grayBeforeLine: Polyline? = null
    private var grayAfterLine: Polyline? = null
    /**
     * Null until onMapReady; every map call goes through ?. and is skipped before then.
     */
    private var mMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themer.disable()
        binding = ActivityLineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ask for permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Map setup waits on the permission result; the sheet, refresh button and list
            // callbacks below are wired either way.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST)
        } else {
            initializeMap()
        }

        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.peekHeight = dp(250)

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        this@LineDetailActivity.maximize()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        this@LineDetailActivity.minimize()
                    }
                    else -> {
                        // do nothing.
                    }
                }
            }

            // Expanding locks gestures and remembers the camera the user left so collapsing can
            // return to it. It then pads the map so only the band of the container up to dp(180)
            // from its top shows the journey, and animates to the journey bounds.
            private fun LineDetailActivity.maximize() {
                mMap?.uiSettings?.setAllGesturesEnabled(false)
                userSetLocation = mMap?.cameraPosition
                val desiredBottomPadding = mapContainer.measuredHeight - dp(180)

                mMap?.setPadding(dp(80), dp(16), dp(16), desiredBottomPadding)
                journeyCameraUpdate?.let { mMap?.animateCamera(it) }
            }

            // Restores the collapsed padding, the remembered camera and gestures; without a
            // remembered camera the view stays where it is.
            private fun LineDetailActivity.minimize() {
                mMap?.setPadding(dp(16), dp(16), dp(16), dp(190))
                userSetLocation?.let {
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(it))
                }
                mMap?.uiSettings?.setAllGesturesEnabled(true)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing.
            }
        })
        refreshButton.setOnClickListener {
            tiPlugin.presenter.onRefreshClicked()
        }

        detailList.onOpenLegListener = { (tiPlugin.presenter as LineDetailPresenter).onOpenLegClicked(it) }
        // Reading leg throws when the companion was never filled; the catch closes the screen
        // instead of letting onCreate fail.
        try {
            if (leg.isPartCancelled) {
                binding.legPartCancelledBadge.visibility = View.VISIBLE
            } else {
                binding.legPartCancelledBadge.visibility = View.GONE
            }
        } catch (e: Exception) {
            finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored camera is applied in onMapReady and reused by minimize.
        userSetLocation = savedInstanceState.getParcelable(BUNDLE_USER_SET_LOCATION)
    }

    //Map Functionality
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.setTiltGesturesEnabled(false)
        map.uiSettings.setMapToolbarEnabled(false)
        // Multiplying 190 by the display density turns 190 dp into pixels, leaving room at the
        // bottom for the collapsed sheet.
        map.setPadding(0, 0, 0, (190 * resources.displayMetrics.density).toInt())
        // The presenter is notified only after the map has finished loading, not merely when the
        // map object exists.
        map.setOnMapLoadedCallback {
            tiPlugin.presenter.onMapReady(true, this@LineDetailActivity)
        }
        map.setOnMarkerClickListener(this@LineDetailActivity)
        map.setOnMapClickListener(this@LineDetailActivity)

        mMap = map

        // A camera restored from saved state replaces the initial position without animation.
        userSetLocation?.let {
            mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(it))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A user-chosen camera wins; otherwise the current camera is saved. Nothing is written
        // when neither exists.
        val location = userSetLocation ?: mMap?.cameraPosition
        location?.let {
            outState.putParcelable(BUNDLE_USER_SET_LOCATION, it)
        }
    }

    //View Functionality
    private var userSetLocation : CameraPosition? = null

    /**
     * Container of the map fragment; its measured size drives the card width and the expanded
     * padding.
     */
    private val mapContainer by bindView<View>(R.id.map)

    override fun showUserLocation(position: android.location.Location) {
        // An existing pin is only moved. Otherwise the pin is rendered once from view_user_pin
        // into a bitmap and added at zIndex 0.5; if the map is not ready, userMarker stays null
        // and the next call tries again.
        userMarker?.let {
            it.position = LatLng(position.latitude, position.longitude)
            return
        }

        val userView = layoutInflater.inflate(R.layout.view_user_pin, null)

        userView.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        val b = Bitmap.createBitmap(userView.measuredWidth, userView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        userView.layout(0, 0, userView.measuredWidth, userView.measuredHeight)
        userView.draw(canvas)

        val marker = MarkerOptions()
                .position(LatLng(position.latitude, position.longitude))
                .zIndex(0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(b))

        userMarker = mMap?.addMarker(marker)
    }

    override fun showTransportationLocation(location: Position?, line: Line?) {
        // An existing marker is moved only when a location is given; a null location leaves it in
        // place.
        transportationMarker?.let { marker ->
            location?.let {
                marker.position = LatLng(it.latitude, it.longitude)
            }
            return
        }

        location?.let {
            if (line?.icon != null) {
                Timber.v("loading ${line?.icon}")
                val transportationView = layoutInflater.inflate(R.layout.view_vehicle_pin, null, false)
                val iconImage = transportationView.findViewById<ImageView>(R.id.icon)

                transportationView.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                val b = Bitmap.createBitmap(transportationView.measuredWidth, transportationView.measuredHeight,
                        Bitmap.Config.ARGB_8888)
                val canvas = Canvas(b)
                transportationView.layout(0, 0, transportationView.measuredWidth, transportationView.measuredHeight)

                val iconUrl = BackendManager.getInstance(this).facade.baseUrl + line?.icon
                Glide.with(this).load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(RequestOptions.bitmapTransform(ColorFilterTransformation(Color.WHITE)))
                        .into(iconImage)

                transportationView.draw(canvas)
            }
        }
    }

    /**
     * Draws the route: grey bullets for before and after stops that are not journey stops,
     * clickable bullets for journey stops, a primary-colour line along the journey, grey lines
     * before and after it, then the flags and the journey camera. Requires a non-empty
     * journeyStops, since last() below and first() in drawEnterExitFlag throw on an empty list.
     */
    override fun showOnMap(route: RouteResponse, beforeStops: List<LineStop>, journeyStops: List<LineStop>, afterStops: List<LineStop>) {
        (beforeStops + afterStops)
                .filter { !journeyStops.contains(it) }
                .forEach {
                    it.location?.latLng()?.let {
                        // Add bullet for stops outside the journey
                        val options = MarkerOptions()
                                .position(it)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.stopbullet_grey))
                                .anchor(0.5.toFloat(), 0.5.toFloat())
                                .zIndex(0.3f)
                                .flat(true)
                        mMap?.addMarker(options)
                    }
                }

        journeyStops.forEach { stop ->
            stop.location?.latLng()?.let {
                // Add bullet for journey stops
                val options = MarkerOptions()
                        .position(it)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.stopbullet))
                        .anchor(0.5.toFloat(), 0.5.toFloat())
                        .zIndex(0.3f)
                        .flat(true)
                val marker = mMap?.addMarker(options)
                // Roles follow list position: first is enter, last is exit, the rest are middle
                // stops. Stops are compared with ==, so a stop equal to the first is tagged enter,
                // and a single stop is enter rather than exit.
                when {
                    stop == journeyStops.first() -> {
                        mMarkerMap[marker] = MarkerInformation(it, MarkerType.ENTER_MARKER, stop)
                    }
                    stop == journeyStops.last() -> {
                        mMarkerMap[marker] = MarkerInformation(it, MarkerType.EXIT_MARKER, stop)
                    }
                    else -> {
                        mMarkerMap[marker] = MarkerInformation(it, MarkerType.STOP_MARKER, stop)
                    }
                }
            }
        }


        blueLine?.remove()

        val primaryColor = ContextCompat.getColor(this@LineDetailActivity, R.color.wdw_colorPrimary)
        // The journey line runs through the journey stops in list order; stops without a location
        // are left out.
        var options = PolylineOptions()
                .color(primaryColor)
                .zIndex(0.2f)
                .width(dp(4).toFloat())
        journeyStops.forEach { loc ->
            loc.location?.latLng()?.let {
                options = options.add(it)
            }
        }
        blueLine = mMap?.addPolyline(options)

        val lightGrayColor = ContextCompat.getColor(this@LineDetailActivity, R.color.map_line_gray)

        // Grey line
        grayBeforeLine?.remove()
        var beforeOptions = PolylineOptions()
                .color(lightGrayColor)
                .zIndex(0.2f)
                .width(dp(4).toFloat())
        if (journeyStops.isNotEmpty()) {
            // The grey before-line ends at the first journey stop so it meets the blue line; with
            // no journey stops it stays empty.
            for (p in (beforeStops + journeyStops[0])) {
                p.location?.latLng()?.let {
                    beforeOptions = beforeOptions.add(it)
                }
            }
        }
        grayBeforeLine = mMap?.addPolyline(beforeOptions)

        grayAfterLine?.remove()
        var afterOptions = PolylineOptions()
                .color(lightGrayColor)
                .zIndex(0.2f)
                .width(dp(4).toFloat())
        // The grey after-line starts at the last journey stop so it continues from the blue line.
        for (p in (listOf(journeyStops.last()) + afterStops)) {
            p.location?.latLng()?.let {
                afterOptions = afterOptions.add(it)
            }
        }
        grayAfterLine = mMap?.addPolyline(afterOptions)

        drawEnterExitFlag(journeyStops, route.line)

        // find viewport padding for center and bounds
        val builder = LatLngBounds.Builder()
        journeyStops
                .mapNotNull { it.location }
                .forEach { builder.include(it.latLng()) }

        // Bounds cover only journey stops with a location, with dp(54) padding; the update is kept
        // for replay when the sheet expands.
        val desiredCenter = CameraUpdateFactory.newLatLngBounds(builder.build(), dp(54))
        journeyCameraUpdate = desiredCenter
        mMap?.animateCamera(desiredCenter)
    }

    /**
     * Renders the enter and exit flags on the io scheduler because each waits for a Glide icon
     * download. Both use the view_flag_enter_exit layout and differ only in the arrow drawable and
     * the stop. Results come back on the UI thread, where the old flag is replaced and registered
     * in mMarkerMap, and its options and stop are stored for later redraws.
     */
    private fun drawEnterExitFlag(journeyStops: List<LineStop>, line: Line) {
        // Enter Flag
        enterFlag?.remove()
        // No enter flag is drawn when the first stop has no location.
        journeyStops.first().location?.latLng()?.let { loc ->
            val iconId = line.icon
            Single
                    .fromCallable {
                        val startView = layoutInflater.inflate(R.layout.view_flag_enter_exit, null, false)
                        startView.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)

                        val startImage = startView.findViewById<ImageView>(R.id.vehicle_icon)
                        val startArrow = startView.findViewById<ImageView>(R.id.arrow)
                        startArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.enter_arrow, null))

                        val startIconUrl =
                                BackendManager.getInstance(this@LineDetailActivity).facade.baseUrl + iconId
                        val future = Glide.with(applicationContext).asDrawable().load(startIconUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .apply(RequestOptions.bitmapTransform(ColorFilterTransformation(Color.BLACK)))
                                .submit()
                        // Blocks this io thread until Glide delivers the icon; a failed load
                        // throws here and the error handler only logs it, so no enter flag or
                        // enter stop is stored and later taps redraw the flags without the enter
                        // flag.
                        val drawable: Drawable? = future.get()
                        startImage.setImageDrawable(drawable)

                        val b = Bitmap.createBitmap(startView.measuredWidth, startView.measuredHeight,
                                Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(b)
                        startView.layout(0, 0, startView.measuredWidth, startView.measuredHeight)
                        startView.draw(canvas)
                        // Anchor (0, 0.5) puts the flag's left edge, vertically centred, on the
                        // stop so the flag extends to the right.
                        MarkerOptions()
                                .position(loc)
                                .icon(BitmapDescriptorFactory.fromBitmap(b))
                                .zIndex(0.5f)
                                .anchor(0.toFloat(), 0.5.toFloat())
                    }
                    .subscribeOn(Schedulers.io())
                    .doOnError { it.printStackTrace() }
                    .subscribe({ newMarker ->
                        runOnUiThread {
                            // Removed again here because the click handlers may have put a marker
                            // into enterFlag while the render was running.
                            enterFlag?.remove()
                            enterFlag = mMap?.addMarker(newMarker)
                            mMarkerMap[enterFlag] = MarkerInformation(
                                    loc,
                                    MarkerType.ENTER_MARKER,
                                    journeyStops.first()
                            )
                            // Stored so onMapClick and onMarkerClick can re-add this flag after a
                            // card has replaced it.
                            mEnterFlag = newMarker
                            mEnterStop = journeyStops.first()
                        }
                    }, { Timber.e(it) })
        }

        // Exit Flag
        exitFlag?.remove()
        // Mirror of the enter flag for the last journey stop, with the exit arrow; only on success
        // does mExitFlag become non-null, which onMarkerClick needs before it does anything.
        journeyStops.last().location?.latLng()?.let { loc ->
            val iconId = line.icon
            Single
                    .fromCallable {
                        val exitView = layoutInflater.inflate(R.layout.view_flag_enter_exit, null, false)
                        exitView.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)

                        val exitImage = exitView.findViewById<ImageView>(R.id.vehicle_icon)
                        val exitArrow = exitView.findViewById<ImageView>(R.id.arrow)
                        exitArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.exit_arrow, null))

                        val exitIconUrl =
                                BackendManager.getInstance(this@LineDetailActivity).facade.baseUrl + iconId
                        val future = Glide.with(applicationContext).asDrawable().load(exitIconUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .apply(RequestOptions.bitmapTransform(ColorFilterTransformation(Color.BLACK)))
                                .submit()
                        // Blocks the io thread like the enter download; on failure the exit flag,
                        // mExitFlag and mExitStop stay as they were.
                        val drawable: Drawable? = future.get()

                        exitImage.setImageDrawable(drawable)

                        val b = Bitmap.createBitmap(exitView.measuredWidth, exitView.measuredHeight,
                                Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(b)
                        exitView.layout(0, 0, exitView.measuredWidth, exitView.measuredHeight)
                        exitView.draw(canvas)
                        MarkerOptions()
                                .position(loc)
                                .icon(BitmapDescriptorFactory.fromBitmap(b))
                                .zIndex(0.5f)
                                .anchor(0.toFloat(), 0.5.toFloat())
                    }
                    .subscribeOn(Schedulers.io())
                    .doOnError { it.printStackTrace() }
                    .subscribe({ newMarker ->
                        runOnUiThread {
                            exitFlag?.remove()
                            exitFlag = mMap?.addMarker(newMarker)
                            mMarkerMap[exitFlag] = MarkerInformation(
                                    loc,
                                    MarkerType.EXIT_MARKER,
                                    journeyStops.last()
                            )
                            mExitFlag = newMarker
                            mExitStop = journeyStops.last()
                        }
                    }, { Timber.e(it) })
        }
    }

    /**
     * Ticker that rewrites the last-refresh text; replaced in showLastRefreshed and stopped in
     * onDestroy.
     */
    private var refreshSubscription: Subscription? = null

    /**
     * Lazy so the sheet is looked up on first use in onCreate, after setContentView has attached
     * the layout.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        val bottomSheetLayout = findViewById<LinearLayout>(R.id.bottom_sheet)
        BottomSheetBehavior.from(bottomSheetLayout)
    }

    private val detailList by bindView<LineDetailList>(R.id.detailList)

    private val sheetHeader by bindView<View>(R.id.sheet_header)
    private val refreshContainer: View by bindView(R.id.refresh_container)
    private val refreshButton: View by bindView(R.id.refresh_button)
    private val refreshDate: TextView by bindView(R.id.refresh_date)
    private val realtimeBadge: ImageView by bindView(R.id.realtime_badge)

    override fun updateList(route: RouteResponse,
                            futureJourneyParts: List<LineStop>,
                            isRealtime: Boolean,
                            isArrivalRoute: Boolean,
                            nextLeg: Leg?,
                            prevLeg: Leg?) {
        // Cached for onMarkerClick, which builds enter and exit cards from the latest route and
        // neighbouring legs.
        mIsRealtime = isRealtime
        mPrevLeg = prevLeg
        mNextLeg = nextLeg
        mRoute = route

        detailList.setRoute(route, futureJourneyParts, isRealtime, isArrivalRoute, nextLeg, prevLeg)
        // The badge and the refresh controls both follow isRealtime.
        realtimeBadge.visibility(isRealtime)
        refreshContainer.visibility(isRealtime)
    }

    override fun showLineInfo(info: Line?) {
        // With null info both texts are cleared and the icon keeps its current image.
        sheetHeader.findViewById<TextView>(R.id.direction).text = info?.direction
        sheetHeader.findViewById<TextView>(R.id.line).text = info?.lineName

        val lineIcon = sheetHeader.findViewById<FloatingActionButton>(R.id.lineicon)

        lineIcon.scaleType = ImageView.ScaleType.FIT_CENTER

        info?.icon?.let {
            Glide
                    .with(this)
                    .load(BackendManager.getInstance(this).facade.baseUrl + it)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(RequestOptions.bitmapTransform(ColorFilterTransformation(Color.WHITE)))
                    .into(lineIcon)
        }
    }

    override fun showErrorInfo(route: RouteResponse?) {
        // A missing route and a route without stops both show the error state with placeholder
        // line, direction and icon; only a route with stops hides it.
        if (route == null) {
            binding.errorContainer.visibility = View.VISIBLE
            binding.errorImageView.visibility = View.VISIBLE

            binding.line.text = getString(R.string.route_main_node_no_information_available_line)
            binding.direction.text = getString(R.string.route_main_node_no_information_available_to)
            binding.lineicon.setImageResource(R.drawable.ic_emma)
        } else if (route.stops.isEmpty()) {
            binding.errorContainer.visibility = View.VISIBLE
            binding.errorImageView.visibility = View.VISIBLE

            binding.line.text = getString(R.string.route_main_node_no_information_available_line)
            binding.direction.text = getString(R.string.route_main_node_no_information_available_to)
            binding.lineicon.setImageResource(R.drawable.ic_emma)
        } else {
            binding.errorContainer.visibility = View.GONE
            binding.errorImageView.visibility = View.GONE
        }
    }

    override fun showLastRefreshed(lastRefresh: Date) {
        // The previous ticker is cancelled so only one writes refreshDate. interval fires at once
        // and then every second off the main thread. Each tick recomputes the relative time with
        // one-second resolution, so 90 seconds after lastRefresh it reads about one minute ago,
        // and the text is set on the main thread.
        refreshSubscription?.unsubscribe()

        refreshSubscription = Observable
                .interval(0, 1000, TimeUnit.MILLISECONDS)
                .map { DateUtils.getRelativeTimeSpanString(lastRefresh.time, System.currentTimeMillis(), TimeUnit.SECONDS.toMillis(1)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { relative -> refreshDate.text = getString(R.string.trip_updated_x, relative) },
                        { Timber.e(it) }
                )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer writes into views of a destroyed activity.
        refreshSubscription?.unsubscribe()
    }

    private var spinnerAnimator: ViewPropertyAnimator? = null
    private val refreshSpinner: View by bindView(R.id.refresh_spinner)

    override fun showRefreshAnimation(refreshing: Boolean) {
        if (refreshing) {
            // 20 full turns (7200 degrees) over 10000 ms at constant speed is two turns per
            // second; after ten seconds the spin ends even without a call with false.
            spinnerAnimator = refreshSpinner.animate()
                    .rotationBy(360f * 20)
                    .setDuration(10000)
                    .setInterpolator(LinearInterpolator())
            spinnerAnimator?.start()
        } else {
            spinnerAnimator?.cancel()
            // Cancelling leaves the spinner at a partial angle, so rotation is reset to 0 and the
            // next spin starts upright.
            refreshSpinner.rotation = 0f
        }
    }

    override fun openLegDetail(leg: Leg, trip: Trip) {
        finish()
        // leg and trip are placed in the companion before launchLineDetailActivity, so a new
        // instance's presenter factory and onCreate find them. The file-level flag state and
        // mMarkerMap are not reset here and carry over.
        LineDetailActivity.leg = leg
        LineDetailActivity.trip = trip
        launchLineDetailActivity()
    }

    /**
     * Assigned at the start of onCreate; onCreate and showErrorInfo use it after that.
     */
    private lateinit var binding: ActivityLineBinding
}
