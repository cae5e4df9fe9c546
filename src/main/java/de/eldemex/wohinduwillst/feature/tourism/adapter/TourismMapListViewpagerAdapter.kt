/*
 * Provides the two pages of a fragment-based pager. Page 0 creates a TourismMapFragment and page 1
 * a TourismListFragment, and each createFragment call returns a new instance.
 */
package de.eldemex.wohinduwillst.feature.tourism.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.eldemex.wohinduwillst.feature.tourism.fragments.TourismListFragment
import de.eldemex.wohinduwillst.feature.tourism.fragments.TourismMapFragment

class TourismMapListViewpagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return FRAGMENT_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the list fragment.
        return when (position) {
            0 -> TourismMapFragment()
            else -> TourismListFragment()
        }
    }

    private companion object {
        const val FRAGMENT_COUNT = 2
    }
}
