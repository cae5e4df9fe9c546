package de.eldemex.wohinduwillst.feature.bahnid.dialogs

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.eldemex.wohinduwillst.databinding.DialogFragmentBahnIdBinding
import de.eldemex.wohinduwillst.feature.bahnid.activities.AccountActivity
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.underline

/**
 * Depending on the error that is passed (its message, e.g. containing a status code) this dialog shows
 * different content to ensure that the user is asked to perform a valid action.
 */
class GenericBahnIdErrorDialogFragment : FullScreenErrorDialogFragment() {
    private lateinit var binding: DialogFragmentBahnIdBinding

    /**
     * Arguments are passed through a bundle so they survive fragment recreation, which the other
     * dialogs' constructor parameters do not.
     */
    companion object {
        const val TAG = "GenericBahnIdErrorDialogFragment"
        const val BUNDLE_THROWABLE = "throwable"

        /**
         * Create new instance of the dialog with the given error.
         *
         * @param throwable Error that shall be evaluated
         * @return dialog fragment containing content setup by content object.
         */
        fun newInstance(throwable: Throwable): GenericBahnIdErrorDialogFragment {
            val fragment = GenericBahnIdErrorDialogFragment()
            val bundle = Bundle()
            // The throwable must be serializable including everything it references, or saving the
            // bundle fails.
            bundle.putSerializable(BUNDLE_THROWABLE, throwable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentBahnIdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From Android 13 on the typed getSerializable overload is used; older versions need the
        // untyped call and a cast.
        val throwable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(BUNDLE_THROWABLE, Throwable::class.java)
        } else {
            arguments?.getSerializable(BUNDLE_THROWABLE) as Throwable?
        }
        // A missing or unreadable argument yields null, which maps to the default content below.
        val content = getContent(throwable)

        binding.tvTitle.text = content.title
        binding.tvMessage.text = content.info
        binding.ivPicture.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), content.imageRes),
        )
        // The continue button is shown only for content that lets the user carry on without
        // logging in.
        binding.btnContinue.visibility = if (content.showContinueButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.btnContinue.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnLogin.setOnClickListener {
            // Login is handed to the account screen and this dialog closes at the same time.
            startActivity(Intent(requireContext(), AccountActivity::class.java))
            dismiss()
        }

        binding.tvInfoLink.apply {
            underline()
            setOnClickListener {
                BahnIdHelper.openBahnIdInfoCustomTab(requireContext())
            }
        }
    }

    /**
     * Examine the thrown error and return content accordingly.
     *
     * @param e Error that shall be evaluated
     * @return dialog content that shall be displayed
     */
    private fun getContent(e: Throwable?): DialogContent {
        // Status codes are found by substring match on the message, so any message containing
        // "401" or "404", even inside a longer number, selects that content.
        return e?.message?.let { message ->
            when {
                // "401" is checked first, so a message containing both codes shows the logged-out
                // content.
                message.contains("401") -> DialogContent.LOGGED_OUT_GENERIC
                message.contains("404") -> DialogContent.ACCOUNT_DELETED_INFO
                else -> DialogContent.LOGGED_OUT_INFO
            }
        } ?: DialogContent.LOGGED_OUT_INFO
    }
}
