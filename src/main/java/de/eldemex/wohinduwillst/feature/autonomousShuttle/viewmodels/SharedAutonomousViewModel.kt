package de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng

import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.RegionInformation
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.GeoJsonHelper
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.containsRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.updateRegion
import de.eldemex.wohinduwillst.networking.BackendManager

import java.util.LinkedList

import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Used to provide Regions, Information, Vehicle_States and Vehicle_Positions for the AutonomousShuttleFragment and the mapFragment
 */
class SharedAutonomousViewModel : ViewModel() {

    /**
     * Stores the regions
     */
    private var cachedRegions = LinkedList<AutonomousRegion>()

    /**
     * Used to get the previously received vehicle states.
     */
    var cachedVehicleStates: List<VehicleState> = LinkedList()
        /**
         * Holds the states from before the latest vehicle state update, not the current ones.
         */
        private set

    /**
     * Checks if a Region exists in the cached [AutonomousRegion]s, if so update it, otherwise add it
     * @param region [AutonomousRegion]
     */
    private fun cacheRegion(region: AutonomousRegion) {
        // Keeps at most one cached entry per region id.
        if (cachedRegions.containsRegion(region.id)) {
            cachedRegions.updateRegion(region)
        } else {
            cachedRegions.add(region)
        }
    }

    /**
     * RegionId of the chosen region
     */
    var chosenRegionId: String = ""

    /**
     * Name of the chosen site
     */
    var chosenSiteName: String = ""

    /**
     * SiteId of the chosen site
     */
    private var chosenSiteId: String = ""

    /**
     * VehicleId of the choosen vehicle
     */
    var choosenVehicleID: String? = null

    /**
     * Contains all available regions and their data
     */
    private var regionsViewModel = MutableLiveData<List<AutonomousRegion>>()

    /**
     * Contains all Site Locations of a region
     */
    private var regionLocationsViewModel = MutableLiveData<List<AutonomousRegion>>()

    /**
     * Contains information of a site
     */
    private var regionLocationViewModel = MutableLiveData<AutonomousRegion>()

    /**
     * Provides information about a region
     */
    private var regionInformationViewModel = MutableLiveData<RegionInformation>()

    /**
     * Provides available Shuttles
     */
    private var vehicleStatesViewModel = MutableLiveData<List<VehicleState>>()

    /**
     * MutableLiveData used to get the position of the mapMarker
     */
    val chosenCoordinateLD: MutableLiveData<LatLng>
        get() = chosenCoordinate

    /**
     * MutableLiveData used to get the RegionInformation object
     */
    val regionInformationLD: MutableLiveData<RegionInformation>
        get() = regionInformationViewModel

    /**
     * MutableLiveData used to get the AutonomousRegion object
     */
    val regionLocationLD: MutableLiveData<AutonomousRegion>
        get() = regionLocationViewModel

    /**
     * MutableLiveData used to get the Locations of a region
     */
    val regionLocationsLD: MutableLiveData<List<AutonomousRegion>>
        get() = regionLocationsViewModel

    /**
     * MutableLiveData used to get the available regions
     */
    val regionsLD: MutableLiveData<List<AutonomousRegion>>
        get() = regionsViewModel

    /**
     * MutableLiveData used to get the available vehicles
     */
    val stateLD: MutableLiveData<List<VehicleState>>
        get() = vehicleStatesViewModel

    /**
     * Setups data for a specific vehicleId
     */
    fun setupDataForVehicle(vehicleId: String): Boolean{
        // Searches the cached regions only, so a vehicle is found only after its site was loaded
        // through getRegionLocation.
        cachedRegions.forEach {region ->
            region.states.forEach { state ->
                if(state.vehicleId == vehicleId){
                    // Set Coordinates for selected ShuttleID
                    chosenCoordinate.postValue(GeoJsonHelper.getRoutePosition(region.routeString))
                    // Site name and id are taken from the first region whose states contain the
                    // vehicle.
                    chosenSiteName = region.siteName
                    setSiteId(region.id.toString())
                    return true
                }
            }
        }
        // False means no cached region holds this vehicle and nothing was changed.
        return false
    }

