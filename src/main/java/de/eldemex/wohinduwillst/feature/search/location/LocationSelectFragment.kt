/*
 * Lets the user pick a location from a sectioned list or from a map. It hands every choice to a
 * presenter and shows what the presenter sends back. List taps, favorite toggles, swipes, text
 * edits, marker taps and camera stops go to the presenter held by the plugin, which answers
 * through the View methods with sections, markers, the selection and the loading state. A device
 * position comes from the fused client's last known location. A camera stop on the open map starts
 * an address lookup service whose reply comes back through the receiver, fills the text field and,
 * while the map is open, asks for nearby locations. The flags isMapOpen, isMarkerClicked and
 * isFirstCameraIdle are shared by these callbacks, and the map stays null until the Play Services
 * check in onResume succeeds and onMapReady runs.
 */
package de.eldemex.wohinduwillst.feature.search.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pascalwelsch.compositeandroid.fragment.CompositeFragment

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentLocationSelectBinding
import de.eldemex.wohinduwillst.feature.favorites.FavoriteDialogFragment
import de.eldemex.wohinduwillst.feature.search.location.adapters.SectionAdapter
import de.eldemex.wohinduwillst.feature.search.location.helpers.MapsHelper
import de.eldemex.wohinduwillst.feature.search.location.services.FetchAddressIntentService
import de.eldemex.wohinduwillst.feature.search.location.services.FetchAddressResultReceiver
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionItemVO
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionVO
import de.eldemex.wohinduwillst.global.commands.ShowDialogFragmentCommand
import de.eldemex.wohinduwillst.global.views.texts.ClearableEditText
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.widgets.Callback
import de.eldemex.wohinduwillst.widgets.GpsErrorView

import kotlin.math.abs

import net.grandcentrix.thirtyinch.plugin.TiFragmentPlugin

/**
 * One instance serves as the presenter's view and also as the listener for adapter clicks, text
 * clearing, map events and address results, so all of them can read and update the same fields.
 */
class LocationSelectFragment : CompositeFragment(), LocationSelect.View, SectionAdapter.OnClickListener, ClearableEditText.Listener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, FetchAddressResultReceiver.Receiver {

    /**
     * Host callback, told the new value each time showMap or hideMap changes whether the map is
     * visible.
     */
    interface OnLocationSelectedListener {
        fun onMapOpenChanged(open: Boolean)
    }

    /**
     * The lambda builds the presenter, and every presenter call below goes through
     * mTiFragmentPlugin.presenter.
     */
    private val mTiFragmentPlugin: TiFragmentPlugin<LocationSelect.Presenter, LocationSelect.View> = TiFragmentPlugin {
        LocationSelectPresenter()
    }

    private lateinit var binding: FragmentLocationSelectBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var adapter: SectionAdapter? = null
    private var map: GoogleMap? = null
    /**
     * Set just before getDeviceLocation moves the camera, so that the following onCameraIdle is
     * skipped. getDeviceLocation already calls onLocationChanged itself, so without the flag the
     * address lookup would run twice for one fix.
     */
    private var isFirstCameraIdle: Boolean = false
    /**
     * True from a marker tap until the next address result with code 0. While it is set, that
     * result does not overwrite the text field, and camera moves keep the big station icon in the
     * centre.
     */
    private var isMarkerClicked: Boolean = false
    /**
     * Text length after the last edit, kept to tell one-character edits apart from larger
     * replacements.
     */
    private var lastInputSize: Int = 0

    private lateinit var mapView: MapView

    /**
     * A Handler made without a looper argument uses the looper of the thread that builds the
     * fragment, so address results are delivered on that thread.
     */
    private val fetchAddressResultReceiver = FetchAddressResultReceiver(Handler())

    /**
     * Links each marker now on the map to the location it stands for. updateLocationsAroundMe
     * rebuilds it and onMarkerClick reads it.
     */
    private var markerMap = HashMap<Marker, Location>()

    var listener: OnLocationSelectedListener? = null

    init {
        addPlugin(mTiFragmentPlugin)
    }

