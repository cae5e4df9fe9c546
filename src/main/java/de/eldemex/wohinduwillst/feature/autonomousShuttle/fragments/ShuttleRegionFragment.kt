/*
 * Shows the shuttle vehicles of the chosen region, using a SharedAutonomousViewModel scoped to the
 * host activity. Each resume puts the screen into a loading state and asks for the region
 * location. A non-null region then triggers a request for region information. Its vehicle states
 * are numbered, posted back to the view model, counted in the title and given to the list adapter.
 * Tapping a vehicle stores its id, asks the host activity's shuttle fragment to show it, and
 * navigates to the detail screen with all listed states.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShuttleRegionBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.adapter.ShuttleListAdapter
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels.SharedAutonomousViewModel

class ShuttleRegionFragment : Fragment(), ShuttleListAdapter.OnItemClickListener {
    /**
     * Built when the fragment is constructed, with this fragment as click listener, so the same
     * instance is reattached whenever the view is recreated.
     */
    private val shuttleListAdapter: ShuttleListAdapter =
        ShuttleListAdapter(this)
    private lateinit var binding: FragmentShuttleRegionBinding
    private lateinit var viewmodel: SharedAutonomousViewModel

    companion object {
        const val VEHICLE_STATES = "vehicleStates"
        const val CHOSEN_VEHICLE_STATE = "chosenVehicleState"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShuttleRegionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope makes this the view model instance other fragments of the activity share;
        // it must be set here before the observers and onResume use it.
        viewmodel = ViewModelProvider(requireActivity()).get(SharedAutonomousViewModel::class.java)
        initRecyclerView()

        viewmodel.regionLocationLD.observe(viewLifecycleOwner) { region ->
            if (region != null) {
                shuttleListAdapter.updateRegion(region)
                viewmodel.getRegionInformation(requireContext())
            } else {
                binding.viewNoShuttles.root.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }

        binding.ibBack.setOnClickListener {
            findNavController().navigate(R.id.action_shuttleRegionFragment_to_shuttleRouteFragment)
        }

        viewmodel.regionInformationLD.observe(viewLifecycleOwner) { information ->
            if (information != null) {
                val states = information.states
                // Names follow list position and change the state objects in place, e.g. the third
                // state becomes "Shuttle 3" before it is posted or shown.
                states.forEachIndexed { index, state -> state.name = "Shuttle ${index + 1}" }
                viewmodel.stateLD.postValue(states)
                updateShuttleCount(states)
                shuttleListAdapter.updateVehicleStates(states)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reloads the region and shows the
        // loading state again.
        viewmodel.getRegionLocation(requireContext())
        binding.progressBar.visibility = View.VISIBLE
        binding.tvShuttleRouteTitle.visibility = View.INVISIBLE
        binding.rvShuttles.visibility = View.INVISIBLE
        binding.viewNoShuttles.root.visibility = View.GONE
    }

    private fun updateShuttleCount(states: List<VehicleState>) {
        // The count is passed twice: once to pick the plural form, once with the site name as
        // format arguments.
        val text = resources.getQuantityString(
            R.plurals.shuttles_on_route,
            states.size,
            states.size,
            viewmodel.chosenSiteName
        )
        binding.tvShuttleRouteTitle.text = text
        binding.progressBar.visibility = View.GONE
        binding.tvShuttleRouteTitle.visibility = View.VISIBLE
        // An empty list swaps the list for the no-shuttles view while the title still shows the
        // zero count.
        if (states.isNotEmpty()) {
            binding.rvShuttles.visibility = View.VISIBLE
            binding.viewNoShuttles.root.visibility = View.GONE
        } else {
            binding.viewNoShuttles.root.visibility = View.VISIBLE
            binding.rvShuttles.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        binding.rvShuttles.let {
            it.adapter = shuttleListAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onItemClick(item: VehicleState) {
        viewmodel.choosenVehicleID = item.vehicleId
        // Sets the site name on the tapped state, which is also in the adapter's list sent below.
        item.routeName = viewmodel.chosenSiteName

        // The detail screen gets every state the adapter holds plus the chosen id, under the
        // companion keys.
        val bundle = bundleOf(
            VEHICLE_STATES to shuttleListAdapter.getStates(),
            CHOSEN_VEHICLE_STATE to item.vehicleId
        )
        (requireActivity() as AutonomousShuttleContainerActivity).getAutonomousShuttleFragment()
            ?.showVehicle(item.position)
        findNavController().navigate(
            R.id.action_shuttleRegionFragment_to_shuttleLiveDetailHolderFragment,
            bundle
        )
    }
}
