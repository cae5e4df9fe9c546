/*
 * Selectable emoji button that shows an EmojiVO's unicode and ties its selection overlay to the
 * selected state.
 */
package de.eldemex.wohinduwillst.feature.favorites.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.eldemex.wohinduwillst.databinding.ViewEmojiSelectionButtonBinding
import de.eldemex.wohinduwillst.extensions.visibility
import de.eldemex.wohinduwillst.feature.favorites.vos.EmojiVO

class EmojiSelectionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so the binding exists when init calls setSelected.
     */
    private val binding = ViewEmojiSelectionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Passes each selection change on to the selection overlay.
        binding.selectionView.visibility(selected)
    }

    var emojiVO: EmojiVO? = null
        set(value) {
            field = value
            // A null VO, or one with null unicode such as the Custom entry, clears the text.
            binding.emojiTextView.text = value?.unicode
        }
}
