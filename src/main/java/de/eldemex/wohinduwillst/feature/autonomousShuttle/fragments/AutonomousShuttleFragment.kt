/*
 * Shows a Google map with live shuttle markers, the device's own position and region routes above
 * a two-tab view pager, and moves a layout guideline to resize the map against the pager. Data
 * comes from an activity-scoped SharedAutonomousViewModel: vehicle states become rotating bus
 * markers, chosen coordinates move the camera, and region lists lead to GeoJSON route layers. A
 * fused location client feeds device fixes into currentPosition, and the first fix centers the
 * camera. The map exists only after onMapReady, so map-drawing handlers return early until then.
 * Zoom button, swipe area and the detail-view methods change the guideline; currentFragment and
 * isMapZoomed decide which of them may act.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.google.maps.android.data.geojson.GeoJsonLayer

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentHomeAutonoumousShuttleBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.FragmentName
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.getState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.removeStatesNotInList
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.MapLivePositionUtil
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewPagerAdapter.ShuttleViewPagerAdapter
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels.SharedAutonomousViewModel
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Position
import de.eldemex.wohinduwillst.utils.MetricsUtil
import de.eldemex.wohinduwillst.utils.VectorBitmapHelper

/**
 * Registers itself with the host activity in onCreateView, and its public methods (showVehicle,
 * changeShuttleName, minimizeShuttleInfo, maximizeShuttleInfo, changeUIForShuttleInfo, resetUI,
 * onBackPress, resetFragment) are the entry points called from outside.
 */
class AutonomousShuttleFragment : Fragment(), OnMapReadyCallback, View.OnTouchListener {


    /**
     * True while the guideline sits at GUIDELINE_MAX_PERCENTAGE; the zoom button and the swipe
     * handler flip it right after starting their animation.
     */
    private var isMapZoomed: Boolean = false
    private lateinit var binding: FragmentHomeAutonoumousShuttleBinding

    /**
     * Lazy so requireContext is first called in onViewCreated, when the fragment is attached.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    /**
     * Stays INFO_FRAGMENT until changeUIForShuttleInfo; in DETAIL_FRAGMENT swipes no longer resize
     * the map and onResume picks the back_all_shuttles label.
     */
    private var currentFragment: FragmentName = FragmentName.INFO_FRAGMENT

    /**
     * Guideline fraction for the detail layout, set in changeUIForShuttleInfo and used by resetUI
     * as the start value; 0 before that.
     */
    private var guidelineEndShuttleDetails = 0f
    /**
     * Fraction set by minimizeShuttleInfo; while still 0, maximizeShuttleInfo animates from the
     * very top.
     */
    private var shuttleInfoHeightMinPercentage = 0f;
    /**
     * Set to the same fraction as guidelineEndShuttleDetails, so minimize and maximize move
     * between the detail height and the minimized height.
     */
    private var shuttleInfoHeightMaxPercentage = 0f;

    private lateinit var map: GoogleMap
    /**
     * Last device fix; null until the first location arrives, which is what triggers the initial
     * camera move.
     */
    private var currentPosition: LatLng? = null
    private var currentMarker: Marker? = null
    /**
     * Markers keyed by vehicleId, reused between state updates so each vehicle keeps one marker
     * that is moved and rotated.
     */
    private val markerMap: HashMap<String, Marker> = hashMapOf()

    private lateinit var viewmodel: SharedAutonomousViewModel
    private lateinit var adapter: ShuttleViewPagerAdapter

