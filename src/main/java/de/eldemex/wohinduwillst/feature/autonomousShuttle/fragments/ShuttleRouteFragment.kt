/*
 * Shows the shuttle regions as a list and passes the tapped region to the region screen.
 * onViewCreated gets the activity-scoped view model, attaches the adapter and observes
 * regionLocationsLD before calling getRegionLocations. Each list it emits refreshes the adapter
 * and switches the empty-state view. A tap writes route position, site name and site id into the
 * shared view model and then navigates, so the next screen reads the choice from there.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShuttleRouteBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.adapter.ShuttleRouteAdapter
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.GeoJsonHelper
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels.SharedAutonomousViewModel

class ShuttleRouteFragment : Fragment(), ShuttleRouteAdapter.OnItemClickListener {

    private lateinit var binding: FragmentShuttleRouteBinding
    private lateinit var viewmodel: SharedAutonomousViewModel
    /**
     * Built once with an empty list and this fragment as click listener; it outlives the view, so
     * a recreated view reattaches the same adapter.
     */
    private val shuttleRouteAdapter: ShuttleRouteAdapter = ShuttleRouteAdapter(emptyList(), this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShuttleRouteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity shares one instance with the other fragments of that activity,
        // which is how the chosen site reaches the region screen.
        viewmodel = ViewModelProvider(requireActivity()).get(SharedAutonomousViewModel::class.java)

        initRecyclerView()

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; registered
        // before the load call below.
        viewmodel.regionLocationsLD.observe(viewLifecycleOwner, Observer {
            shuttleRouteAdapter.updateRegionList(it)

            if (it.isEmpty()) {
                binding.viewNoShuttles.root.visibility = View.VISIBLE
            } else {
                binding.viewNoShuttles.root.visibility = View.GONE
            }
        })

        viewmodel.getRegionLocations(requireContext())
    }

    private fun initRecyclerView() {
        binding.rvRoutes.adapter = shuttleRouteAdapter
        binding.rvRoutes.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onItemClick(item: AutonomousRegion) {
        // With an empty routeString, chosenCoordinateLD keeps its earlier value; postValue
        // delivers asynchronously.
        if (item.routeString.isNotEmpty()) {
            viewmodel.chosenCoordinateLD.postValue(GeoJsonHelper.getRoutePosition(item.routeString))
        }
        viewmodel.chosenSiteName = item.siteName
        // The Long id is passed as text, e.g. 42 becomes "42"; the siteId field is not used here.
        viewmodel.setSiteId(item.id.toString())
        findNavController().navigate(R.id.action_shuttleRouteFragment_to_shuttleRegionFragment)
    }
}
