package de.eldemex.wohinduwillst.feature.update

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.eldemex.wohinduwillst.feature.update.models.SlideContent

/**
 * One fragment per slide, built from the slide at that position with the shared click listener.
 */
class UpdateSlideAdapter(
    fa: FragmentActivity,
    private val slides: List<SlideContent>,
    private val clickListener: UpdateSlideFragment.ClickListener,
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return slides.size
    }

    override fun createFragment(position: Int): Fragment {
        // The fragment keeps its slide in its arguments, so a fragment rebuilt by the system still
        // has it.
        return UpdateSlideFragment(slides[position], clickListener)
    }
}
