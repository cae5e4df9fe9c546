/*
 * Lets the user pick a tourism region, either by typing a place name or by using the device
 * location, and then opens TourismActivity for that region. Each edit of the search field that
 * reaches the length threshold asks the view model to search. Results and the stored history and
 * favorites come back through LiveData observers into the adapter. The location button asks for
 * permission. Once permission is granted, the last known location goes into
 * viewModel.userLocation, whose observer reverse-geocodes it and writes the locality into the
 * search field. That text change then starts a search through this activity's own TextWatcher
 * callbacks.
 */
package de.eldemex.wohinduwillst.feature.tourism.activities

import android.Manifest
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import de.eldemex.wohinduwillst.databinding.ActivityTourismRegionSearchBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.tourism.adapter.TourismSearchResultsAdapter
import de.eldemex.wohinduwillst.feature.tourism.models.LatLon
import de.eldemex.wohinduwillst.feature.tourism.models.Region
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismRegionSearchViewModel
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Location
import java.io.IOException
import java.util.Locale

class TourismRegionSearchActivity : WdwThemedActivity(), TourismSearchResultsAdapter.ClickListener, TextWatcher {

    private val viewModel: TourismRegionSearchViewModel by viewModels()
    private lateinit var binding: ActivityTourismRegionSearchBinding
    private companion object {
        // minimum query length before a search is started
        const val SEARCH_TRESHOLD = 3
    }
    /**
     * Built at field initialisation with this activity as its listener, so taps on results arrive
     * in onClick.
     */
    private val adapter = TourismSearchResultsAdapter(this)
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTourismRegionSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        themeStatusBar()
        binding.root.background = GradientHelper.getBackgroundDrawable()

        initRecyclerView()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        viewModel.historyAndFavorites.observe(this) {
            adapter . setHistoryAndFavorites (it)
        }

        viewModel.searchResults.observe(this) {
            adapter.updateResults(it)
        }

        viewModel.userLocation.observe(this) {
            if (it != null) {
                val geocoder = Geocoder(this, Locale.getDefault())
                val userLocationCity = try {
                    // Reverse geocoding runs synchronously inside the observer. An IOException or
                    // an empty result yields null, and the search field is then left unchanged.
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()
                } catch (e: IOException) {
                    null
                }
                // Because this activity is the field's TextWatcher, setting the text calls
                // onTextChanged, so a locality of three or more characters immediately starts a
                // search.
                userLocationCity?.let { address ->
                    binding.etSearch.setText(address.locality, TextView.BufferType.EDITABLE)
                }
            }
        }

        binding.etSearch.addTextChangedListener(this)
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnCurrentLocation.setOnClickListener {
            locationPermissionRequest.launch(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION))
        }

    }

    private fun requestLocation() {
        // The last known location can be null. It is posted as is, and the userLocation observer
        // skips null values.
        val location: Task<android.location.Location> = fusedLocationClient.lastLocation
        location.addOnSuccessListener {
            viewModel.userLocation.postValue(it)
        }
    }

    private fun initRecyclerView() {
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = adapter

        // Loads history and favorites when the list is created, so the list has content before
        // anything is typed.
        viewModel.loadHistoryAndFavorites()
    }

    override fun onClick(location: Location) {
        viewModel.saveHistory(location)
        val geocoder = Geocoder(this, Locale.getDefault())
        val city = try {
            geocoder.getFromLocation(location.position.latitude, location.position.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        // Uses the geocoded locality when one is available, and otherwise falls back to the
        // result's own name.
        val cityName = city?.locality ?: location.name
        val latLon = LatLon(location.position.latitude, location.position.longitude)
        val region = Region(cityName, latLon)

        val intent = Intent(this, TourismActivity::class.java)
        intent.putExtra("region", region)
        intent.clearStack()
        startActivity(intent)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // nothing to do
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // For example, "Be" does nothing and "Ber" searches. Every later keystroke starts a new
        // search. Shortening the text below three characters does not clear earlier results.
        if (charSequence != null && charSequence.toString().length >= SEARCH_TRESHOLD) {
            viewModel.searchLocation(this, charSequence.toString())
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // nothing to do
    }

    /**
     * Registered as a field initialiser, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // The fine permission is checked before the coarse one. Either grant leads to a single
            // requestLocation call.
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                requestLocation()
            }
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                requestLocation()
            }
            else -> {
                // Shown only when neither location permission was granted.
                Snackbar.make(binding.root, "Keine Berechtigungen den aktuellen Standort abzufragen.", Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
