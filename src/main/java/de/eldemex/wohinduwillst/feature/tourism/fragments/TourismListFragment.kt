/*
 * Shows the destinations held by a view model shared across the activity, and opens a detail
 * screen when one is tapped. After the view is created, the RecyclerView is set up and three
 * LiveData sources are observed. Filtered destinations go to the adapter and toggle the empty-list
 * text. The loading flag toggles the spinner, and the user location is passed on for the adapter
 * to use. Taps come back through onClick, which starts a detail activity with the destination id
 * as an extra.
 */
package de.eldemex.wohinduwillst.feature.tourism.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import de.eldemex.wohinduwillst.databinding.FragmentTourismListBinding
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismDetailActivity
import de.eldemex.wohinduwillst.feature.tourism.activities.TourismTourDetailActivity
import de.eldemex.wohinduwillst.feature.tourism.adapter.TourismListAdapter
import de.eldemex.wohinduwillst.feature.tourism.models.Destination
import de.eldemex.wohinduwillst.feature.tourism.models.DestinationType
import de.eldemex.wohinduwillst.feature.tourism.viewmodels.TourismViewModel
import de.eldemex.wohinduwillst.global.helpers.GradientHelper

class TourismListFragment : Fragment(), TourismListAdapter.DestinationClickListener {

    /**
     * The adapter is created with the fragment and outlives each view, and the fragment itself
     * receives its clicks.
     */
    private val listAdapter = TourismListAdapter(this)
    private lateinit var binding: FragmentTourismListBinding
    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its data.
     */
    private val viewModel: TourismViewModel by activityViewModels()

    companion object {
        // Extra key under which onClick passes the destination id.
        const val BUNDLE_DESTINATION_ID = "destinationID"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTourismListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        GradientHelper.setBackgroundDrawable(binding.gradientBackground)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.filteredDestinations.observe(viewLifecycleOwner, { destinations ->
            listAdapter.setDestinations(destinations)
            if (destinations.isEmpty()) {
                binding.tvEmptyList.visibility = View.VISIBLE
            } else {
                binding.tvEmptyList.visibility = View.GONE
            }
        })

        viewModel.showLoadingSpinner.observe(viewLifecycleOwner, { show ->
            if (show) {
                binding.progressView.visibility = View.VISIBLE
                // While loading, the empty text is hidden. It is not shown again when loading
                // ends, but only on the next destinations update with an empty list.
                binding.tvEmptyList.visibility = View.GONE
            } else {
                binding.progressView.visibility = View.GONE
            }
        })

        viewModel.userLocation.observe(viewLifecycleOwner, { location ->
            location?.let {
                listAdapter.setUserLocation(LatLng(it.latitude, it.longitude))
            }
        })
    }

    private fun setupRecyclerView() {
        with(binding.rvDestinationList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
        }
    }

    override fun onClick(destination: Destination) {
        // Tour destinations open the tour detail screen, and every other type opens the general
        // detail screen.
        val intent = if (destination.type == DestinationType.tour)
            Intent(requireContext(), TourismTourDetailActivity::class.java)
        else Intent(requireContext(), TourismDetailActivity::class.java)
        intent.putExtra(BUNDLE_DESTINATION_ID, destination.id)
        startActivity(intent)
    }
}
