/*
 * Shows a tourism destination detail screen. It loads a destination by the "destinationID" extra
 * through the view model, then fills an auto-advancing image slideshow and marks the destination
 * on a map embedded in a scroll view. The destination and the map can become ready in either
 * order, so both the destination observer and onMapReady call showDestinationPosition, which draws
 * only once the map exists. The trip search runs as a chain: button, permission request, last
 * known location, view model, fromToPair observer, AddTripActivity. The slideshow timer starts in
 * setupSlideshow, stops in onPause and restarts in onResume.
 */
package de.eldemex.wohinduwillst.feature.tourism.activities

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityTourismTourDetailBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.ioki.customviews.GoogleMapForScrollViewFragment
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.AddTripModel
import de.eldemex.wohinduwillst.feature.tourism.adapter.SlideshowViewpagerAdapter
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.utils.MetricsUtil

class TourismTourDetailActivity : WdwThemedActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityTourismTourDetailBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private val viewModel: DestinationDetailViewModel by viewModels()
    private var marker: Marker? = null
    /**
     * Stays null until setupSlideshow finds more than one image, so the onPause and onResume calls
     * on it do nothing before that.
     */
    private var mainHandler: Handler? = null
    /**
     * Moves one page forward every 5000 ms and reposts itself, so a single post keeps it looping
     * until removeCallbacks is called; the index only wraps to 0 once currentItem reaches
     * Int.MAX_VALUE.
     */
    private val nextSlideTask = object : Runnable {
        override fun run() {
            if (binding.vpImages.currentItem < Int.MAX_VALUE) {
                binding.vpImages.currentItem = binding.vpImages.currentItem + 1
            } else {
                binding.vpImages.currentItem = 0
            }
            mainHandler?.postDelayed(this, 5000)
        }

    }

    private lateinit var map: GoogleMap
    private var mapFragment: GoogleMapForScrollViewFragment ?= null
    /**
     * Toggled by resizeMap and also returned by the scroll view's touch listener, so while the map
     * is expanded the scroll view consumes its own touches and does not scroll.
     */
    private var isMapExpanded = false

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A fine or a coarse grant alone is enough to fetch the
     * location. With neither, an indefinite snackbar offers to open this app's settings page.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                requestLocation()
            }
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                requestLocation()
            }
            else -> {
                // No location access granted.
                Snackbar.make(binding.root, "Die App benötigt zugriff auf deinen Standort um fortzufahren.", Snackbar.LENGTH_INDEFINITE).setAction("Zu den Einstellungen") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeStatusBar()
        binding = ActivityTourismTourDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Without the extra the activity finishes, but the rest of onCreate still runs because
        // finish() does not return early.
        val destinationID = intent.getStringExtra("destinationID")
        destinationID?.let {
            viewModel.loadDestination(this, destinationID)
        } ?: run {
            finish()
        }

        // Every emission rebuilds the slideshow adapter and redraws the marker.
        viewModel.destination.observe(this) {
            setupSlideshow(it)
            showDestinationPosition(it)
        }

        viewModel.fromToPair.observe(this) {
            openTripSearch(it)
        }

        GradientHelper.setBackgroundDrawableWithAlpha(binding.topGradient, 1f, 0f)
        // The safe cast leaves mapFragment null if the fragment is missing or of another type;
        // then getMapAsync is skipped and onMapReady never runs.
        mapFragment = (supportFragmentManager.findFragmentById(R.id.tour_map) as? GoogleMapForScrollViewFragment)
        mapFragment?.getMapAsync(this)

        binding.btnSearchForTrip.setOnClickListener {
            checkLocationPermissions()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.ibZoom.setOnClickListener {
            resizeMap()
        }
    }

    override fun onPause() {
        super.onPause()
        mainHandler?.removeCallbacks(nextSlideTask)
    }

    override fun onResume() {
        super.onResume()
        // Removing first means a resume never leaves two copies of the task queued, which would
        // make the slides advance twice as often.
        mainHandler?.removeCallbacks(nextSlideTask)
        mainHandler?.post(nextSlideTask)
    }


    /**
     * Reached only from the permission callback after a fine or coarse grant, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: android.location.Location? ->
                    // The last known location may be missing, e.g. on a freshly started device
                    location?.let { viewModel.getFromToLocations(this, it) }
                }
    }

    private fun checkLocationPermissions() {
        locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    private fun openTripSearch(fromTo: Pair<de.eldemex.wohinduwillst.networking.models.Location, de.eldemex.wohinduwillst.networking.models.Location>) {
        // Without a loaded destination no trip search is opened, even if a from/to pair has
        // arrived.
        if (viewModel.destination.value == null) {
            return
        }
        val args = Bundle()
        val from = fromTo.first
        val to = fromTo.second
        // Opens AddTripActivity directly at its date selection step with both locations prefilled.
        args.putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
        args.putParcelable("args.from.location", from)
        args.putParcelable("args.to.location", to)
        AddTripActivity.startActivityForResult(this, args)
    }

    private fun setupSlideshow(destination: Destination) {
        val urls: MutableList<String> = ArrayList()

        // The primary image comes first and the gallery images follow in order; with no images the
        // adapter is empty and no timer starts.
        destination.images?.primary?.url?.let { urls.add(it) }
        destination.images?.gallery?.forEach { urls.add(it.url) }

        binding.vpImages.adapter = SlideshowViewpagerAdapter(urls)
        binding.vpImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpImages.offscreenPageLimit = 3
        // Swiping is disabled, so only nextSlideTask changes the page.
        binding.vpImages.isUserInputEnabled = false

        // A single image gets no rotation.
        if (urls.size > 1) {
            mainHandler = Handler(Looper.getMainLooper())
            mainHandler?.post(nextSlideTask)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        setupMap()
        fixMapScrolling()
        // Covers the case where the destination loaded before the map was ready.
        viewModel.destination.value?.let { showDestinationPosition(it) }
    }

    private fun setupMap() {
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
    }

    private fun showDestinationPosition(destination: Destination) {
        // The destination may arrive before the map is ready; then no marker is drawn here, and
        // onMapReady draws it once the map is ready.
        if (::map.isInitialized) {
            marker?.remove()

            // Top padding equal to the gradient's bottom edge keeps the marker and camera centre
            // below the gradient overlay.
            map.setPadding(0, binding.topGradient.bottom, 0, 0)

            val lat = destination.location.geo.lat.toDouble()
            val lon = destination.location.geo.lon.toDouble()
            val markerOption = MarkerOptions()
                .position(LatLng(lat, lon))
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_myposition))
            marker = map.addMarker(markerOption)
            // Zoom level 16 centres the camera on the new marker.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOption.position, 16f))
        }
    }

    private fun fixMapScrolling() {
        val scrollView = binding.scrollView
        // When the map is touched, the scroll view is told not to intercept, so drags pan the map
        // instead of scrolling the page.
        mapFragment?.setListener(GoogleMapForScrollViewFragment.OnTouchListener {
            scrollView.requestDisallowInterceptTouchEvent(true)
        })

        scrollView.setOnTouchListener { _, _ ->
            isMapExpanded
        }
    }

    private fun resizeMap() {
        isMapExpanded = !isMapExpanded
        // Only whether the value is null matters: changeMapSize ignores the 300 and uses null for
        // the collapsed size and non-null for the expanded size.
        val height: Float? = if (isMapExpanded) {
            binding.ibZoom.setImageResource(R.drawable.shuttle_zoom_out_map)
            binding.tvTypeString.visibility = View.GONE
            binding.tvTypeTitle.visibility = View.GONE
            binding.tvType.visibility = View.GONE
            300f
        } else {
            binding.ibZoom.setImageResource(R.drawable.shuttle_zoom_in_map)
            binding.tvTypeString.visibility = View.VISIBLE
            binding.tvTypeTitle.visibility = View.VISIBLE
            binding.tvType.visibility = View.VISIBLE
            null
        }

        changeMapSize(height)

        // Shortly after the resize animation starts, the marker and padding are reapplied and the
        // page scrolls back to the top.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            viewModel.destination.value?.let {
                showDestinationPosition(it)
                binding.scrollView.smoothScrollTo(0, 0)

            }
        }, 10)
    }

    private fun changeMapSize(sizeInDp: Float?) {
        // Collapsed, the map is 300 dp high. Expanded, it is the root height minus 58 dp; for
        // example, a 2000 px root at density 2.75 gives 2000 − 159.5 = 1840.5 px.
        val newHeight = if (sizeInDp == null) {
            MetricsUtil.dpToPixel(300f, this)
        } else {
            binding.root.height - MetricsUtil.dpToPixel(58f, this)
        }
        // Starts from the map view's current pixel height, or from 0 if the fragment has no view.
        val oldHeight = mapFragment?.view?.height?.toFloat() ?: 0f

        animateMap(oldHeight, newHeight)
    }

    private fun animateMap(start: Float, end: Float) {
        val animator = ValueAnimator.ofFloat(start, end)
        // The height change runs over 200 ms.
        animator.duration = 200

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Each frame sets fresh ConstraintLayout params of full width and the current animated
            // height in pixels, truncated to an int.
            val newConstraintLayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, value.toInt())

            mapFragment?.view?.layoutParams = newConstraintLayoutParams
        }
        animator.start()
    }
}
