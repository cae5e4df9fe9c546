/*
 * Compound view that inflates its own layout of a text view and an image view into itself and,
 * when created from XML, fills both from the PopoverButton styleable attributes; the label is
 * always shown uppercased in the default locale, whether it comes from XML or from the text
 * property.
 */
package de.eldemex.wohinduwillst.global.views.buttons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ViewPopoverButtonBinding
import java.util.Locale

class PopoverButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewPopoverButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let { attributeSet ->
            val attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.PopoverButton)

            binding.textView.text = attributes.getString(R.styleable.PopoverButton_text)?.uppercase(Locale.getDefault())
            // Label colour and the icon's colour filter both read styleable index 2, so text and
            // icon always share one colour, falling back to black.
            binding.textView.setTextColor(attributes.getColor(2, Color.BLACK))

            binding.imageView.setImageDrawable(attributes.getDrawable(0))
            binding.imageView.setColorFilter(attributes.getColor(2, Color.BLACK))

            attributes.recycle()
        }
    }


    /**
     * Sets the text view's text.
     */
    @Suppress("unused")
    var text: String? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the displayed label unchanged, and the backing
            // field never reflects a label set from XML.
            value?.let {
                binding.textView.text = it.uppercase(Locale.getDefault())
            }
        }

}
