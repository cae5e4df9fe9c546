/*
 * Shows one destination: it loads the destination by the ID passed in the intent, runs an
 * automatic image slideshow, places a marker on a map card that can be expanded, opens an event
 * ticket link in a custom tab, and starts a trip search from the user's position. The view model's
 * destination LiveData drives both the slideshow and the marker. The map and the destination can
 * become ready in either order, so both paths call showDestinationPosition. A trip search runs
 * from the button through the permission request, the last known location and the view model, then
 * through the fromToPair observer into AddTripActivity. The slideshow task and the lifecycle
 * callbacks share mainHandler.
 */
package de.eldemex.wohinduwillst.feature.tourism.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityTourismDetailBinding
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.search.AddTripActivity
import de.eldemex.wohinduwillst.feature.search.AddTripModel
import de.eldemex.wohinduwillst.feature.tourism.adapter.SlideshowViewpagerAdapter
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.DestinationDetailViewModel
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.utils.MetricsUtil

class TourismDetailActivity : WdwThemedActivity(), OnMapReadyCallback {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var binding: ActivityTourismDetailBinding
    private lateinit var map: GoogleMap
    /**
     * Kept so the previous marker can be removed before a new one is added, which prevents stacked
     * markers when the position is shown again.
     */
    private var marker: Marker? = null
    /**
     * Toggled by resizeMap. False means the collapsed layout, with the info section and the
     * slideshow visible.
     */
    private var isMapExpanded: Boolean = false

    /**
     * Stays null until setupSlideshow finds at least two images. While it is null, onPause,
     * onResume and the task's own repost do nothing.
     */
    private var mainHandler: Handler? = null

    // Get the ViewModel
    private val viewModel: DestinationDetailViewModel by viewModels()

