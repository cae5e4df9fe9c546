/*
 * Supplies the three home pages to the ViewPager and keeps the two trip-page fragments reachable
 * for HomeActivity. getItem only creates fresh fragments, while instantiateItem records the
 * instance that is actually attached. The lifecycle callback from init fills a trip page from
 * HomeViewModel the moment its view is created. HomeActivity's direct updates and this callback
 * together cover pages made before and after new data arrives.
 */
package de.eldemex.wohinduwillst.feature.home.adapters

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import de.eldemex.wohinduwillst.feature.home.HomeViewModel
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.home.fragments.HomeMyTicketsFragment
import de.eldemex.wohinduwillst.feature.home.fragments.HomeTripDetailsFragment
import de.eldemex.wohinduwillst.feature.home.fragments.HomeTripsOverviewFragment

/**
 * Pages of the home screen, in the order of the floating bar's tabs: current trip, saved trips and
 * my tickets. The fragments of the first two pages are kept so that HomeActivity can hand them new
 * data; they are null until the ViewPager has created (or restored) them. HomeActivity hands data
 * only to pages that exist, so a page whose view is made later gets the home view model's latest
 * data then.
 */
class HomePagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        // The callback is not recursive, so it sees only fragments of this fragment manager. It
        // gets the view model by casting the context to ViewModelStoreOwner, so the adapter has to
        // be built with the activity that owns HomeViewModel.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                val viewModel = ViewModelProvider(context as ViewModelStoreOwner)[HomeViewModel::class.java]
                // A null LiveData value skips the push. The trip details get the tickets
                // HomeViewModel links to the trip's id, and the overview gets the whole ticket
                // list, which may be null.
                when (f) {
                    is HomeTripDetailsFragment -> viewModel.currentTripLiveData.value?.let { f.setTrip(it, viewModel.getTicketsForTrip(it.id)) }
                    is HomeTripsOverviewFragment -> viewModel.savedTripsLiveData.value?.let { f.setTrips(it, viewModel.ticketsLiveData.value) }
                }
            }
        }, false)
    }

    var homeTripDetailsFragment: HomeTripDetailsFragment? = null
        private set

    var homeTripsOverviewFragment: HomeTripsOverviewFragment? = null
        private set

    override fun getCount(): Int = PAGE_COUNT

    /**
     * Positions follow the companion constants. Any other position throws, which cannot happen
     * while getCount returns PAGE_COUNT.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        PAGE_CURRENT_TRIP -> HomeTripDetailsFragment.newInstance()
        PAGE_SAVED_TRIPS -> HomeTripsOverviewFragment.newInstance()
        PAGE_MY_TICKETS -> HomeMyTicketsFragment()
        else -> throw IllegalArgumentException("no home page at position $position")
    }

    /**
     * After a recreation the fragment manager hands back the restored fragments instead of calling
     * getItem, so the references are taken here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns the fragment already held by the fragment manager when there is one,
        // otherwise the one from getItem, so these fields point at the attached instance.
        val fragment = super.instantiateItem(container, position)
        when (fragment) {
            is HomeTripDetailsFragment -> homeTripDetailsFragment = fragment
            is HomeTripsOverviewFragment -> homeTripsOverviewFragment = fragment
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        PAGE_CURRENT_TRIP -> context.getString(R.string.button_tab_current_trip)
        PAGE_SAVED_TRIPS -> context.getString(R.string.button_tab_saved_trips)
        PAGE_MY_TICKETS -> context.getString(R.string.tab_my_tickets)
        else -> null
    }

    private companion object {
        const val PAGE_CURRENT_TRIP = 0
        const val PAGE_SAVED_TRIPS = 1
        const val PAGE_MY_TICKETS = 2
        const val PAGE_COUNT = 3
    }
}
