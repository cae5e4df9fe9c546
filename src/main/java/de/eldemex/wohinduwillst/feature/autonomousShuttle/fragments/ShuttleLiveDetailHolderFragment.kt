/*
 * Shows live details for a set of autonomous shuttles as swipeable pages and keeps them current.
 * The vehicle list and the chosen vehicle come from the fragment arguments and set up the pager. A
 * repeating timer asks the activity-scoped view model for new vehicle states while the fragment is
 * resumed. Each result pushed through stateLD updates the adapter and re-centres the activity's
 * shuttle fragment on the vehicle now shown, while page changes update that fragment's header and,
 * once, its layout.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import de.eldemex.wohinduwillst.databinding.FragmentShuttleLiveDetailHolderBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewPagerAdapter.ShuttleDetailViewPagerAdapter
import de.eldemex.wohinduwillst.feature.autonomousShuttle.viewmodels.SharedAutonomousViewModel
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer

class ShuttleLiveDetailHolderFragment : Fragment() {

    private lateinit var binding: FragmentShuttleLiveDetailHolderBinding

    private lateinit var adapter: ShuttleDetailViewPagerAdapter
    private lateinit var viewmodel: SharedAutonomousViewModel
    private lateinit var states: List<VehicleState>

    private var timer: Timer? = null
    private var layoutConfigured = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentShuttleLiveDetailHolderBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel = requireActivity().run {
            // Scoped to the activity, so the same view model instance is shared with the
            // activity's other fragments and outlives this one.
            ViewModelProvider(this).get(SharedAutonomousViewModel::class.java)
        }

        try {
            // The cast is unchecked. A missing or wrongly typed argument throws here, and the
            // catch below closes the screen.
            states = arguments?.get("vehicleStates") as List<VehicleState>
            initViewPager(arguments?.getString("chosenVehicleState"))
        } catch (e: Exception) {
            findNavController().navigateUp() // canot get the data, holding Fragment must be closed
        }

        // On each state update, the map is re-centred on the vehicle at the current page, read
        // after the adapter has the new data.
        viewmodel.stateLD.observe(viewLifecycleOwner) {
            adapter.updateStates(it)
            val position = binding.shutlleDetailViewPager.currentItem
            (requireActivity() as AutonomousShuttleContainerActivity).getAutonomousShuttleFragment()?.showVehicle(
                adapter.getState(position)?.position
            )
        }

        startRefreshTimer()
    }

    override fun onResume() {
        super.onResume()
        // The timer is started first in onViewCreated, so this check stops a second timer from
        // being created on the first resume.
        if (timer == null) {
            startRefreshTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the selection in the shared view model so it does not carry over after this
        // fragment is gone.
        viewmodel.choosenVehicleID = null
    }

    private fun startRefreshTimer() {
        // Polls vehicle states every 1000 ms on a background timer thread; results arrive through
        // stateLD. Cancelled in onPause, and started again in onResume.
        timer = timer(name = TIMER_NAME, period = 1000) {
            viewmodel.getVehicleStates(requireContext())
        }
    }

    private fun initViewPager(vehicleId: String?) {
        adapter = ShuttleDetailViewPagerAdapter(this)
        binding.shutlleDetailViewPager.adapter = adapter
        binding.shutlleDetailViewPager.offscreenPageLimit = 3
        binding.shutlleDetailViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                configureLayout(position)
                // The header is taken from the list passed in the arguments, indexed by page
                // position.
                changeShuttleHeader(states[position])
            }
        })

        var position = 0

        if (vehicleId != null) {
            // The loop does not break, so the last match wins: with ids A, B, A and "A" chosen,
            // the position is 2. Without a match, the pager opens at page 0.
            for (i in states.indices) {
                if (states[i].vehicleId == vehicleId) {
                    position = i
                }
            }
        }

        // Waits 100 ms on a separate timer thread, then switches to the main thread through
        // subscribeOn(mainThread) before the pager is touched.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                Single.fromCallable {
                    binding.shutlleDetailViewPager.setCurrentItem(
                        position
                    )
                }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnError { it.printStackTrace() }
                    .subscribe({
                    }, { throwable ->
                        Timber.e(throwable)
                        recordException(throwable)
                    })
            }
        }, 100)
    }

    private fun configureLayout(position: Int) {
        // Only the first selected page sets the height. Later page changes leave the layout as it
        // is, because the flag is never reset.
        if (!layoutConfigured) {
            val setteable = adapter.getCurrentFragmentHeight(position)
            (requireActivity() as AutonomousShuttleContainerActivity).getAutonomousShuttleFragment()?.changeUIForShuttleInfo(
                setteable
            )
            layoutConfigured = true
        }
    }

    private fun changeShuttleHeader(state: VehicleState) {
        (requireActivity() as AutonomousShuttleContainerActivity).getAutonomousShuttleFragment()?.changeShuttleName(
            state
        )
    }

    fun nextShuttle() {
        val position = binding.shutlleDetailViewPager.currentItem
        // Stops at the last page: with 3 items, position 2 does not move forward.
        if (position < adapter.itemCount - 1) {
            binding.shutlleDetailViewPager.currentItem =
                binding.shutlleDetailViewPager.currentItem + 1
        }
    }

    fun prevShuttle() {
        // Keeps the pager from going below page 0.
        if (binding.shutlleDetailViewPager.currentItem > 0) {
            binding.shutlleDetailViewPager.currentItem =
                binding.shutlleDetailViewPager.currentItem - 1
        }
    }

    private companion object {
        const val TIMER_NAME = "refreshVehicleState"
    }

}