    /**
     * Fine location is checked first, then coarse, and either grant is enough to call
     * requestLocation. A key missing from the result map counts as denied through the ?: false
     * default.
     */
    private val locationPermissionRequest = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions())
    { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false) {
            requestLocation()
        } else if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false) {
            requestLocation()
        } else {
            // The snackbar is indefinite, so it stays until the user acts. Its action opens this
            // app's system details page, addressed by the package name, where the permission can
            // be granted by hand.
            val snackbar = Snackbar.make(binding.root,"Die App benötigt zugriff auf deinen Standort um fortzufahren.", Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("Zu den Einstellungen") {
                    val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    appSettingsIntent.data = Uri.fromParts("package", packageName, null)
                    startActivity(appSettingsIntent)
            }
            snackbar.show()
        }
    }

    // For SlideShow
    private val nextSlideTask = object: Runnable {
        override fun run() {
            // The task advances one page per tick and wraps to page 0 only at Int.MAX_VALUE, so
            // the index keeps rising instead of cycling by image count.
            if (binding.vpImages.currentItem < Int.MAX_VALUE) {
                binding.vpImages.currentItem++
            } else {
                binding.vpImages.currentItem = 0
            }
            // Reposting itself every 5000 ms keeps the slideshow running until removeCallbacks
            // cancels it.
            this@TourismDetailActivity.mainHandler?.postDelayed(this, 5000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeStatusBar()

        binding = ActivityTourismDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setContentView(binding.root)

        // Set up fusedLocationClient for the last location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // pass the destinationID from the extras to the viewModel
        val destinationID = intent.getStringExtra("destinationID")

        // finish() only schedules the close, so the rest of the setup in this method still runs
        // when the ID is missing.
        if (destinationID != null) {
            viewModel.loadDestination(this, destinationID)
        } else {
            finish()
        }

        // Observer to trigger event if destination is loaded
        viewModel.destination.observe(this) {
            setupSlideshow(it)
            showDestinationPosition(it)
        }

        // This is the last step of the trip search chain, which starts when the search button asks
        // for location permission.
        viewModel.fromToPair.observe(this) {
            openTripSearch(it)
        }

        // ClickListener for opening the ticket sales link in a custom tab
        binding.btnBuyTicketEvent.setOnClickListener {
            // Nothing happens if the destination is not loaded yet or has no event or ticket link.
            this.viewModel.destination.value?.eventInfo?.ticketSalesLink?.let { link ->
                CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(link))
            }
        }

        // Check location required permissions for openTripSearch
        binding.btnSearchForTrip.setOnClickListener {
            checkLocationPermissions()
        }


        // Get map fragment and prepare map for marker
        (this.supportFragmentManager.findFragmentById(R.id.destination_map) as? SupportMapFragment)?.getMapAsync(this)

        // ClickListener for closing the Activity
        binding.btnBack.setOnClickListener {
            finish()
        }

        // ClickListener for to resize the Mapcard
        binding.tourismMapLayout.ibZoom.setOnClickListener {
            resizeMap()
        }

    }

    override fun onPause() {
        super.onPause()

        // stop the slideshow task
        this.mainHandler?.removeCallbacks(nextSlideTask)
    }

    override fun onResume() {
        super.onResume()

        // Stop the slideshow task running
        this.mainHandler?.removeCallbacks(nextSlideTask)
        // And restart it from scratch
        this.mainHandler?.post(nextSlideTask)
    }

    private fun requestLocation() {
        // This uses the cached fix instead of requesting a fresh one. If the task fails or the fix
        // is null, nothing happens and no message is shown.
        val lastLocationTask = fusedLocationClient.lastLocation
        lastLocationTask.addOnSuccessListener { location: android.location.Location? ->
            // The last location is null when the device has none cached
            location?.let { viewModel.getFromToLocations(this, it) }
        }
    }

    private fun checkLocationPermissions() {
        locationPermissionRequest.launch(arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * first is the start and second is the destination. The search screen opens in the date
     * selection state, and nothing opens if the destination is not loaded.
     */
    private fun openTripSearch(fromTo: Pair<Location, Location>) {
        viewModel.destination.value?.let { destination ->
            val toLoc = fromTo.second
            val frLoc = fromTo.first

            val bundle = Bundle()
            bundle.putInt("args.viewstate", AddTripModel.Viewstates.DateSelection.asValue())
            bundle.putParcelable("args.from.location", frLoc)
            bundle.putParcelable("args.to.location", toLoc)

            AddTripActivity.startActivityForResult(this, bundle)
        }
    }

    private fun setupSlideshow(destination: Destination) {
        // Create the images url list
        val imageList = mutableListOf<String>()
        // The primary image comes first, so it is page 0, followed by the gallery in order. If
        // there are no images at all, the list is empty.
        destination.images?.primary?.url?.let { imageList.add(it) }
        destination.images?.gallery?.forEach { imageList.add(it.url) }

        // Set adapter to viewpager
        binding.vpImages.adapter = SlideshowViewpagerAdapter(imageList)
        binding.vpImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The pager keeps three pages on each side of the current one prepared.
        binding.vpImages.offscreenPageLimit = 3

        // Disable user scrolling
        binding.vpImages.isUserInputEnabled = false

        // If we have more than 1 image, start the slideshow
        if (imageList.size > 1)
            // post runs the task at once, so the pager moves from page 0 to page 1 right away and
            // then every 5 seconds. A single image stays static.
            mainHandler = Handler(Looper.getMainLooper()).also { it.post(nextSlideTask) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // map is assigned before the position is shown, so the isInitialized check in
        // showDestinationPosition passes.
        map = googleMap
        setupMap()
        // This covers a destination that finished loading before the map was ready.
        viewModel.destination.value?.let { showDestinationPosition(it) }

    }

    private fun setupMap() {
        // The compass, my-location button and toolbar are turned off, so the card shows only the
        // marker.
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
    }

    private fun showDestinationPosition(destination: Destination) {
        // The destination can arrive before onMapReady; in that case no marker is placed then, and
        // onMapReady places it once the map is ready.
        if (::map.isInitialized) {

            val myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_myposition)

            // Delete old marker, if there is any
            marker?.remove()

            // Marker is showing above the Overlay-Top-Gradient
            map.setPadding(0, binding.tourismMapLayout.gradient.bottom,0,0)

            val lat = destination.location.geo.lat
            val lng = destination.location.geo.lon

            val markerOptions = MarkerOptions().position(LatLng(lat, lng))
            markerOptions.icon(myLocationIcon)
            marker = map.addMarker(markerOptions)
            // The camera animates to zoom level 16, centered on the new marker.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.position, 16f))

        }
    }

    private fun resizeMap() {
        // The flag is toggled first, so the branch below applies the new state.
        isMapExpanded = !isMapExpanded

        if (isMapExpanded) {
            //Set visibilities of unused elements
            binding.llDestinationInfo.visibility = View.GONE
            binding.vpImages.visibility = View.GONE
            binding.btnBack.visibility = View.GONE
            binding.tvTitleHeader.visibility = View.GONE
            binding.topGradient.visibility = View.GONE

            // Change zoom icon to zoom out
            binding.tourismMapLayout.ibZoom.setImageResource(R.drawable.shuttle_zoom_out_map)
            // null tells changeMapSize to use the root height minus 100 dp instead of a fixed
            // size.
            changeMapSize(null)
        } else {
            // Show destination info, slideshow + gradient
            binding.llDestinationInfo.visibility = View.VISIBLE
            binding.vpImages.visibility = View.VISIBLE
            binding.btnBack.visibility = View.VISIBLE
            binding.tvTitleHeader.visibility = View.VISIBLE
            binding.topGradient.visibility = View.VISIBLE

            // Change zoom icon to zoom in
            binding.tourismMapLayout.ibZoom.setImageResource(R.drawable.shuttle_zoom_in_map)

            // resize the mapcard to an height of 200 dp
            changeMapSize(200f)
        }

        // Update the marker to the current position
        // Scroll to bottom of scrollview to see map
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.destination.value?.let {
                showDestinationPosition(it)
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

        }, 10)



    }

    private fun changeMapSize(sizeInDp: Float?) {
        // For example, if dpToPixel returns 250 for 100 dp and the root is 2000 px tall, the
        // expanded card is 1750 px tall.
        val size = sizeInDp?.let { MetricsUtil.dpToPixel(it, this) } ?:
                (binding.root.height - MetricsUtil.dpToPixel(100f, this))

        val cardLayoutParams = binding.tourismMapLayout.root.layoutParams
        // toInt truncates, so 437.5 px becomes 437. Setting layoutParams again makes the view lay
        // itself out with the new height.
        cardLayoutParams.height = size.toInt()
        binding.tourismMapLayout.root.layoutParams = cardLayoutParams
    }
}
