/*
 * Row of emoji buttons with single selection, plus a "more" button that asks the host for a custom
 * emoji. Taps on preset buttons go through onClick, which moves the selection and, through the
 * selectedButton setter, drops any custom emoji. Setting customUnicode swaps the "more" button for
 * a custom-emoji button. The view's own selected flag drives the "more" button, and emojiVOs fills
 * preset buttons by their numbered tags.
 */
package de.eldemex.wohinduwillst.feature.favorites.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.eldemex.wohinduwillst.databinding.ViewEmojiSelectionBinding
import de.eldemex.wohinduwillst.feature.favorites.vos.EmojiVO

class EmojiSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private val binding = ViewEmojiSelectionBinding.inflate(LayoutInflater.from(context))
    interface OnChangedListener {
        public fun onEmojiSelectionViewChanged()
    }

    interface OnClickListener {
        public fun onMoreClicked()
    }

    var onChangedListener: OnChangedListener? = null
    var onClickListener: EmojiSelectionView.OnClickListener? = null

    var selectedButton: EmojiSelectionButtonView? = null
        set(value) {
            // Deselects the previous button, drops the custom emoji and unselects the more button
            // through setSelected, so picking a preset discards any custom choice.
            field?.isSelected = false
            customUnicode = null
            isSelected = false
            field = value
        }

    var customUnicode: String? = null
        set(value) {
            field = value
            // A non-null value shows the custom button, selected, in place of the more button;
            // null hides it and restores an unselected more button.
            if (value != null) {
                binding.customEmojiButton.visibility = VISIBLE
                binding.customEmojiButton.isSelected = true
                binding.moreButton.visibility = INVISIBLE
            } else {
                binding.customEmojiButton.visibility = INVISIBLE
                binding.moreButton.setSelected(false)
                binding.moreButton.visibility = VISIBLE
            }
            // Rebuilt on every assignment, including null, so the custom button's text always
            // follows customUnicode.
            binding.customEmojiButton.emojiVO = EmojiVO(
                EmojiVO.EmojiType.Custom,
                customUnicode
            )
        }

    init {
        this.addView(binding.root)
        binding.emojiSelectionButton1.setOnClickListener(this)
        binding.emojiSelectionButton2.setOnClickListener(this)
        binding.emojiSelectionButton3.setOnClickListener(this)
        binding.emojiSelectionButton4.setOnClickListener(this)
        binding.emojiSelectionButton5.setOnClickListener(this)
        binding.emojiSelectionButton6.setOnClickListener(this)
        binding.emojiSelectionButton7.setOnClickListener(this)
        binding.moreButton.setOnClickListener {
            onClickListener?.onMoreClicked()
            // Marks the more button selected through the overridden setSelected while the host
            // picks an emoji.
            isSelected = true
        }
        binding.customEmojiButton.setOnClickListener {
            onClickListener?.onMoreClicked()
        }

        // The listener is still null here, so this initial selection of the first preset is
        // silent.
        onClick(binding.emojiSelectionButton1)
    }

    override fun onClick(v: View?) {
        // Tapping the selected button again does nothing; the cast relies on only
        // EmojiSelectionButtonView children being registered here.
        if (v == selectedButton) return
        val button = v as EmojiSelectionButtonView
        selectedButton?.isSelected = false
        button.isSelected = true
        selectedButton = button
        onChangedListener?.onEmojiSelectionViewChanged()
    }

    // The view's own selection state is mirrored onto the "more" button
    override fun setSelected(selected: Boolean) = binding.moreButton.setSelected(selected)

    var emojiVOs: List<EmojiVO>? = null
        set(value) {
            field = value

            // Index 0 maps to tag emojiSelectionButton1; an entry whose tag matches no descendant
            // is skipped.
            value?.forEachIndexed { index, emojiVO ->
                val tag = String.format(TAG_EMOJI_SELECTION_BUTTON_VIEW, index + 1)
                val emojiSelectionButtonView = findViewWithTag<EmojiSelectionButtonView>(tag)
                emojiSelectionButtonView?.emojiVO = emojiVO
            }
        }

    companion object {
        private const val TAG_EMOJI_SELECTION_BUTTON_VIEW = "emojiSelectionButton%d"
    }
}
