/*
 * Hosts a nested navigation graph and relays commands to whichever destination is showing. Next
 * and previous shuttle requests go to the current ShuttleLiveDetailHolderFragment. Opening live
 * details and handling back both pick an action by comparing the simple class name of the current
 * destination. Destinations not listed in a branch are ignored.
 */
package de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.FragmentShuttleMainBinding
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.getCurrentNavigationFragment

class ShuttleMainFragment : Fragment() {

    lateinit var binding: FragmentShuttleMainBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShuttleMainBinding.inflate(inflater)
        return binding.root
    }

    fun reset() {
        // Calls onCreate directly with an empty Bundle; the existing view and binding are left
        // unchanged.
        onCreate(Bundle())
    }

    fun nextShuttle() {
        val currentNavigationFragment = childFragmentManager.getCurrentNavigationFragment()
        // Does nothing when there is no current destination; any destination other than
        // ShuttleLiveDetailHolderFragment makes the cast throw.
        currentNavigationFragment?.let { (it as ShuttleLiveDetailHolderFragment).nextShuttle() }
    }

    fun prevShuttle() {
        val currentNavigationFragment = childFragmentManager.getCurrentNavigationFragment()
        currentNavigationFragment?.let { (it as ShuttleLiveDetailHolderFragment).prevShuttle() }
    }

    fun openLiveDetailFragment(bundle: Bundle) {
        val currentNavigationFragment = childFragmentManager.getCurrentNavigationFragment()
        currentNavigationFragment?.let {
            // Looks up the NavController from the activity's view with the id nav_host_fragment.
            val navController =
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            // Only the route and region screens have an action to the live-detail holder; from any
            // other destination the bundle is dropped.
            when (currentNavigationFragment::class.simpleName) {
                ShuttleRouteFragment::class.simpleName -> navController.navigate(
                    R.id.action_shuttleRouteFragment_to_shuttleLiveDetailHolderFragment,
                    bundle
                )
                ShuttleRegionFragment::class.simpleName -> navController.navigate(
                    R.id.action_shuttleRegionFragment_to_shuttleLiveDetailHolderFragment,
                    bundle
                )
            }
        }
    }

    fun onBackPress() {
        val currentNavigationFragment = childFragmentManager.getCurrentNavigationFragment()
        currentNavigationFragment?.let {
            val navController =
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            when (currentNavigationFragment::class.simpleName) {
                // Leaving live details first resets the shuttle UI, then pops back to the previous
                // screen.
                ShuttleLiveDetailHolderFragment::class.simpleName -> {
                    (requireActivity() as AutonomousShuttleContainerActivity).getAutonomousShuttleFragment()?.resetUI()
                    navController.popBackStack()
                }
                // Any destination other than these two, including ShuttleRouteFragment, leaves the
                // back stack untouched.
                ShuttleRegionFragment::class.simpleName -> {
                    navController.popBackStack()
                }
            }
        }
    }
}