    /**
     * MutableLiveData to indicate name of the selected region
     */
    var chosenRegionName = MutableLiveData<String>()
        /**
         * Posted from the background thread in getRegionLocation, so observers see it
         * asynchronously.
         */
        private set

    /**
     * MutableLiveData  to store the Coordinates for the Position of a marker
     */
    private var chosenCoordinate = MutableLiveData<LatLng>()

    /**
     * Used to set the region Id
     * @param String regionId
     */
    fun setRegionId(id: String){
        chosenRegionId = id
    }

    /**
     * Used to set the site Id
     * @param String siteId
     */
    fun setSiteId(id: String){
        chosenSiteId = id
    }

    /**
     * Used to show all regions
     * @param Context context
     */
    fun getRegions(context: Context) {
        val api = BackendManager.getInstance(context).api
        // Work runs on the io scheduler; results go through postValue because setValue is only
        // allowed on the main thread.
        api.getAutonomousRegions().subscribeOn(Schedulers.io()).subscribe(
            { regions ->
                regionsViewModel.postValue(regions)
            }
        ) { throwable ->
            regionsViewModel.postValue(listOf())
            // On failure observers get an empty list rather than no update.
            Timber.e(throwable)
        }
    }

    /**
     * Loads the sites of a region
     * @param Context context
     */
    fun getRegionLocations(context: Context) {
        val api = BackendManager.getInstance(context).api
        // Uses chosenRegionId as it is when the call is made, so setRegionId must come first.
        api.getAutonomousRegionLocations(chosenRegionId)
            .subscribeOn(Schedulers.io()).subscribe(
                { locations ->
                    regionLocationsViewModel.postValue(locations)
                }
            ) { throwable ->
                regionLocationsViewModel.postValue(listOf())
                Timber.e(throwable)
            }
    }

    /**
     * Loads information about a site
     * @param Context context
     */
    fun getRegionLocation(context: Context, locationId: String = chosenSiteId) {
        // The site id defaults to chosenSiteId, read at call time.
        val api = BackendManager.getInstance(context).api
        api.getAutonomousRegionLocation(chosenRegionId, locationId)
            .subscribeOn(Schedulers.io()).subscribe(
                { region ->
                    cacheRegion(region)
                    // The region is cached before posting, so setupDataForVehicle can find its
                    // vehicles once observers react.
                    chosenRegionName.postValue(region.siteName)
                    regionLocationViewModel.postValue(region)
                }
            ) { throwable ->
                regionLocationViewModel.postValue(null)
                // Failure posts null, so observers must handle a missing region.
                Timber.e(throwable)
            }
    }

    /**
     * Loads information about a region
     *  @param Context context
     */
    fun getRegionInformation(context: Context) {
        val api = BackendManager.getInstance(context).api
        // Needs both region and site id to be set beforehand.
        api.getRegionInformation(chosenRegionId, chosenSiteId)
            .subscribeOn(Schedulers.io()).subscribe(
                { information ->
                    regionInformationViewModel.postValue(information)
                }
            ) { throwable ->
                regionInformationViewModel.postValue(null)
                Timber.e(throwable)
            }
    }

    /**
     * Gets all available vehicle states for a site
     * @param Context context
     */
    fun getVehicleStates(context: Context) {
        val api = BackendManager.getInstance(context).api
        // Both ids must already be chosen, otherwise the request is made with empty strings.
        api.getVehicleState(chosenRegionId, chosenSiteId)
            .subscribeOn(Schedulers.io()).subscribe(
                { vehicleStates ->
                    vehicleStatesViewModel.value?.let { prevStates ->
                        cachedVehicleStates = LinkedList(prevStates)
                    }
                    // The previous value is copied into cachedVehicleStates before the new list is
                    // posted, so callers can compare old against new.
                    vehicleStatesViewModel.postValue(vehicleStates)
                }
            ) { throwable ->
                vehicleStatesViewModel.postValue(listOf())
                Timber.e(throwable)
                // Vehicle state errors are also reported through recordException, unlike the other
                // requests.
                throwable.recordException()
            }
    }
}
