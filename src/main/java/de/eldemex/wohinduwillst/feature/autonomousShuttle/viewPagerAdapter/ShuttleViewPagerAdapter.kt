package de.eldemex.wohinduwillst.feature.autonomousShuttle.viewPagerAdapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.ShuttleInfoFragment
import de.eldemex.wohinduwillst.feature.autonomousShuttle.fragments.ShuttleMainFragment

/**
 * Used to display the different Areas of Deutsche Bahns Autonomous Shuttle Fragment.
 */
class ShuttleViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * NUM_PAGES is the count of Pages available
     */
    private companion object {
        /**
         * Must match the number of branches handled in createFragment and the slots in the
         * fragments array.
         */
        const val NUM_PAGES = 2
    }

    /**
     * Contains all created fragments
     */
    private val fragments: Array<Fragment?> = arrayOfNulls(NUM_PAGES)

    /**
     * Holds the pages, including those restored after recreation
     */
    private val pageFragmentManager = fragment.childFragmentManager

    /**
     * Used to get the Fragment for Shuttle information
     */
    fun getShuttleInfoFragment() : ShuttleInfoFragment {
        // Throws if the pager has not created page 0 yet, because the slot is still null.
        return (fragments[0] ?: pageFragmentManager.fragments.firstOrNull { it is ShuttleInfoFragment }
            ?.also { fragments[0] = it }) as ShuttleInfoFragment
    }

    /**
     * Used to get the Fragment for Shuttle Live data
     */
    fun getShuttleMainFragment() : ShuttleMainFragment {
        return (fragments[1] ?: pageFragmentManager.fragments.firstOrNull { it is ShuttleMainFragment }
            ?.also { fragments[1] = it }) as ShuttleMainFragment
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the info page; any other position is the live page, and each created
        // instance is stored so the getters can reach it.
        return if (position == 0) {
            ShuttleInfoFragment().apply {
                fragments[0] = this
            }
        } else {
            ShuttleMainFragment().apply {
                fragments[1] = this
            }
        }
    }

    override fun getItemCount(): Int {
        return NUM_PAGES
    }
}