    override fun getEditTextView(): ClearableEditText {
        return binding.locationEditText
    }

    /**
     * Kept in step with the map group's visibility by showMap and hideMap only.
     */
    override var isMapOpen: Boolean = false

    /**
     * Set when the field gains focus while the map is open, or when the text changes by exactly
     * one character. updateCameraPosition resets it.
     */
    override var isTextSearchOnMapOpened: Boolean = false

    override fun showAddFavoriteDialog(sectionItemVO: SectionItemVO) {
        val dialogFragment: FavoriteDialogFragment = FavoriteDialogFragment.newInstance(sectionItemVO)
        // The same request code is matched in onActivityResult to pick up the dialog's result.
        dialogFragment.setTargetFragment(this@LocationSelectFragment, 999)
        ShowDialogFragmentCommand(fragmentManager, dialogFragment)
                .execute()
    }

    override fun updateSections(sections: ArrayList<SectionVO>) {
        adapter?.update(sections)
    }

    /**
     * Markers and the lookup table are cleared first, so each call replaces the earlier set. A
     * null list leaves the map empty, and before onMapReady no markers can be added.
     */
    override fun updateLocationsAroundMe(aroundMeStations: List<Location>?) {
        map?.clear()
        markerMap.clear()
        aroundMeStations?.stream()?.forEach {
            val position = it.position
            val latitude = position.latitude
            val longitude = position.longitude
            val lan = LatLng(latitude, longitude)
            val markerOptions = MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_station))
                    .position(lan)
            val marker = map?.addMarker(markerOptions)
            // If the map is not ready yet, no marker is added and nothing is stored.
            if (marker != null) {
                markerMap[marker] = it
            }
        }
    }

    override fun updateSelectedLocation(location: Location?) {
        // Scrolls only when both the adapter and the returned position are non-null.
        adapter?.setSelectedLocation(location)?.let {
            scrollToPosition(it)
        }
    }

    override fun setSelectedFromLocation(location: Location?) {
        adapter?.fromLocation = location
    }

    override fun setSelectionLabel(label: String) {
        adapter?.selectionLabel = label
    }

    /**
     * The adapter always enters its loading state, but the separate progress bar is shown only
     * over an open map. The list then jumps back to its first row.
     */
    override fun showProgressBar() {
        adapter?.isLoading = true

        if (isMapOpen) {
            binding.progressBar.visibility = View.VISIBLE
        }

        scrollToPosition(0)
    }

    override fun hideProgressBar() {
        adapter?.isLoading = false

        // Hidden whether or not the map is open; INVISIBLE keeps its layout space.
        binding.progressBar.visibility = View.INVISIBLE
    }

    /**
     * The shown snackbar is returned so the caller can set its text and action.
     */
    override fun showUndoSnackbar(): Snackbar {
        val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_SHORT)
        snackbar.show()
        return snackbar
    }

    override fun showMap() {
        binding.mapGroup.visibility = View.VISIBLE

        isMapOpen = true
        listener?.onMapOpenChanged(isMapOpen)
    }

    override fun hideMap() {
        binding.mapGroup.visibility = View.GONE
        binding.progressBar.visibility = View.INVISIBLE

        isMapOpen = false
        listener?.onMapOpenChanged(isMapOpen)
    }

    override fun getTrackingParams(): Bundle {
        return mTiFragmentPlugin.presenter.trackingParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it is ready before onStart reads the last location.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and not attached to the container.
        // binding may only be used from this point on.
        binding = FragmentLocationSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes address results to onReceiveResult until onDestroy detaches it.
        fetchAddressResultReceiver.setReceiver(this)

        // While the field has focus, the presenter's auto-selection is off. Losing focus turns it
        // back on.
        getEditTextView().onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && isMapOpen) {
                isTextSearchOnMapOpened = true
            }
            if (hasFocus) {
                mTiFragmentPlugin.presenter.trackingMethod = "search"
            }
            mTiFragmentPlugin.presenter.isAutoSelectionEnabled = !hasFocus
        }

        getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing "Ber" to "Berl" differs by 1 and sets the flag, while a setText from ""
                // to "Berlin Hbf" differs by 10 and does not.
                if (abs(s.toString().length - lastInputSize) == 1) {
                    isTextSearchOnMapOpened = true
                }
                lastInputSize = s.toString().length
            }
        })

        getEditTextView().listener = this

        // The adapter exists only from here, so the View methods that use adapter?. do nothing
        // before onViewCreated.
        adapter = SectionAdapter(this)

        mapView = view.findViewById(R.id.mapView)
        // MapView needs the lifecycle forwarded by hand: onCreate here, then onResume, onPause,
        // onLowMemory and onDestroy below.
        mapView.onCreate(savedInstanceState)

        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.recylcerView.setHasFixedSize(true)
        binding.recylcerView.layoutManager = mLayoutManager
        binding.recylcerView.adapter = this.adapter

        // Swiping a row left is offered to the presenter as a delete, drawn by
        // SwipeToDeleteCallback.
        val swipeToDeleteCallback = SwipeToDeleteCallback()
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.recylcerView)

        // Starts with the progress bar hidden and the adapter out of its loading state.
        hideProgressBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // A missing extra or one of another type gives null through the safe cast, and then
            // nothing is added.
            val sectionItemVO = data?.extras?.get("args.section.item.vo.") as? SectionItemVO
            sectionItemVO?.let {
                mTiFragmentPlugin.presenter.addToFavorites(it)
                mTiFragmentPlugin.presenter.trackingMethod = "favorites"
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_ACCESS_FINE_LOCATION) {
            // An empty result array, as when the request is cancelled, counts as a denial and
            // shows the GPS dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocation()
            } else {
                showGpsErrorDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // With permission already granted, this only refreshes the presenter's device location. It
        // moves no camera and starts no lookup.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            updateDeviceLocation()
        }
    }

    override fun onResume() {
        super.onResume()

        mapView.onResume()

        // Runs on every resume, so getMapAsync may call onMapReady again, which re-registers the
        // same listeners on the map.
        checkGooglePlayServices()
    }

    override fun onPause() {
        super.onPause()

        mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        mapView.onLowMemory()
    }

    override fun onDestroy() {
        fetchAddressResultReceiver.setReceiver(null)
        mapView.onDestroy()
        try {
            super.onDestroy()
        } catch (e: Exception) {
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Cannot be null here because it was just assigned.
        val mapSettings: UiSettings = map!!.uiSettings
        mapSettings.isTiltGesturesEnabled = true
        mapSettings.isMapToolbarEnabled = false
        map?.setOnMarkerClickListener(this)
        map?.setOnCameraIdleListener(this)
        map?.setOnCameraMoveListener(this)
        // Returning true consumes the click, so the map's own recentering does not run.
        // checkLocation moves the camera itself.
        map?.setOnMyLocationButtonClickListener {
            checkLocation()
            return@setOnMyLocationButtonClickListener true
        }

        try {
            // Throws SecurityException without location permission. It is caught so the map still
            // loads, with the my-location layer left off.
            map?.isMyLocationEnabled = true
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Set even for a marker not in markerMap, and it then stays set until the next address
        // result.
        isMarkerClicked = true
        // Unknown markers return false so the map handles them in its default way.
        val selectedStation = markerMap[marker] ?: return false
        getEditTextView().setText(selectedStation.name)
        mTiFragmentPlugin.presenter.setSelectedLocation(selectedStation)

        // An android Location is built only because updateCameraPosition takes that type; the
        // provider string is just a label.
        val mockLocation = android.location.Location("Marker")
        mockLocation.latitude = selectedStation.position.latitude
        mockLocation.longitude = selectedStation.position.longitude

        // The animated move ends in onCameraIdle, which looks up the station's address. Since
        // isMarkerClicked is set, that address does not replace the station name in the field.
        updateCameraPosition(mockLocation, true)
        binding.centerMarker.setImageResource(R.drawable.ic_marker_station_big)

        return true
    }

    override fun onCameraIdle() {
        if (isFirstCameraIdle) {
            isFirstCameraIdle = false
            return
        }

        // Camera stops while the map is hidden start no lookup.
        if (!isMapOpen) {
            return
        }

        val center: LatLng? = map?.cameraPosition?.target

        if (center != null) {
            val location = android.location.Location("Camera")
            location.latitude = center.latitude
            location.longitude = center.longitude

            onLocationChanged(location)
        }
    }

    /**
     * Any camera move not started by a marker tap switches the centre icon back to the position
     * marker.
     */
    override fun onCameraMove() {
        if (!isMarkerClicked) {
            binding.centerMarker.setImageResource(R.drawable.ic_marker_myposition)
        }
    }

    override fun didClearText() {
        // Clearing the field drops the selection and scrolls the list to the top.
        mTiFragmentPlugin.presenter.setSelectedLocation(null)
        scrollToPosition(0)
    }

    override fun onSectionItemClicked(sectionItemVO: SectionItemVO, position: Int) {
        // Each handled type records its source in trackingMethod, and all other types are ignored.
        when (sectionItemVO.type) {
            // current position
            10 -> {
                getEditTextView().setText("")
                // Hiding the map first means the later address result only fills the text field
                // and requests no nearby locations.
                hideMap()
                getLocationPermission()
                mTiFragmentPlugin.presenter.trackingMethod = "position"
            }
            // show map
            11 -> {
                // Showing the map first sets isMapOpen, so the address result for the device
                // location also requests nearby locations.
                showMap()
                getLocationPermission()
                mTiFragmentPlugin.presenter.trackingMethod = "map"
            }
            // nearby
            4 -> {
                mTiFragmentPlugin.presenter.trackingMethod = "poi"
                updateSelectedSectionItem(sectionItemVO)
            }
            // search result
            3 -> {
                mTiFragmentPlugin.presenter.trackingMethod = "search"
                updateSelectedSectionItem(sectionItemVO)
            }
            // history
            5 -> {
                mTiFragmentPlugin.presenter.trackingMethod = "history"
                updateSelectedSectionItem(sectionItemVO)
            }
            // favorites
            9 -> {
                mTiFragmentPlugin.presenter.trackingMethod = "favorites"
                updateSelectedSectionItem(sectionItemVO)
            }
            else -> return
        }
    }

    override fun onSectionItemFavoriteClicked(sectionItemVO: SectionItemVO, position: Int) {
        // No favoriteVO means the item is not a favorite yet, so the add dialog is shown.
        // Otherwise it is removed at once.
        if (sectionItemVO.favoriteVO == null) {
            showAddFavoriteDialog(sectionItemVO)
        } else {
            mTiFragmentPlugin.presenter.removeFromFavorites(sectionItemVO)
            mTiFragmentPlugin.presenter.trackingMethod = "history"
        }
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        // Only result code 0 is handled. Other codes leave isMarkerClicked unchanged.
        if (resultCode == 0) {
            val locationAddress = resultData.getString("de.eldemex.wohinduwillst.services.result.data.key")
            // The receiver holds the location that onLocationChanged stored before starting the
            // service.
            val location = fetchAddressResultReceiver.location

            if (locationAddress != null && location != null) {
                if (!isMarkerClicked) {
                    getEditTextView().setText(locationAddress)
                }

                if (isMapOpen) {
                    mTiFragmentPlugin.presenter.requestLocationsAroundMe(locationAddress, location)
                }
            }

            // Cleared after every code-0 result, even when the address or location is missing.
            isMarkerClicked = false
        }
    }

    private fun scrollToPosition(position: Int) {
        // The cast relies on the LinearLayoutManager set in onViewCreated.
        val mLayoutManager = binding.recylcerView.layoutManager as LinearLayoutManager
        mLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun checkGooglePlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            // For a resolvable error the Play Services dialog is shown and the map is not
            // requested. A later resume that finds the services available will request it.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(requireActivity(), result, REQUEST_GOOGLE_PLAY_SERVICES)?.show()
            } else {
                System.out.println("Google Play Services not available!")
            }
        } else {
            mapView.getMapAsync(this)
        }
    }

    override fun updateCameraPosition(currentLocation: android.location.Location, animate: Boolean) {
        // Any programmatic camera move ends the text-search state. Before onMapReady, map is null
        // and the camera stays put.
        isTextSearchOnMapOpened = false
        val cameraPosition: CameraPosition = MapsHelper.getCameraPosition(currentLocation)

        if (animate) {
            map?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    private fun updateSelectedSectionItem(sectionItemVO: SectionItemVO) {
        mTiFragmentPlugin.presenter.setSelectedLocation(sectionItemVO.location)
    }

    private fun getLocationPermission() {
        // A missing permission is requested. The answer arrives in onRequestPermissionsResult,
        // which goes on to checkLocation.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), REQUEST_PERMISSION_ACCESS_FINE_LOCATION)
        } else {
            checkLocation()
        }
    }

    /**
     * Fetches the device location if GPS is enabled and permitted, otherwise shows the GPS error dialog.
     */
    private fun checkLocation() {
        // Both conditions are needed: with permission granted but the GPS provider off, the error
        // dialog still appears.
        if (isGpsEnabled() && isGpsPermissionGranted()) {
            getDeviceLocation()
        } else {
            showGpsErrorDialog()
        }
    }

    private fun showGpsErrorDialog() {
        val gpsErrorView = GpsErrorView(requireContext())

        // A transparent background leaves the look of the dialog to the custom view.
        val dialog: MaterialDialog =
                MaterialDialog.Builder(requireContext())
                        .customView(gpsErrorView, false)
                        .backgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                        .dismissListener {
                            it.dismiss()
                        }
                        .show()

        gpsErrorView.setCallback(object : Callback {

            // Retry opens the matching settings screen and then closes the dialog.
            override fun onRetry() {
                openSettings()
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }

        })
    }

    internal fun openSettings() {
        // With GPS on, the missing piece is the permission, so the app's details screen opens.
        // With GPS off, the location source settings open instead.
        if (isGpsEnabled()) {
            val settingsIntent = Intent()
            settingsIntent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
            settingsIntent.data = Uri.parse("package:" + requireActivity().packageName)
            // The flags open settings as a separate task that stays out of history and the recents
            // list.
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            requireContext().startActivity(settingsIntent)
        } else if (context != null) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            requireContext().startActivity(intent)
        }
    }

    private fun isGpsEnabled(): Boolean {
        // A detached fragment reports GPS as off.
        return if (context == null) {
            false
        } else {
            val locationManager: LocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    private fun isGpsPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
    }

    private fun getDeviceLocation() {
        try {
            // lastLocation may complete with a null result when there is no recent fix. Nothing
            // happens then.
            val locationResult: Task<android.location.Location> = fusedLocationProviderClient.lastLocation
            locationResult.addOnCompleteListener {
                if (it.isSuccessful) {
                    val location: android.location.Location? = it.result
                    if (location != null) {
                        // Ignore the camera idle caused by the following camera move
                        isFirstCameraIdle = true
                        // Updates the presenter and starts the address lookup before the camera is
                        // moved.
                        onLocationChanged(location)
                        updateCameraPosition(location)
                    }
                } else {
                    // Failures are only logged to Crashlytics; the user sees nothing.
                    FirebaseCrashlytics.getInstance().log(it.exception?.stackTrace.toString())
                }
            }
        } catch (ex: SecurityException) {
            FirebaseCrashlytics.getInstance().log(ex.stackTrace.toString())
        }
    }

    /**
     * Unlike getDeviceLocation, this only stores the location on the presenter.
     */
    private fun updateDeviceLocation() {
        try {
            val locationResult: Task<android.location.Location> = fusedLocationProviderClient.lastLocation
            locationResult.addOnCompleteListener {
                if (it.isSuccessful) {
                    val location: android.location.Location? = it.result
                    if (location != null) {
                        mTiFragmentPlugin.presenter.deviceLocation = location
                    }
                } else {
                    FirebaseCrashlytics.getInstance().log(it.exception?.stackTrace.toString())
                }
            }
        } catch (ex: SecurityException) {
            FirebaseCrashlytics.getInstance().log(ex.stackTrace.toString())
        }
    }

    private fun onLocationChanged(location: android.location.Location) {
        // The presenter gets the location first. Then the receiver stores it, so onReceiveResult
        // can pair it with the address the service sends back.
        mTiFragmentPlugin.presenter.deviceLocation = location

        fetchAddressResultReceiver.location = location
        FetchAddressIntentService.startActionGetAddress(activity, location, fetchAddressResultReceiver)
    }

    companion object {
        /**
         * Request codes matched in onRequestPermissionsResult and passed to the Play Services
         * error dialog.
         */
        private const val REQUEST_PERMISSION_ACCESS_FINE_LOCATION = 123
        private const val REQUEST_GOOGLE_PLAY_SERVICES = 234

        /**
         * Alpha range and swipe scaling used by SwipeToDeleteCallback.onChildDraw.
         */
        const val MAX_ALPHA = 255
        const val MIN_ALPHA = 0
        const val MIN_PERCENTAGE: Double = 0.05
        const val PERCENTAGE_MULTIPLIER: Int = 5

        fun newInstance(): LocationSelectFragment {
            return LocationSelectFragment()
        }
    }


    /**
     * Inner class so it can reach the presenter, context and resources. The constructor offers
     * left swipes, but getMovementFlags decides per row.
     */
    inner class SwipeToDeleteCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        /**
         * Needs an attached fragment; it is built in onViewCreated.
         */
        private val icon: Drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_delete)!!
        private val background: ColorDrawable = ColorDrawable(Color.RED)
        private val margin: Int = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

        init {
            // Tints the delete icon white over the red background.
            icon.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // The presenter picks the swipe flags for each row; zero makes a row unswipeable.
            val swipeFlags = mTiFragmentPlugin.presenter.getSwipeFlags(viewHolder)
            return makeMovementFlags(0, swipeFlags)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            (viewHolder as? SectionAdapter.SectionItemViewHolder)?.let {
                mTiFragmentPlugin.presenter.onSwiped(it)
            }
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            val itemView = viewHolder.itemView
            // For a 400 px row, minX is 20 and maxX is 380. dX -20 gives 0, and dX -58 gives 0.1,
            // which scales to 0.5 and alpha 127. From dX -96 on the value is 1, for full alpha
            // 255.
            val minX = itemView.width * MIN_PERCENTAGE
            val maxX = itemView.width - minX
            val percentageOfSwipe = ((dX + minX) / maxX) * -1

            val newPercentageOfSwipe = percentageOfSwipe * PERCENTAGE_MULTIPLIER

            val newAlpha = when {
                newPercentageOfSwipe < 0 -> 0f
                newPercentageOfSwipe > 1 -> 1f
                else -> newPercentageOfSwipe.toFloat()
            }

            // Maps the clamped 0..1 value onto the 0..255 alpha range.
            val displayAlpha = newAlpha * (MAX_ALPHA - MIN_ALPHA) + MIN_ALPHA

            // Only a left swipe draws background and icon. Otherwise the bounds are zeroed so
            // nothing from an earlier frame is drawn.
            if (dX < 0) {
                setIconBounds(itemView)
                setBackgroundBounds(itemView, dX)

                icon.alpha = displayAlpha.toInt()
            } else {
                background.setBounds(0, 0, 0, 0)
                icon.setBounds(0, 0, 0, 0)

                icon.alpha = 0
            }

            background.draw(c)
            icon.draw(c)
        }

        private fun setIconBounds(itemView: View) {
            // Centres the icon vertically and aligns it to the row's right edge, inset by the
            // margin. itemView.top puts it in RecyclerView coordinates.
            val iconTop: Int = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
            val iconBottom: Int = iconTop + icon.intrinsicHeight
            val iconLeft: Int = itemView.right - margin - icon.intrinsicWidth
            val iconRight: Int = itemView.right - margin

            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        }

        private fun setBackgroundBounds(itemView: View, dX: Float) {
            // The red area runs from the row's shifted left edge (right + dX) to its right edge,
            // so it grows as the swipe goes on.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        }
    }
}
