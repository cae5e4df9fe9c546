/*
 * Hosts the tourism screen: a two-page pager switched by a button, a tab row that filters
 * destinations by type, and a location permission request whose result feeds the user's last known
 * position into TourismViewModel. onCreate wires these up in a fixed order, loads all destinations
 * unfiltered, then asks for permissions. Both the on-screen back button and the system back key
 * navigate to HomeActivity instead of just finishing.
 */
package de.eldemex.wohinduwillst.feature.tourism.activities

import android.Manifest
import android.content.Intent
import android.location.Location
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityTourismBinding
import de.eldemex.wohinduwillst.feature.bahnid.utils.clearStack
import de.eldemex.wohinduwillst.feature.bahnid.utils.underline
import de.eldemex.wohinduwillst.feature.home.HomeActivity
import de.eldemex.wohinduwillst.feature.home.WdwThemedActivity
import de.eldemex.wohinduwillst.feature.tourism.adapter.TourismMapListViewpagerAdapter
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationType
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel
import android.os.Bundle

class TourismActivity : WdwThemedActivity() {

    private lateinit var binding: ActivityTourismBinding
    private val viewModel: TourismViewModel by viewModels()
    private val adapter = TourismMapListViewpagerAdapter(this@TourismActivity)
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    companion object {
        const val CHOSEN_REGION: String = "region"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTourismBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val view = binding.root
        setContentView(view)
        themeStatusBar()
        // Tabs are set up and tab 0 is selected before initFilter registers its listener, so that
        // first selection triggers no filter call. The unfiltered loadDestinations call below
        // supplies the initial data.
        setupTabs()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        binding.btnBack.setOnClickListener { backToHome() }
        binding.tvRegionName.underline()
        initViewpager()
        initChangeFragmentButton()
        initFilter()
        binding.tvRegionName.setOnClickListener { }

        viewModel.loadDestinations(this@TourismActivity, null)
        checkLocationPermissions()
    }

    /**
     * Replaces the default back behaviour, which would finish this activity, with the same
     * navigation as the on-screen back button.
     */
    override fun onBackPressed() {
        backToHome()
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. Location is requested when either fine or coarse
     * permission is granted; if neither is granted, a Snackbar is shown.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false -> {
                    requestLocation()
                }

                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false -> {
                    requestLocation()
                }

                else -> {
                    Snackbar.make(
                        binding.root,
                        "Keine Berechtigungen den aktuellen Standort abzufragen.",
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
            }
        }

    private fun requestLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            // Got last known location. In some rare situations this can be null.
            viewModel.userLocation.postValue(location)
        }
    }

    fun checkLocationPermissions() {
        // Asks for both permissions together, and the user may grant only coarse location, which
        // the callback above also accepts.
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun setupTabs() {
        val tabs = binding.tourismFilterLayout.tabLayout
        val images = listOf<Int?>(
            null,
            R.drawable.ic_camera,
            R.drawable.ic_masks,
            R.drawable.ic_food,
            R.drawable.ic_backpack
        )
        val textList = listOf(
            "Alle",
            "Ausflugs-\nziele",
            "Veranstal-\ntungen",
            "Essen&\nTrinken",
            "Touren\n&Wege"
        )

        // The tab at position i takes textList[i] and images[i], so the layout's tab count must
        // not exceed the five entries in each list. Tab 0 has no image, so its ImageView is
        // hidden.
        textList.forEach { _ ->
            for (index in 0 until tabs.tabCount) {
                val tab = tabs.getTabAt(index)
                tab
                    ?.setCustomView(R.layout.item_filter_tab)
                tab?.customView?.findViewById<TextView>(R.id.tab_item_text)?.text = textList[index]
                tab?.customView?.findViewById<ImageView>(R.id.tab_item_icon)?.let { iv ->
                    images[index]?.let {
                        iv.setImageDrawable(ContextCompat.getDrawable(this, it))
                    } ?: run { iv.isVisible = false }
                }
            }
        }

        tabs.getTabAt(0)?.select()
    }

    private fun initFilter() {
        binding.tourismFilterLayout.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions map to filters: 0 clears the filter, 1 to 3 select poi, event and
                // restaurant, and any other position selects tour. Reselecting the active tab does
                // nothing, so it causes no reload.
                when (tab.position) {
                    0 -> viewModel.filter(this@TourismActivity, null)
                    1 -> viewModel.filter(this@TourismActivity, DestinationType.poi)
                    2 -> viewModel.filter(this@TourismActivity, DestinationType.event)
                    3 -> viewModel.filter(this@TourismActivity, DestinationType.restaurant)
                    else -> viewModel.filter(this@TourismActivity, DestinationType.tour)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun initViewpager() {
        binding.viewpager.adapter = adapter
        // Swiping is disabled, so the page only changes through switchFragments.
        binding.viewpager.isUserInputEnabled = false
    }

    private fun initChangeFragmentButton() {
        binding.btnSwitchMapList.setOnClickListener { switchFragments() }
    }

    private fun switchFragments() {
        // Toggles between pages 0 and 1. While page 1 is showing, the button shows the map icon
        // and label; while page 0 is showing, it shows the list icon and label.
        if (binding.viewpager.currentItem == 0) {
            binding.viewpager.currentItem = 1
            binding.switchIcon.setImageResource(R.drawable.ic_tourism_map)
            binding.switchText.text = getString(R.string.map)
        } else {
            binding.viewpager.currentItem = 0
            binding.switchIcon.setImageResource(R.drawable.ic_list)
            binding.switchText.text = getString(R.string.list)
        }
    }

    private fun backToHome() {
        // clearStack is applied to the intent before HomeActivity is started, and this method does
        // not call finish itself.
        val intent = Intent(this, HomeActivity::class.java)
        intent.clearStack()
        startActivity(intent)
    }
}
