/*
 * Presents a fullscreen dialog for saving the location in a SectionItemVO as a favorite with an
 * emoji and a name, reading the item from the arguments set by newInstance. An emoji comes either
 * from the EmojiSelectionView presets (via onEmojiSelectionViewChanged) or from the emoji picker.
 * Both paths write the emoji field and refresh the name hint. On save, the emoji and the hint are
 * checked, a FavoriteVO is attached to the item, the item is handed back to the target fragment
 * through onActivityResult, and the dialog dismisses itself and logs an event.
 */
package de.eldemex.wohinduwillst.feature.favorites

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.emoji2.emojipicker.EmojiViewItem

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.DialogFavoriteAddBinding
import de.eldemex.wohinduwillst.feature.favorites.views.components.EmojiSelectionView
import de.eldemex.wohinduwillst.feature.favorites.vos.EmojiVO
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.feature.search.location.vos.SectionItemVO
import de.eldemex.wohinduwillst.global.helpers.KeyboardHelper
import de.eldemex.wohinduwillst.global.views.dialogs.FullscreenDialogFragment
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

class FavoriteDialogFragment : FullscreenDialogFragment(), Favorites.View, View.OnClickListener,
    EmojiSelectionView.OnClickListener, EmojiSelectionView.OnChangedListener {
    private lateinit var binding: DialogFavoriteAddBinding

    /**
     * Re-read from the fragment arguments on each access; null when nothing was stored under
     * ARGS_SECTION_ITEM_VO.
     */
    private val sectionItemVO: SectionItemVO?
        get() = arguments?.getParcelable(ARGS_SECTION_ITEM_VO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firebaseTracker = FirebaseTracker.getInstance(requireContext())
        firebaseTracker.logCurrentScreen(activity, "favorite_view")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFavoriteAddBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picked custom emoji clears any preset selection, so only one source appears chosen. It
        // then resets the name hint to the location name, since updateNameEditText(null) falls
        // back to it.
        binding.emojiPicker.setOnEmojiPickedListener { item: EmojiViewItem ->
            binding.emojiPicker.visibility = View.GONE
            binding.emojiSelectionView.selectedButton = null
            binding.emojiSelectionView.setSelected(false)
            val emoji = item.emoji
            binding.emojiSelectionView.customUnicode = emoji
            updateNameEditText(null)
            updateEmojiEditText(emoji)
        }
        binding.emojiSelectionView.onClickListener = this as EmojiSelectionView.OnClickListener
        binding.emojiSelectionView.onChangedListener = this as EmojiSelectionView.OnChangedListener

        val emojiVOs: List<EmojiVO> = FavoritesModel.defaultEmojiVOs
        binding.emojiSelectionView.emojiVOs = emojiVOs
        binding.locationLabel.text = if (sectionItemVO != null && sectionItemVO!!.location != null) sectionItemVO!!.location!!.locationName else null

        // Posted so the width is read after layout; before layout emojiSelectionView.width is
        // still 0.
        view.post(Runnable {
            binding.locationLabel.maxWidth = binding.emojiSelectionView.width
        })

        Glide.with(requireContext()).load(sectionItemVO?.getImageURL()).into(binding.locationIconImageView)

        binding.saveButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        // Focusing the name field hides the picker and opens the keyboard, and losing focus hides
        // the keyboard; in both cases the emoji selection view is deselected.
        binding.nameEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                binding.emojiSelectionView.setSelected(false)
                if (hasFocus) {
                    KeyboardHelper.showKeyboard(context, binding.nameEditText)
                    binding.emojiPicker.visibility = View.GONE
                } else {
                    KeyboardHelper.hideKeyboard(context, view)
                }
            }
        }

        // Initial state: the name hint is the location name and the emoji field holds the model's
        // default emoji.
        updateNameEditText(null)
        updateEmojiEditText(FavoritesModel.defaultEmoji)
    }

    override fun onTouchOutsideOfEditText() {
        binding.emojiSelectionView.setSelected(false)
        super.onTouchOutsideOfEditText()
    }

    override fun showSnackbarError(@StringRes stringRes: Int) {
        view?.let { v ->
            Snackbar.make(v, stringRes, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onMoreClicked() {
        binding.nameEditText.clearFocus()
        // Clearing focus first fires the name field's focus listener with hasFocus false, which
        // hides the keyboard before the picker is toggled.
        if (binding.emojiPicker.visibility == View.VISIBLE) binding.emojiPicker.visibility = View.GONE else binding.emojiPicker.visibility = View.VISIBLE
    }

    override fun onEmojiSelectionViewChanged() {
        // With a preset selected, the emoji field gets its unicode and the hint gets its name.
        // With no selection, both receive null, so the emoji field is left empty and the hint
        // falls back to the location name.
        updateEmojiEditText(if (binding.emojiSelectionView.selectedButton != null && binding.emojiSelectionView.selectedButton!!.emojiVO != null) binding.emojiSelectionView.selectedButton!!.emojiVO!!.unicode else null)
        updateNameEditText(if (binding.emojiSelectionView.selectedButton != null && binding.emojiSelectionView.selectedButton!!.emojiVO != null) binding.emojiSelectionView.selectedButton!!.emojiVO!!.name else null)
    }

    override fun onClick(v: View) {
        if (v === binding.saveButton) {
            // The checks use the emoji field text and the name hint; the typed name is not
            // consulted here.
            val emoji = binding.emojiEditText.text
            if (emoji == null || emoji.isEmpty()) {
                showSnackbarError(R.string.error_no_emoji_entered)
                return
            }

            val defaultName = binding.nameEditText.hint
            if (defaultName == null || defaultName.isEmpty()) {
                showSnackbarError(R.string.error_no_name_entered)
                return
            }

            // Only with an item present: the result is sent first, then the close-button branch
            // dismisses the dialog, then the preset's type is logged. The logged type is null when
            // the emoji came from the picker.
            if (sectionItemVO != null) {
                updateIntent()

                onClick(binding.closeButton)

                val firebaseTracker = FirebaseTracker.getInstance(requireContext())

                val emojiVOSelectionButtonView = binding.emojiSelectionView.selectedButton
                val emojiVO = emojiVOSelectionButtonView?.emojiVO
                val emojiType = if (emojiVOSelectionButtonView != null && emojiVO != null) emojiVO.type else null

                val params = Bundle()
                params.putString("type", emojiType?.type)
                firebaseTracker.logEvent("favorite_save", params)
            }
        } else dismiss()
    }

    /**
     * The field is emptied before the new value is set; with a null unicode it stays empty.
     */
    private fun updateEmojiEditText(unicode: String?) {
        binding.emojiEditText.setText("", TextView.BufferType.EDITABLE)
        binding.emojiEditText.setText(unicode, TextView.BufferType.EDITABLE)
    }

    private fun updateNameEditText(name: String?) {
        // A non-null name becomes the hint; null restores the location name, or sets no hint when
        // the item or its location is missing.
        if (name != null) binding.nameEditText.hint = name else binding.nameEditText.setHint(if (sectionItemVO != null && sectionItemVO!!.location != null) sectionItemVO!!.location!!.locationName else null)
    }

    /**
     * Tries the typed text, then the hint, then the location name, else an empty string; e.g.
     * empty text with hint "Home" yields "Home".
     */
    private val name: String
        get() {
            val userGivenName = binding.nameEditText.text
            if (userGivenName != null && !userGivenName.isEmpty()) return binding.nameEditText.text.toString()

            val defaultName = binding.nameEditText.hint
            if (defaultName != null && !defaultName.isEmpty()) return binding.nameEditText.hint.toString()

            if (sectionItemVO != null && sectionItemVO!!.location != null && sectionItemVO!!.location!!.locationName != null) return sectionItemVO!!.location!!.locationName!!
            return ""
        }

    private fun updateIntent() {
        val name = this.name
        // The stored item itself is changed and sent back. favoriteVO is null when the item has no
        // location, and that null is then assigned to the item's favoriteVO.
        val favoriteVO = if (sectionItemVO != null && sectionItemVO!!.location != null) FavoriteVO(sectionItemVO!!.location!!, binding.emojiEditText.text.toString(), name) else null
        if (sectionItemVO != null) sectionItemVO!!.favoriteVO = favoriteVO

        val data = Intent()
        data.putExtra(ARGS_SECTION_ITEM_VO, sectionItemVO)
        // Called directly on the target fragment with RESULT_OK; with no target fragment set,
        // nothing is delivered.
        targetFragment?.onActivityResult(targetRequestCode, RESULT_OK, data)
    }

    companion object {
        const val REQUEST_CODE_ADD_FAVORITE = 999
        /**
         * Used both as the argument key and as the extra key of the result Intent.
         */
        const val ARGS_SECTION_ITEM_VO = "args.section.item.vo."

        fun newInstance(sectionItemVO: SectionItemVO): FavoriteDialogFragment {
            val dialog = FavoriteDialogFragment()
            val args = Bundle()
            args.putParcelable(ARGS_SECTION_ITEM_VO, sectionItemVO)
            dialog.arguments = args
            return dialog
        }
    }
}
