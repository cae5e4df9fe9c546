/*
 * Lists the shuttle regions and leads on to the screen for one region. Regions come from the
 * activity-scoped SharedAutonomousViewModel, whose regionsLD feeds the adapter. A click stores the
 * region id there before navigating, so the later screens read the same id. A scroll listener
 * hides the scroll hint and gradient once the end of the content is in view. When the activity
 * intent carries a DESTINATION extra, the list is skipped and region "1" opens straight away.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentHomeAutonomousShuttleInfoBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.adapter.ShuttleRouteInfoAdapter
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.AutonomousRegion
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels.SharedAutonomousViewModel
import java.util.LinkedList

class AutonomousShuttleInfoFragment : Fragment(), ShuttleRouteInfoAdapter.OnItemClickListener, ViewTreeObserver.OnScrollChangedListener {

    companion object {
        const val REGION_ID = "regionId"
    }

    private lateinit var binding: FragmentHomeAutonomousShuttleInfoBinding
    private lateinit var shuttleAdapter: ShuttleRouteInfoAdapter
    private lateinit var viewmodel: SharedAutonomousViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeAutonomousShuttleInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the regions and the chosen id outlive this fragment's view.
        viewmodel = ViewModelProvider(requireActivity()).get(SharedAutonomousViewModel::class.java)

        // Must run before the observer is registered, because the observer calls
        // shuttleAdapter.updateList and the lateinit adapter would not be set yet otherwise.
        initRecyclerView()

        viewmodel.regionsLD.observe(viewLifecycleOwner) { regions ->
            shuttleAdapter.updateList(regions)
        }

        viewmodel.getRegions(requireContext())

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)

        // Started with a destination: open region "1" directly
        if (requireActivity().intent.hasExtra("DESTINATION")) {
            viewmodel.setRegionId("1")
            viewmodel.getRegions(requireContext())
            findNavController().navigate(R.id.action_homeAutonomousShuttleInfoFragment_to_homeAutonomousShuttleFragment)
        }
    }

    private fun initRecyclerView() {
        // Seeds the adapter with the current regions, or with an empty list when none have loaded
        // yet.
        val regs = LinkedList<AutonomousRegion>()
        val value = viewmodel.regionsLD.value
        if (value != null) {
            regs.addAll(value)
        }
        shuttleAdapter = ShuttleRouteInfoAdapter(regs, this)
        binding.rvRegions.adapter = shuttleAdapter
        binding.rvRegions.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onItemClick(item: AutonomousRegion) {
        // The id is stored as a string, which matches the string comparison ShuttleInfoFragment
        // uses to find the region.
        viewmodel.setRegionId(item.id.toString())
        findNavController().navigate(R.id.action_homeAutonomousShuttleInfoFragment_to_homeAutonomousShuttleFragment)
    }

    override fun onScrollChanged() {
        val view = binding.scrollView.getChildAt(0)
        // The hint hides only once the child's bottom is inside the visible area. For example,
        // bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000, so the hint hides, while
        // scrollY 1100 shows it.
        if (view.bottom <= binding.scrollView.height + binding.scrollView.scrollY) {
            binding.ivScrollMe.visibility = View.GONE
            binding.gradientView.visibility = View.GONE
        } else {
            binding.ivScrollMe.visibility = View.VISIBLE
            binding.gradientView.visibility = View.VISIBLE
        }
    }
}