    // Location
    private val locationRequest = LocationRequest.create().apply {
        // Updates every 10 s, never faster than every 5 s, at low-power accuracy.
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_LOW_POWER
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                // Only the very first fix moves the camera; later fixes just refresh
                // currentPosition, and the "you" marker follows them only when showCurrentPosition
                // runs again.
                val isCurrentPositionNecessary = currentPosition == null

                currentPosition = LatLng(location.latitude, location.longitude)

                if(isCurrentPositionNecessary) {
                    // Passing the new position makes showCurrentPosition center the camera on it
                    // as well as draw the marker.
                    showCurrentPosition(currentPosition)
                }
            }
        }
    }

    /**
     * Y of the last ACTION_DOWN on the swipe area, compared with the ACTION_UP y in onTouch.
     */
    var startTouchPosition = 0f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeAutonoumousShuttleBinding.inflate(inflater)
        (requireActivity() as AutonomousShuttleContainerActivity).setAutonomousShuttleFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Viewmodel
        viewmodel = ViewModelProvider(requireActivity()).get(SharedAutonomousViewModel::class.java)

        // Map
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapViewShuttle) as? SupportMapFragment
        // onMapReady assigns map; until then showCurrentPosition and showShuttlePositions return
        // without drawing.
        mapFragment?.getMapAsync(this)

        // Location
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

        // Viewpager
        initViewpager()
        // The adapter is created in initViewpager, before any click listener can reach it.
        initClickListeners()
        initObservers()
    }

    /**
     * In the info state the back button is shown, labeled back_to_search, only when the activity
     * was started with a DESTINATION extra; in the detail state it always reads back_all_shuttles.
     */
    override fun onResume() {
        super.onResume()

        if(currentFragment == FragmentName.INFO_FRAGMENT) {
            if (requireActivity().intent.hasExtra("DESTINATION")) {
                showBackButton(true, true)
            }
        }
        else {
            showBackButton(false, true)
        }
    }

    override fun onDestroyView() {
        // Stops fixes before the view goes, since the callback draws on the map and reads binding.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    private fun initViewpager() {
        // Viewpager
        adapter = ShuttleViewPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // Deactivate scrolling for viewpager
        binding.viewPager.isUserInputEnabled = false
        // Position 0 is the info tab; every other position gets the routes title.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == 0) {
                    tab.text = requireContext().getString(R.string.shuttle_tab_info)
                } else {
                    tab.text = requireContext().getString(R.string.shuttle_tab_routes)
                }
            }).attach()

        GradientHelper.setBackgroundDrawable(binding.viewPager)
    }

    private fun initClickListeners() {
        // Re-centers on the device only once a fix exists; passing null makes showCurrentPosition
        // fall back to currentPosition.
        binding.ibLocation.setOnClickListener {
            if (currentPosition != null) {
                showCurrentPosition(null)
            }
        }
        binding.ibZoom.setOnClickListener {
            if (isMapZoomed) {
                resetMapView(500)
            } else {
                // The info image is pinned to its pixel size before the guideline grows, so it is
                // not scaled with the shrinking pager.
                fixImageSize()
                zoomMapView(500)
            }
            // Flipped after either branch, so the next click does the opposite animation.
            isMapZoomed = !isMapZoomed
        }

        binding.swipeArea.setOnTouchListener(this)

        binding.btnBackToRoutes.setOnClickListener {
            // The label written by showBackButton selects the action: back_all_shuttles restores
            // the layout and navigates up inside the main pager fragment; any other label goes to
            // the host activity's add-trip handler.
            if(binding.btnBackTextView.text == this.getString(R.string.back_all_shuttles)) {

                // If the main pager fragment has no view yet, the click does nothing.
                val mainFragmentView = adapter.getShuttleMainFragment().view ?: return@setOnClickListener
                resetUI()

                Navigation.findNavController(mainFragmentView.findViewById(R.id.nav_host_fragment))
                    .navigateUp()
            }
            else {
                (requireActivity() as HomeActivity).onAddTripButtonClick()
            }
        }

        binding.shuttleHeader.btnNextShuttle.setOnClickListener {
            adapter.getShuttleMainFragment().nextShuttle()
        }

        binding.shuttleHeader.btnPrevShuttle.setOnClickListener {
            adapter.getShuttleMainFragment().prevShuttle()
        }
    }

    private fun initObservers() {
        // Observers bound to viewLifecycleOwner stop with onDestroyView.
        viewmodel.stateLD.observe(this.viewLifecycleOwner) {
            showShuttlePositions(it)
        }
        viewmodel.chosenCoordinateLD.observe(this.viewLifecycleOwner) {
            showCurrentPosition(it)
        }
        viewmodel.chosenRegionName.observe(this.viewLifecycleOwner) {
            binding.shuttleHeader.tvRouteName.text = it
        }
    }

    private fun checkPermissions() {
        // Both location permissions are asked for together; the answer arrives in
        // onRequestPermissionsResult under permissionsRequestCode.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), permissionsRequestCode
        )
    }

    // TODO: Replace with new API
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionsRequestCode) {
            // A grant of either requested permission is enough to call setupMap again. The result
            // arrays follow the order passed in checkPermissions: coarse first, then fine.
            val allLocationPermissionsGranted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }

            // An empty grant array, as after an interrupted dialog, counts as denied and hides the
            // location button.
            if (allLocationPermissionsGranted) {
                setupMap()
            } else {
                binding.ibLocation.visibility = View.GONE
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Assigned before setupMap, because every map method depends on it being initialized.
        this.map = googleMap

        setupMap()
    }

    /**
     * Runs from onMapReady and again after permissions are granted.
     */
    private fun setupMap() {
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false

        drawRoutes()

        // Either fine or coarse permission is enough to start updates.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission granted
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            checkPermissions()
        }
    }

    /**
     * A non-null location moves the camera there; null moves it to currentPosition. The "you"
     * marker is always redrawn at currentPosition, not at location.
     */
    private fun showCurrentPosition(location: LatLng?) {
        // nothing to show while the map is not ready yet
        if(!this::map.isInitialized) return

        // or if this fragment is not added to an activity
        if(!isAdded) return

        // Removing the old marker first keeps a single "you" marker on the map.
        currentMarker?.remove()
        currentPosition?.let {
            val markerOptions = MarkerOptions()
                .position(it)
                .title(getString(R.string.map_marker_you))

            // Inflated with the root only for layout params, not attached; if the helper returns
            // no bitmap, the default marker icon is used.
            val selfPositionMarker = getLayoutInflater().inflate(R.layout.custom_marker_pin, binding.root, false)
            VectorBitmapHelper.getCustomMarker(requireActivity(), selfPositionMarker)
                ?.let { markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it)) }

            currentMarker = map.addMarker(markerOptions)
        }

        // Example: location null and currentPosition null removes the old marker and leaves the
        // camera where it is.
        location?.let {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 14.5f))
        }
            ?: currentPosition?.let {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 14.5f))
            }

    }

    private fun showShuttlePositions(shuttles: List<VehicleState>) {

        if(!this::map.isInitialized) return
        // when there are less shuttles than before, we must delete those shuttles from the marker map
        markerMap.removeStatesNotInList(shuttles)

        shuttles.forEach {
            // A state without position is skipped, so an existing marker for it keeps its last
            // place.
            val position = it.position ?: return@forEach

            val destinationPosition = LatLng(
                position.latitude,
                position.longitude
            ) // new live position

            // Heading is computed from the cached earlier state of the same vehicleId to the new
            // one; a vehicle with no cached state starts at 0 degrees.
            val angle = if(viewmodel.cachedVehicleStates.getState(it.vehicleId)  != null) {
                MapLivePositionUtil.angleFromCoordinate(
                    viewmodel.cachedVehicleStates.getState(it.vehicleId)!!,
                    it
                )
            } else {
                0f
            }

            if (markerMap[it.vehicleId] != null) {
                markerMap[it.vehicleId]?.position = destinationPosition
                // Rotation changes only when the position moved, so a standing vehicle keeps its
                // last heading.
                if(viewmodel.cachedVehicleStates.getState(it.vehicleId)?.position != it.position) {
                    markerMap[it.vehicleId]?.rotation = angle
                }

                // With a vehicle chosen, the others are dimmed to 0.5 and the chosen one is
                // opaque; with none chosen, existing markers keep their alpha.
                if(viewmodel.choosenVehicleID != null && viewmodel.choosenVehicleID != it.vehicleId) {
                    markerMap[it.vehicleId]?.alpha = 0.5f
                }
                else if(viewmodel.choosenVehicleID == it.vehicleId) {
                    markerMap[it.vehicleId]?.alpha = 1f
                }
            } else {
                // Centered anchor plus flat makes the bus icon rotate around its middle and lie on
                // the map plane.
                map.addMarker(
                    MarkerOptions()
                        .position(destinationPosition)
                        .icon(BitmapDescriptorFactory.fromBitmap(MapLivePositionUtil.getSmallBusIcon(
                            requireContext())))
                        .anchor(0.5f, 0.5f)
                        .rotation(angle)
                        .visible(true)
                        .draggable(false)
                        .flat(true)
                ).also { marker ->

                    if(viewmodel.choosenVehicleID != null && viewmodel.choosenVehicleID != it.vehicleId) {
                        marker?.alpha = 0.5f
                    }
                    else if(viewmodel.choosenVehicleID == it.vehicleId) {
                        marker?.alpha = 1f
                    }

                    // Workaround to get marker click
                    marker?.tag = it.vehicleId
                }?.let { marker -> markerMap[it.vehicleId] = marker }
            }
        }

        // Set again on every update, each time replacing the previous listener.
        map.setOnMarkerClickListener {
            return@setOnMarkerClickListener onMarkerClick(it)
        }
    }

    private fun drawRoutes() {
        // Each region location that arrives adds a new GeoJSON layer; earlier layers stay on the
        // map.
        this.viewmodel.regionLocationLD.observe(this) {
            it?.let { localItem ->
                localItem.getRoute()?.let { route ->
                    val layer = GeoJsonLayer(map, route)

                    // Set style
                    layer.defaultLineStringStyle.color = VersionManager.INSTANCE.currentDesign().primaryColor()
                    // Route width is 5 dp converted to pixels for the current screen density.
                    layer.defaultLineStringStyle.setLineStringWidth(
                        MetricsUtil.dpToPixel(5f, requireContext()))

                    // Load data to map
                    layer.addLayerToMap()
                }
            }
        }

        // Requests every listed region's location; the results come back through regionLocationLD.
        this.viewmodel.regionLocationsLD.observe(this) {
            it.forEach { regionItem ->
                this.viewmodel.getRegionLocation(requireContext(), regionItem.id.toString())
            }
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        var markerClicked = false
        // The "you" marker is not in markerMap, so clicking it returns false and the map keeps its
        // default click behavior.
        if (markerMap.containsValue(marker)) {
            (marker.tag as String?)?.let {
                // The choice is stored even if setupDataForVehicle returns false, so the dimming
                // in showShuttlePositions follows it anyway.
                viewmodel.choosenVehicleID = it
                if(viewmodel.setupDataForVehicle(it)) {
                    markerClicked = true
                    // The detail page receives the whole state list plus the chosen vehicleId.
                    val bundle = bundleOf(
                        "vehicleStates" to viewmodel.stateLD.value,
                        "chosenVehicleState" to it
                    )
                    adapter.getShuttleMainFragment().openLiveDetailFragment(bundle)
                }
            }
        }

        return markerClicked
    }

    /**
     * Zooms to 16, closer than the 14.5 used for the device position; a null position is ignored.
     */
    fun showVehicle(position: Position?) {
        position?.let {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                LatLng(position.latitude, position.longitude), 16f))
        }
    }

    fun changeShuttleName(state: VehicleState) {
        binding.shuttleHeader.tvShuttleName.text = state.name
    }

    /**
     * The first flag picks the label, the second the visibility; the label later decides the click
     * action in initClickListeners.
     */
    private fun showBackButton(showBackToSearchButton: Boolean, isVisible: Boolean) {
        if(showBackToSearchButton) {
            binding.btnBackTextView.text = this.getString(R.string.back_to_search)
        }
        else {
            binding.btnBackTextView.text = this.getString(R.string.back_all_shuttles)
        }

        if(isVisible) {
            binding.btnBackToRoutes.visibility = View.VISIBLE
        }
        else {
            binding.btnBackToRoutes.visibility = View.GONE
        }
    }

    fun minimizeShuttleInfo(end: Float) {
        // Converts a pixel distance into a guideline fraction from the top, e.g. end 500 in a 2000
        // px view gives 1 - 0.25 = 0.75.
        this.shuttleInfoHeightMinPercentage = 1f - (end/(view?.measuredHeight?:0))
        animateMapView(shuttleInfoHeightMaxPercentage, shuttleInfoHeightMinPercentage, 300)
    }

    fun maximizeShuttleInfo() {
        // Reverses minimizeShuttleInfo with the same 300 ms duration.
        animateMapView(shuttleInfoHeightMinPercentage, shuttleInfoHeightMaxPercentage, 300)
    }


    // keeps the info image at its current size while the map is enlarged
    private fun fixImageSize() {
        // get image view

        val imageView = adapter.getShuttleInfoFragment().view?.findViewById<ImageView>(R.id.shuttleInfoImage)
        imageView?.let {
            // Fixed width and height in pixels replace the previous params, so later guideline
            // moves do not resize the image.
            it.layoutParams = ViewGroup.LayoutParams(it.width, it.height)
        }
    }

    // adapts the layout for the shuttle detail view
    fun changeUIForShuttleInfo(height: Int) {
        currentFragment = FragmentName.DETAIL_FRAGMENT

        // Example: a 600 px detail view in a 2000 px fragment puts the guideline at 0.7.
        this.guidelineEndShuttleDetails = 1f - (height.toFloat()/(view?.measuredHeight?:0))
        this.shuttleInfoHeightMaxPercentage = this.guidelineEndShuttleDetails
        // Animation always starts from the default 0.3, even if the map was enlarged.
        animateMapView(GUIDELINE_DEFAULT_PERCENTAGE, this.guidelineEndShuttleDetails, 200)

        binding.tvZoom.visibility = View.GONE
        binding.ibZoom.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.shuttleHeader.root.visibility = View.VISIBLE
        // Keeps the back button above the header that was just made visible.
        binding.btnBackToRoutes.bringToFront()
        showBackButton(false, true)
    }

    fun resetUI() {
        currentFragment = FragmentName.INFO_FRAGMENT
        // Returns from the detail fraction to 0.3; isMapZoomed is left as it was.
        animateMapView(guidelineEndShuttleDetails, GUIDELINE_DEFAULT_PERCENTAGE, 200)
        binding.tvZoom.visibility = View.VISIBLE
        binding.ibZoom.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.shuttleHeader.root.visibility = View.GONE

        // Outside the detail view the button is shown only for a DESTINATION intent.
        if (requireActivity().intent.hasExtra("DESTINATION")) {
            showBackButton(true, true)
        }
        else {
            showBackButton(false, false)
        }
    }

    /**
     * Besides the guideline, the label and icon switch to their reduce-map state.
     */
    private fun zoomMapView(duration: Long) {
        animateMapView(GUIDELINE_DEFAULT_PERCENTAGE, GUIDELINE_MAX_PERCENTAGE, duration)
        binding.tvZoom.text = getString(R.string.reduce_map)
        binding.ibZoom.setImageResource(R.drawable.shuttle_zoom_out_map)
    }

    private fun resetMapView(duration: Long) {
        animateMapView(GUIDELINE_MAX_PERCENTAGE, GUIDELINE_DEFAULT_PERCENTAGE, duration)
        binding.tvZoom.text = getString(R.string.enlarge_map)
        binding.ibZoom.setImageResource(R.drawable.shuttle_zoom_in_map)
    }

    /**
     * Each animation frame writes guidePercent and reassigns the layout params so the
     * ConstraintLayout lays out again; running animations are not cancelled by a new one.
     */
    private fun animateMapView(start: Float, end: Float, duration: Long) {
        val guideline = binding.mapGuideline

        ValueAnimator.ofFloat(start, end).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { vA ->
                val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = vA.animatedValue as Float
                guideline.layoutParams = params
            }
            start()
        }
    }

    /**
     * Screen y grows downward, so a larger up-y than down-y means a downward swipe, which enlarges
     * the map; an upward swipe restores it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                this.startTouchPosition = event.y
            }

            // Both down and up are consumed; returning true for down is what keeps the up event
            // coming to this listener.
            MotionEvent.ACTION_UP -> {
                // In the detail view swipes are consumed but change nothing.
                if(currentFragment != FragmentName.DETAIL_FRAGMENT) {

                    // swipe down
                    if (event.y > startTouchPosition && !isMapZoomed) {
                        fixImageSize()
                        zoomMapView(150)
                        isMapZoomed = !isMapZoomed
                    }

                    // swipe up
                    else if (event.y < startTouchPosition && isMapZoomed) {
                        resetMapView(150)
                        isMapZoomed = !isMapZoomed
                    }
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * On the first pager page the navigation back stack is popped; other pages hand the back press
     * to the main pager fragment.
     */
    fun onBackPress() {
        if(binding.viewPager.currentItem == 0) {
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                // If this Exception is thrown, there is no more screen to get back from the current back stack. So don't finish the Activity.
            }
        }
        else {
            adapter.getShuttleMainFragment().onBackPress()
        }
    }

    companion object {
        /**
         * Guideline fractions from the top: 0.3 normally, 0.9 with the map enlarged.
         */
        private const val GUIDELINE_DEFAULT_PERCENTAGE = .3f
        private const val GUIDELINE_MAX_PERCENTAGE = .9f
        /**
         * Request code matched in onRequestPermissionsResult.
         */
        private const val permissionsRequestCode = 500
    }

    fun resetFragment() {
        // Only requests a redraw of the pager; pages and adapter are unchanged.
        binding.viewPager.invalidate()
    }
}
