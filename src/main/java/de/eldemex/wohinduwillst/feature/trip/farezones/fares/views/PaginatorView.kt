/*
 * A paged header that shows one fare per page, with its fare model and fare zone names in upper
 * case, and left and right arrows for stepping between pages. Setting fares installs a new
 * ViewPager adapter. Arrow taps and swipes both go through the page setter, which jumps the pager
 * without animation and refreshes the arrows. The listener hears each page the pager selects.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.fares.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.eldemex.wohinduwillst.databinding.ViewFaresDetailPaginatorBinding
import de.eldemex.wohinduwillst.databinding.ViewFaresDetailPaginatorItemBinding
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.networking.models.fares.CombinedFare
import java.util.Locale

class PaginatorView : ConstraintLayout, ViewPager.OnPageChangeListener {
    private val binding: ViewFaresDetailPaginatorBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ViewFaresDetailPaginatorBinding.inflate(LayoutInflater.from(context), this, true)

        // The arrows only change page; the setter does the rest. The right arrow stops at the last
        // index: with 3 fares it moves no further than 2, and with null fares the bound is -1, so
        // it never moves.
        binding.arrowLeft.setOnClickListener { if (page > 0) page = page - 1 }
        binding.arrowRight.setOnClickListener { if (page < (fares?.size ?: 0) - 1) page += 1 }
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.addOnPageChangeListener(this)
    }

    var listener: OnPageChangeListener? = null

    var fares: ArrayList<CombinedFare>? = null
        set(value) {
            field = value

            binding.viewPager.adapter = FareDetailsPaginatorAdapter()
            // hasManyLegFares is read only here, so changing that flag later updates the arrows
            // but not this swipe setting.
            binding.viewPager.setIsSwipeEnabled(!hasManyLegFares)
        }

    var hasManyLegFares = false
        set(value) {
            field = value

            updateArrows()
        }

    var page = 0
        set(value) {
            field = value

            // A page the pager selects calls onPageSelected, which writes back through this
            // setter.
            binding.viewPager.setCurrentItem(value, false)
            updateArrows()
        }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        page = position

        updateArrows()

        // The listener is called only after the arrows reflect the new page.
        listener?.onPageSelected(position)
    }

    /**
     * The arrows show only when fares is non-null, its size is not 1 and hasManyLegFares is false;
     * otherwise they are hidden. An empty list still shows them. With 3 fares, page 0 dims the
     * left arrow to 0.33, page 2 dims the right arrow to 0.3, and page 1 leaves both at full
     * alpha.
     */
    private fun updateArrows() {
        fares?.let { fares ->
            if (fares.size != 1 && !hasManyLegFares) {
                binding.arrowLeft.visibility(true)
                binding.arrowRight.visibility(true)

                if (page <= 0) {
                    binding.arrowLeft.alpha = 0.33f
                    binding.arrowRight.alpha = 1f
                } else if (page >= fares.size - 1) {
                    binding.arrowLeft.alpha = 1f
                    binding.arrowRight.alpha = 1f / 10 * 3
                } else {
                    binding.arrowLeft.alpha = 1f
                    binding.arrowRight.alpha = 1f
                }

                // Returning here skips the hiding below.
                return
            }
        }
        binding.arrowLeft.visibility(false)
        binding.arrowRight.visibility(false)
    }

    class FareDetailsPaginatorItemView : ConstraintLayout {
        private val binding: ViewFaresDetailPaginatorItemBinding

        @JvmOverloads
        constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
            context,
            attrs,
            defStyle
        ) {
            binding = ViewFaresDetailPaginatorItemBinding.inflate(LayoutInflater.from(context), this, true)
        }

        var fare: CombinedFare? = null
            set(value) {
                field = value

                // A null fare or name leaves the label text null.
                binding.fareModelLabel.text = fare?.fareModel?.displayName?.toUpperCase(Locale.getDefault())
                binding.fareZoneLabel.text = fare?.fareZone?.displayName?.toUpperCase(Locale.getDefault())
            }
    }

    inner class FareDetailsPaginatorAdapter : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context = container.context
            val fareView = FareDetailsPaginatorItemView(context)
            fareView.fare = this@PaginatorView.fares?.get(position)
            container.addView(fareView)
            return fareView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Each page's key object is its own item view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * With null fares the pager has no pages, so instantiateItem is never asked for a
         * position.
         */
        override fun getCount(): Int = this@PaginatorView.fares?.size ?: 0
    }

    interface OnPageChangeListener {
        fun onPageSelected(page: Int)
    }
}
