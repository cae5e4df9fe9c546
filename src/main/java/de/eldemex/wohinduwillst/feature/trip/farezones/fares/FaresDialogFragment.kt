/*
 * Shows a trip's fares in a dialog whose pager has two pages: page 0 lists the combined fares
 * through FaresOverviewFragment, and page 1 shows one of them through FaresDetailFragment. The
 * dialog is the click listener of both child fragments. Tapping a list row moves the pager to the
 * detail page and hands the row index to the detail fragment through the adapter's
 * combinedFaresIndex setter, while the back button returns to page 0. The trip travels as a
 * parcelable argument and is reread from the arguments each time it is needed.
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

class FaresDialogFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener, FaresOverviewFragment.ClickListener, FaresDetailFragment.ClickListener {
    companion object {
        const val ARG_TRIP = "arg.trip"

        private const val PAGE_OVERVIEW = 0
        private const val PAGE_DETAIL = 1

        fun newInstance(trip: Trip) : FaresDialogFragment {
            val fragment = FaresDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_TRIP, trip)
            }

            return fragment
        }

        /**
         * A new dialog is shown only when no fragment exists under this class-name tag or its
         * dialog is not showing, so calling this again while one is open does nothing.
         */
        fun navToThis(fragmentManager: FragmentManager, trip: Trip) {
            val tag = FaresDialogFragment::class.java.toString()
            val fragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
            if (fragment == null || fragment.dialog == null || !fragment.dialog!!.isShowing) {
                newInstance(trip).show(fragmentManager, tag)
            }
        }
    }

    private fun getTrip() : Trip? {
        return arguments?.getParcelable(ARG_TRIP)
    }

    private lateinit var binding: FragmentFaresDialogBinding
    private lateinit var adapter: FaresDialogPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaresDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addCloseButton()

        binding.backButton.setOnClickListener {
            binding.viewPager.currentItem = PAGE_OVERVIEW
        }

        // Set up fare pager
        adapter = FaresDialogPagerAdapter(childFragmentManager)
        binding.viewPager.setIsSwipeEnabled(false)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(this)

        // A null trip counts as not having many fares and takes the else branch, so the dialog
        // opens straight on the detail page with the back button gone.
        when (getTrip()?.hasManyTripFares() == true) {
            true -> {
                // Back button is only needed if several combined fares exist
                binding.backButton.visibility = View.VISIBLE
                onPageSelected(0)
            } else -> {
            binding.backButton.visibility = View.GONE
            onPageSelected(1)
            }
        }
    }

    /**
     * Besides being the pager callback, this is called from onViewCreated to choose the start
     * page.
     */
    override fun onPageSelected(page: Int) {
        updateBackButton()
        binding.viewPager.currentItem = page
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Row clicks from the overview page land here: the pager moves to the detail page, and the
     * clicked index is stored in the adapter, which forwards it to the detail fragment.
     */
    override fun onItemClick(position: Int) {
        binding.viewPager.currentItem = PAGE_DETAIL
        adapter.combinedFaresIndex = position
    }

    override fun onCancelClicked() {
        dismiss()
    }

    private fun updateBackButton() {
        // When hasManyTripFares is false the visibility set in onViewCreated is kept; otherwise
        // the button is visible on any page but the first and INVISIBLE, still taking its space,
        // on the overview.
        if (getTrip() != null && !getTrip()!!.hasManyTripFares()) return

        if (binding.viewPager.currentItem != 0) {
            binding.backButton.visibility = View.VISIBLE
        } else {
            binding.backButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Both page fragments are created once, when the adapter is built, and getItem returns those
     * same instances, so the adapter can call them directly.
     */
    inner class FaresDialogPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val faresOverviewFragment = FaresOverviewFragment.newInstance(getTrip(), getTrip()?.combinedFares)
        private val faresDetailFragment = FaresDetailFragment.newInstance(getTrip())
        /**
         * Setting the index, for example to 2 after the third row is tapped, immediately calls the
         * detail fragment's onPageSelected(2, 0).
         */
        var combinedFaresIndex = 0
            set(value) {
                field = value
                faresDetailFragment.onPageSelected(value, 0)
            }

        /**
         * Only positions 0 and 1 exist, matching getCount; any other position throws.
         */
        override fun getItem(position: Int): Fragment {
            return when(position) {
                PAGE_OVERVIEW -> faresOverviewFragment
                PAGE_DETAIL -> faresDetailFragment
                else -> throw Exception("FaresDialogPagerAdapter invalid position")
            }
        }

        override fun getCount() = 2

        /**
         * This runs after the property initializers above, so both fragments already exist when
         * the dialog is set as their listener.
         */
        init {
            faresOverviewFragment.clickListener = this@FaresDialogFragment
            faresDetailFragment.clickListener = this@FaresDialogFragment
        }
    }
}
