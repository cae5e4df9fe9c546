/*
 * Shows one update or changelog slide. The SlideContent travels in the fragment arguments, and
 * onCreateView inflates the binding that onViewCreated then fills with the title, the text, the
 * optional buttons and an optional Glide image. setupButtons then routes clicks by slide type to a
 * ClickListener. The listener is kept in a field only when the fragment is built through the
 * secondary constructor; otherwise the hosting activity is cast to ClickListener when a click
 * happens.
 */
package de.eldemex.wohinduwillst.feature.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.databinding.FragmentUpdateSlideBinding
import de.eldemex.wohinduwillst.feature.update.models.SlideContent
import de.eldemex.wohinduwillst.feature.update.models.SlideType

/**
 * Creates a slide that holds a headline, a text and 2 buttons (dark and stroke). If a button has no text set, it will
 * not be rendered.
 *
 * Depending on the content, the buttons perform different actions.
 */
class UpdateSlideFragment() : Fragment() {

    constructor(content: SlideContent, clickListener: ClickListener) : this() {
        // Putting the content in the arguments rather than a field lets it survive fragment
        // recreation, which is why SlideContent is Serializable.
        arguments = bundleOf(ARG_CONTENT to content)
        listener = clickListener
    }

    /**
     * Deserialized from the arguments on every access; throws if the fragment was built without
     * arguments.
     */
    private val content: SlideContent get() = requireArguments().getSerializable(ARG_CONTENT) as SlideContent

    /** Null after the framework recreated the fragment; then the hosting activity is the listener. */
    private var listener: ClickListener? = null
    /**
     * Resolved at click time; throws ClassCastException if the activity does not implement
     * ClickListener.
     */
    private val clickListener: ClickListener get() = listener ?: requireActivity() as ClickListener

    private lateinit var binding: FragmentUpdateSlideBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUpdateSlideBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = content.title
        binding.tvContent.text = content.text

        // A null text hides the button with GONE, so it takes no layout space.
        content.buttonTopText?.also {
            binding.btnStroke.text = it
        } ?: run {
            binding.btnStroke.visibility = View.GONE
        }

        content.buttonBottomText?.also {
            binding.btnDark.text = it
        } ?: run {
            binding.btnDark.visibility = View.GONE
        }

        content.imageUrl?.also {
            Glide.with(requireActivity())
                .load(it)
                .into(binding.ivIllustration)
        }

        setupButtons()
    }

    private fun setupButtons() {
        // For INVALID_APP the dark button updates and the stroke button dismisses; any other type
        // gives only the dark button a next action, and the stroke button gets no listener.
        when (content.slideType) {
            SlideType.INVALID_APP -> {
                binding.btnDark.setOnClickListener { clickListener.update() }
                binding.btnStroke.setOnClickListener { clickListener.dismiss() }
            }
            else -> binding.btnDark.setOnClickListener { clickListener.onNextClick() }
        }
    }

    interface ClickListener {
        fun update()
        fun onNextClick()
        fun dismiss()
    }

    private companion object { const val ARG_CONTENT = "content" }
}
