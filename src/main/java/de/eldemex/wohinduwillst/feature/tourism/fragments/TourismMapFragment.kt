/*
 * Shows the filtered tourism destinations as clustered map markers above a horizontal card pager,
 * and keeps the highlighted marker and the visible card in step. Destination lists from the
 * activity-scoped view model go both to the card adapter and, through addMarker, to the cluster
 * manager. A card swipe selects the matching marker, and a marker click scrolls the pager to the
 * matching card. The map arrives asynchronously, so markers are built when destinations change and
 * again once the map is ready. The viewPagerScrolledByUser flag keeps these two directions from
 * triggering each other in a loop.
 */
package de.eldemex.wohinduwillst.feature.tourism.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.GridBasedAlgorithm
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentTourismMapBinding
import de.eldemex.wohinduwillst.feature.ticketing.viewpager.itemdecoration.HorizontalMarginItemDecoration
import de.eldemex.wohinduwillst.feature.tourism.TourismMapClusterRenderer
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismActivity
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismDetailActivity
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismTourDetailActivity
import de.eldemex.wohinduwillst.feature.tourism.adapter.MapCardViewPagerAdapter
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationType
import de.eldemex.wohinduwillst.feature.tourism.models.TourismClusterItem
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.utils.VectorBitmapHelper

