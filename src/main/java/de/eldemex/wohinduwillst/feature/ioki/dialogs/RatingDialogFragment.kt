/*
 * The message comes from the Rating kept in the arguments, and the star row starts at three. Each
 * star tap sets the count and highlights that star and every star before it. Rate reports the
 * count with the typed comment. The close button dismisses without calling the listener.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf

import de.eldemex.wohinduwillst.databinding.DialogFragmentRatingBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.ondemand.Rating

/**
 * Collects a 1-5 star rating plus free-text comment; with no listener, rate and skip only dismiss.
 * After the framework recreates the fragment, the activity is the listener if it implements
 * ClickListener.
 */
class RatingDialogFragment() : FullScreenErrorDialogFragment() {

    constructor(rating: Rating, clickListener: ClickListener? = null) : this() {
        arguments = bundleOf(ARG_RATING to rating)
        this.clickListener = clickListener
    }

    /**
     * The !! expects the secondary constructor to have stored a Rating.
     */
    private val rating: Rating get() = requireArguments().getParcelable(ARG_RATING)!!

    /**
     * The getter runs on every read, so the activity fallback is looked up again each time it is
     * used.
     */
    private var clickListener: ClickListener? = null
        get() = field ?: activity as? ClickListener

    private lateinit var binding: DialogFragmentRatingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentRatingBinding.inflate(inflater)
        // The pan mode is set on the activity's window, not the dialog's, so it also affects the
        // activity after this dialog closes.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    init {
        isCancelable = true
    }

    /**
     * This count starts at 3, the same value selectStar(2) sets in onViewCreated.
     */
    private var selectedStars = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDialogText.text = rating.message

        binding.btnDialogRate.setOnClickListener { clickRate() }
        binding.btnDialogSkip.setOnClickListener { clickSkip() }
        binding.btnClose.setOnClickListener { dismiss() }

        // Index 2 gives three highlighted stars, which matches the initial value of selectedStars.
        selectStar(2)

        binding.ratingStars.star1.setOnClickListener { selectStar(0) }
        binding.ratingStars.star2.setOnClickListener { selectStar(1) }
        binding.ratingStars.star3.setOnClickListener { selectStar(2) }
        binding.ratingStars.star4.setOnClickListener { selectStar(3) }
        binding.ratingStars.star5.setOnClickListener { selectStar(4) }
    }

    private fun selectStar(position: Int) {
        // The position is zero-based: position 3 gives a count of 4, selects stars one to four and
        // deselects star five.
        selectedStars = position + 1
        val buttons = arrayOf(
            binding.ratingStars.star1,
            binding.ratingStars.star2,
            binding.ratingStars.star3,
            binding.ratingStars.star4,
            binding.ratingStars.star5
        )
        buttons.filterIndexed { i, _ -> i <= position }.forEach { it.isSelected = true }
        buttons.filterIndexed { i, _ -> i > position }.forEach { it.isSelected = false }
    }

    private fun clickSkip() {
        clickListener?.onSkip()
        dismiss()
    }

    private fun clickRate() {
        // The comment is sent exactly as typed and may be an empty string.
        clickListener?.onRate(selectedStars, binding.editText.text.toString())
        dismiss()
    }

    interface ClickListener {
        fun onRate(rating: Int, comment: String)
        fun onSkip()
    }

    private companion object { const val ARG_RATING = "rating" }
}
