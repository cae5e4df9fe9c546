/*
 * A bar button made of an icon and a label. Setting icon or text pushes the value straight into
 * the inflated layout. Selection doubles as the active state: a selected button is disabled and
 * tinted with the design's secondary colour, and an unselected one is enabled and white.
 */
package de.eldemex.wohinduwillst.feature.home.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.eldemex.wohinduwillst.databinding.ViewFloatingBarButtonBinding
import de.eldemex.wohinduwillst.feature.version.persistence.Design
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

class FloatingBarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewFloatingBarButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read once when the view is built, so a later design change is not picked up by an existing
     * button.
     */
    val design: Design = VersionManager.INSTANCE.currentDesign()

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.iconImageView.setImageDrawable(icon)
        }
    var text: String? = null
        set(value) {
            field = value
            binding.labelTextView.text = text
        }

    /**
     * super.setSelected is not called, so only the enabled flag and the tint change.
     */
    override fun setSelected(selected: Boolean) {
        if (selected) {
            isEnabled = false
            binding.labelTextView.setTextColor(design.secondaryColor())
            binding.iconImageView.setColorFilter(design.secondaryColor())
        } else {
            isEnabled = true
            binding.labelTextView.setTextColor(Color.WHITE)
            binding.iconImageView.setColorFilter(Color.WHITE)
        }
    }
}