class TourismMapFragment : Fragment(), OnMapReadyCallback, MapCardViewPagerAdapter.DestinationClickListener,
                           ClusterManager.OnClusterItemClickListener<TourismClusterItem> {

    private lateinit var binding: FragmentTourismMapBinding
    /**
     * activityViewModels shares one instance with the hosting activity, so location and filter
     * changes made there reach this fragment.
     */
    private val viewModel: TourismViewModel by activityViewModels()
    /**
     * Stays null until onMapReady; every map access before then is skipped through the safe calls.
     */
    private var map: GoogleMap? = null
    private var clusterManager: ClusterManager<TourismClusterItem>? = null
    private val cardAdapter = MapCardViewPagerAdapter(this)
    /**
     * The item currently drawn as selected. Selection is fixed when a TourismClusterItem is
     * constructed, so a change in selection replaces the item instead of mutating it.
     */
    private var selectedClusterItem: TourismClusterItem? = null
    private var userPositionMarker: Marker? = null
    /**
     * False only between a marker click changing the pager's currentItem and the onPageSelected
     * call that follows.
     */
    private var viewPagerScrolledByUser = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTourismMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup gradient view
        GradientHelper.setBackgroundDrawableWithAlpha(binding.topGradient, 1f, 0f)
        GradientHelper.setBackgroundDrawableWithAlpha(binding.bottomGradient, 0f, 1f)

        // setup map
        (childFragmentManager.findFragmentById(R.id.tourism_map) as? SupportMapFragment)?.getMapAsync(this)
        setupViewpager()
        // Each new list resets the pager to card 0, and addMarker marks destination 0 as selected,
        // so the card and the marker start out matched.
        viewModel.filteredDestinations.observe(viewLifecycleOwner, {
            cardAdapter.setDestinations(it)
            binding.viewPager.currentItem = 0
            addMarker(it)
        })
        viewModel.showLoadingSpinner.observe(viewLifecycleOwner, {
            if (it) binding.loadingSpinner.visibility = View.VISIBLE
            else binding.loadingSpinner.visibility = View.GONE
        })
        // sets the user position
        viewModel.userLocation.observe(viewLifecycleOwner, {
            // Location updates that arrive before the map is ready are dropped, and nothing is
            // shown until the next update.
            if (map != null && it != null) {
                val target = LatLng(it.latitude, it.longitude)
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
                cardAdapter.setUserLocation(target)
                // Moving the existing marker keeps a single pin for the user however many updates
                // arrive.
                if (userPositionMarker != null) userPositionMarker?.position = target
                else {
                    val options = MarkerOptions().position(target).title(getString(R.string.map_marker_you))

                    val marker = VectorBitmapHelper.getCustomMarker(
                            requireActivity(),
                            layoutInflater.inflate(R.layout.custom_marker_pin_white, binding.root, false)
                    )
                    // When getCustomMarker returns null, the default marker icon is kept.
                    if (marker != null) {
                        options.icon(BitmapDescriptorFactory.fromBitmap(marker))
                    }

                    map?.addMarker(options)?.let { marker ->
                        userPositionMarker = marker
                    }
                }
            }
        })
        binding.btnLocateMe.setOnClickListener {
            (requireActivity() as TourismActivity).checkLocationPermissions()
        }
    }

    private fun setupViewpager() {
        binding.viewPager.adapter = cardAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.offscreenPageLimit = 3
        val nextItemVisibleWidth = resources.getDimension(R.dimen.viewpager_map_card_next_item_visible) +
            resources.getDimension(R.dimen.viewpager_map_card__current_item_horizontal_margin)
        // Each page shifts by -nextItemVisibleWidth times its offset. With a width of 40 px, the
        // next page (position 1) moves 40 px left and the previous page (-1) moves 40 px right, so
        // both neighbours peek in.
        val pageTransformer = ViewPager2.PageTransformer { page, position -> page.translationX = -nextItemVisibleWidth * position }
        val itemDecoration = HorizontalMarginItemDecoration(requireContext(), R.dimen.viewpager_map_card__current_item_horizontal_margin)
        binding.viewPager.addItemDecoration(itemDecoration)
        binding.viewPager.setPageTransformer(pageTransformer)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Only user swipes push the selection to the map. A change started by
                // onClusterItemClick has already updated the markers.
                if (viewPagerScrolledByUser) {
                    selectClusterItem(position)
                    clusterManager?.cluster()
                }
                // a page change triggered by a marker click is skipped once, later ones come from the user again
                viewPagerScrolledByUser = true
            }
        })
    }

    override fun onClick(destination: Destination) {
        // Tours open their own detail activity. Both activities receive the id under the
        // "destinationID" extra.
        val intent = if (destination.type == DestinationType.tour) {
            Intent(requireContext(), TourismTourDetailActivity::class.java)
        } else {
            Intent(requireContext(), TourismDetailActivity::class.java)
        }
        intent.putExtra("destinationID", destination.id)
        startActivity(intent)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        setupMap()
    }

    private fun setupMap() {
        map?.uiSettings?.isCompassEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        // GridBasedAlgorithm groups items that fall into the same grid cell.
        clusterManager = ClusterManager<TourismClusterItem>(requireContext(), map).apply {
            algorithm = GridBasedAlgorithm<TourismClusterItem>()
        }
        clusterManager?.setOnClusterItemClickListener(this)
        // The non-null assertions hold here because map was assigned in onMapReady and
        // clusterManager was created just above.
        clusterManager?.renderer = TourismMapClusterRenderer(requireContext(), map!!, clusterManager!!)
        // Marker clicks are routed to the cluster manager so it can call onClusterItemClick, and
        // camera-idle events let it re-cluster after a pan or zoom.
        map?.setOnMarkerClickListener(clusterManager)
        map?.setOnCameraIdleListener(clusterManager)
        // Covers destinations that arrived before the map was ready, when addMarker had no cluster
        // manager to fill.
        viewModel.filteredDestinations.value?.let { addMarker(it) }
    }

    private fun addMarker(destinations: List<Destination>?) {
        // Clearing and re-clustering first removes old markers even when the new list is null or
        // empty.
        clusterManager?.clearItems()
        clusterManager?.cluster()
        destinations?.forEachIndexed { index, tourism ->
            if (map != null) {
                // The last argument is true only for index 0, which matches the pager reset to the
                // first card.
                val item = TourismClusterItem(LatLng(tourism.location.geo.lat, tourism.location.geo.lon), "", "", tourism, index == 0)
                clusterManager?.addItem(item)
                if (index == 0) {
                    selectedClusterItem = item
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(tourism.location.geo.lat, tourism.location.geo.lon), 16f))
                }
            }
        }
    }

    /**
     * Swaps the highlight: the previously selected item is re-added as an unselected copy, and the
     * clicked item as a selected copy. For example, with card 2 showing, a tap on the marker of
     * destination 5 sets the flag to false and moves the pager to 5. onPageSelected(5) then skips
     * reselection and sets the flag back to true.
     */
    override fun onClusterItemClick(item: TourismClusterItem): Boolean {
        if (selectedClusterItem != null) {
            val oldItem = TourismClusterItem(selectedClusterItem!!, false)
            clusterManager?.removeItem(selectedClusterItem)
            clusterManager?.cluster()
            clusterManager?.addItem(oldItem)
        }
        clusterManager?.removeItem(item)
        clusterManager?.cluster()
        val newItem = TourismClusterItem(item, true)
        clusterManager?.addItem(newItem)
        selectedClusterItem = newItem
        clusterManager?.cluster()
        // The pager index is found by matching destination ids in the current list. Returning true
        // marks the click as handled.
        viewModel.filteredDestinations.value?.forEachIndexed { index, destination ->
            if (destination.id == item.destination.id) {
                // The flag is cleared only when the page really changes. For an equal index
                // onPageSelected would not fire, the flag would stay false, and the user's next
                // swipe would be ignored.
                if (binding.viewPager.currentItem != index) {
                    viewPagerScrolledByUser = false
                    binding.viewPager.currentItem = index
                }
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(item.position, 16f))
                return true
            }
        }
        // Reached when the clicked item's destination is not in the current list, so the pager and
        // camera are left alone.
        return false
    }

    /**
     * Turns a pager position into the rendered cluster item, looked up by destination id through
     * the renderer, and then reuses the marker-click path. Nothing happens if the renderer has no
     * item for that id.
     */
    private fun selectClusterItem(position: Int) {
        clusterManager ?: return
        val destinations = viewModel.filteredDestinations.value
        // With no destinations there is no card to match, so the position is not used as an index.
        if (destinations.isNullOrEmpty()) return
        val newSelectedClusterItemID = destinations[position].id
        (clusterManager?.renderer as? TourismMapClusterRenderer<*>)
            ?.getTourismClusterItem(newSelectedClusterItemID)
            ?.let {
                @Suppress("UNCHECKED_CAST")
                onClusterItemClick(it as TourismClusterItem)
            }
    }
}
