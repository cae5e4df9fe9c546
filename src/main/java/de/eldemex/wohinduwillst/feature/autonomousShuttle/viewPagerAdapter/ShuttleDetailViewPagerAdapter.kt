package de.eldemex.wohinduwillst.feature.autonomousShuttle.viewPagerAdapter

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.ShuttleLiveDetailsFragment
import de.eldemex.wohinduwillst.feature.autonomousShuttle.models.VehicleState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.containsForStateId
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.getState
import de.eldemex.wohinduwillst.feature.autonomousShuttle.utils.isVehicleActive

import java.util.LinkedList

/**
 * Used to display ShuttleLiveDetailsFragments
 */
class ShuttleDetailViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Backing list for the pager; positions in ViewPager2 map directly to indexes here, so order
     * matters.
     */
    private val fragments = LinkedList<ShuttleLiveDetailsFragment>()

    /**
     * Returns the measured height of the fragment at the given position, or 0 if there is none.
     */
    fun getCurrentFragmentHeight(position: Int): Int {
        return if (fragments.size > 0) {
            // Any position other than an existing index throws here once the list is non-empty;
            // only the empty case is guarded.
            fragments[position].view?.findViewById<View>(R.id.linear_layout_parent)?.measuredHeight
                ?: 0
        } else {
            0
        }
    }

    /**
     * Returns the VehicleState for the currently shown fragment
     */
    fun getState(position: Int): VehicleState? {
        // Out-of-range positions yield null instead of throwing.
        return if (fragments.size > position) {
            fragments[position].state
        } else {
            null
        }
    }


    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): ShuttleLiveDetailsFragment {
        // Hands out the stored instance rather than a new one, so the adapter keeps its reference
        // to the fragment it later updates.
        return fragments[position]
    }

    /**
     * Adds a ShuttleLiveDetailsFragment
     */
    fun add(fragment: ShuttleLiveDetailsFragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * Used to update the states of the ShuttleLiveDetailsFragments.
     * If no fragment exists create one. Fragments of inactive vehicles are removed.
     * @param states
     */
    fun updateStates(states: List<VehicleState>) {
        for (state in states) {
            if (fragments.containsForStateId(state.vehicleId)) {
                // When a vehicle is already shown, every fragment is refreshed from the new list,
                // not just the matching one, so with N known states this runs N times per call.
                fragments.forEach { fragment ->
                    fragment.state?.apply {
                        states.getState(this.vehicleId)?.let { fragment.updateState(it) }
                    }
                }
            } else {
                fragments.add(ShuttleLiveDetailsFragment.newInstance(state))
            }
        }
        // Filtering into a new list before clearing, because clearing first would leave nothing to
        // filter.
        fragments
            .filter { it.isVehicleActive(states) }
            .let {
                fragments.clear()
                fragments.addAll(it)
            }
        // A full refresh is needed since fragments may have been appended and removed in the same
        // call.
        notifyDataSetChanged()
    }

    /**
     * Removes a ShuttleLiveDetailsFragment to quickly change fragment after the previous has been scrolled away
     */

    fun remove(index: Int) {
        fragments.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemId(position: Int): Long {
        // Item ids come from the fragment's hash code, so a fragment keeps its id while it stays
        // in the list; containsItem must use the same mapping.
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Linear scan over the list for each lookup; fine for a handful of vehicles.
        return fragments.find { it.hashCode().toLong() == itemId } != null
    }

}
