/*
 * Shows a trip's fares in a dialog whose pager has three pages: combined-fare detail, an overview
 * list of combined fares, and single-fare detail. The inner adapter builds all three child
 * fragments from the trip in the arguments and makes this dialog their click listener. Swiping is
 * off, so pages change only through those callbacks and the back button, and each of them goes
 * through onPageSelected. Positions chosen in the children are sent back to them through the
 * adapter's index setters.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.fares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import de.eldemex.wohinduwillst.databinding.FragmentFaresDialogBinding
import de.eldemex.wohinduwillst.global.views.dialogs.BaseDialogFragment
import de.eldemex.wohinduwillst.networking.models.Trip

class FaresCombinedDialogFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener,
    FaresCombinedOverviewFragment.ClickListener, FaresCombinedDetailFragment.ClickListener,
    FaresDetailFragment.ClickListener {

    companion object {
        const val ARG_TRIP = "arg.trip"

        private const val PAGE_COMBINED_DETAIL = 0
        private const val PAGE_OVERVIEW = 1
        private const val PAGE_DETAIL = 2

        fun newInstance(trip: Trip): FaresCombinedDialogFragment {
            val faresDialogFragment = FaresCombinedDialogFragment()

            val args = Bundle()
            args.putParcelable(ARG_TRIP, trip)

            faresDialogFragment.arguments = args
            return faresDialogFragment
        }

        /**
         * Does nothing if a dialog fragment stored under the tag is already showing, so repeated
         * calls don't stack dialogs.
         */
        fun navToThis(fragmentManager: FragmentManager, trip: Trip) {
            val tag = FaresDialogFragment::class.java.toString()
            if ((fragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true) return

            newInstance(trip).show(fragmentManager, tag)
        }
    }

    private lateinit var binding: FragmentFaresDialogBinding

    private lateinit var adapter: FaresCombinedDialogPagerAdapter

    /**
     * Back button target. This class only gives it its initial value, so back always leads to the
     * combined-detail page.
     */
    private var lastSelectedPage = PAGE_COMBINED_DETAIL

    /**
     * Read from the arguments on each access. It is null when newInstance was not used, and it is
     * then passed to the child fragments as null.
     */
    private val trip: Trip?
        get() = arguments?.getParcelable(ARG_TRIP)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaresDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addCloseButton()

        binding.backButton.setOnClickListener {
            onPageSelected(lastSelectedPage)
        }

        adapter = FaresCombinedDialogPagerAdapter(childFragmentManager)

        binding.viewPager.setIsSwipeEnabled(false)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)
        // The first page is selected explicitly so that the back button starts hidden.
        onPageSelected(PAGE_COMBINED_DETAIL)
    }

    /**
     * Serves as the pager callback and also as the navigation call for the handlers below. It
     * moves the pager, then shows the back button on every page except combined detail.
     */
    override fun onPageSelected(page: Int) {
        binding.viewPager.currentItem = page
        updateBackButton()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onCombinedItemClicked(position: Int) {
        onPageSelected(PAGE_COMBINED_DETAIL)
        adapter.combinedFaresIndex = position
    }

    /**
     * The faresIndex setter sends this position together with the current combinedFaresIndex, so
     * the combined set shown is the one from the last onCombinedItemClicked.
     */
    override fun onItemClicked(position: Int) {
        onPageSelected(PAGE_DETAIL)
        adapter.faresIndex = position
    }

    override fun onMoreClicked() {
        onPageSelected(PAGE_OVERVIEW)
    }

    override fun onCancelClicked() {
        dismiss()
    }

    private fun updateBackButton() {
        if (binding.viewPager.currentItem == PAGE_COMBINED_DETAIL)
            binding.backButton.visibility = View.GONE
        else
            binding.backButton.visibility = View.VISIBLE
    }

    inner class FaresCombinedDialogPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        private var faresCombinedDetailFragment =
            FaresCombinedDetailFragment.newInstance(trip, trip?.combinedFares)
        private var faresCombinedOverviewFragment =
            FaresCombinedOverviewFragment.newInstance(trip?.combinedFares)
        private var faresDetailFragment =
            FaresDetailFragment.newInstance(trip)

        var combinedFaresIndex: Int = 0
            set(value) {
                field = value
                faresCombinedDetailFragment.onPageSelected(value)
            }

        var faresIndex: Int = 0
            set(value) {
                field = value
                faresDetailFragment.onPageSelected(combinedFaresIndex, value)
            }


        init {
            faresCombinedDetailFragment.clickListener = this@FaresCombinedDialogFragment
            faresCombinedOverviewFragment.clickListener = this@FaresCombinedDialogFragment
            faresDetailFragment.clickListener = this@FaresCombinedDialogFragment
        }

        /**
         * Positions outside 0..2 throw here. getCount returns 3, so the pager asks only for 0..2.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            PAGE_COMBINED_DETAIL -> faresCombinedDetailFragment
            PAGE_OVERVIEW -> faresCombinedOverviewFragment
            PAGE_DETAIL -> faresDetailFragment
            else -> throw Exception("FaresDialogPagerAdapter invalid position")
        }

        /**
         * FragmentPagerAdapter may return a fragment the fragment manager already holds, such as
         * one restored after recreation, instead of the one from getItem. The field is replaced
         * with that instance and its listener is set again, so clicks and the index setters reach
         * the fragment that is actually shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is FaresCombinedDetailFragment -> {
                    faresCombinedDetailFragment = fragment
                    fragment.clickListener = this@FaresCombinedDialogFragment
                }
                is FaresCombinedOverviewFragment -> {
                    faresCombinedOverviewFragment = fragment
                    fragment.clickListener = this@FaresCombinedDialogFragment
                }
                is FaresDetailFragment -> {
                    faresDetailFragment = fragment
                    fragment.clickListener = this@FaresCombinedDialogFragment
                }
            }
            return fragment
        }

        override fun getCount(): Int = 3
    }
}
