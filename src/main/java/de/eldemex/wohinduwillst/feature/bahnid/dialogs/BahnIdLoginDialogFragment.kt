package de.eldemex.wohinduwillst.feature.bahnid.dialogs

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import de.eldemex.wohinduwillst.databinding.DialogFragmentBahnIdLoginBinding
import de.eldemex.wohinduwillst.feature.bahnid.activities.BahnIdWebViewActivity
import de.eldemex.wohinduwillst.feature.bahnid.utils.BahnIdHelper
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandDetailActivity

/**
 * The BahnIdLoginDialogFragment prompts the user to log in with a BahnID and shows the
 * logged in user afterwards. It can also forward a booking request to the OnDemandDetailActivity.
 * The required scopes are kept in the fragment's arguments, so the framework restores them.
 */
class BahnIdLoginDialogFragment() :
    FullScreenErrorDialogFragment() {

    constructor(requiredScopes: String) : this() {
        arguments = bundleOf(ARG_REQUIRED_SCOPES to requiredScopes)
    }

    private val requiredScopes: String get() = requireArguments().getString(ARG_REQUIRED_SCOPES)!!

    private lateinit var binding: DialogFragmentBahnIdLoginBinding

    // Launcher which starts its activity for a result to retrieve Intent Result
    private var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registration happens in the initializer because activity result launchers must be registered
     * before the fragment reaches the started state; registering later in a click handler would
     * throw.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any result code other than RESULT_OK, such as a cancelled login, leaves the
                    // login prompt visible.
                    showLoggedInInfo()
                }

            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentBahnIdLoginBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemBahnIdLogin.btnClose.setOnClickListener { dismiss() }
        binding.itemBahnIdLoggedIn.btnClose.setOnClickListener { dismiss() }
        binding.itemBahnIdLogin.bahnIdLoginButton.setOnClickListener {
            val intent = Intent(requireContext(), BahnIdWebViewActivity::class.java).apply {
                //Add required scope to intent extra
                putExtra("requiredScopes", requiredScopes)
            }
            //Launch activity for result to retrieve intent data
            resultLauncher.launch(intent)
        }
        // The cast requires that this dialog is only hosted by an OnDemandDetailActivity; any
        // other host throws a ClassCastException on tap.
        binding.itemBahnIdLoggedIn.btnBookNow.setOnClickListener {
            // Forward action to activity --- booking request
            (requireActivity() as OnDemandDetailActivity).requestBooking(it)
            // Dismissed after forwarding, so the booking request is already handed to the activity
            // when the dialog goes away.
            dismiss()
        }

        // Underline link
        binding.itemBahnIdLogin.tvBahnidInfoLink.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Only web URLs inside the change-data text become clickable; other text stays plain.
        Linkify.addLinks(binding.itemBahnIdLoggedIn.tvChangeData, Linkify.WEB_URLS)
        binding.itemBahnIdLogin.tvBahnidInfoLink.setOnClickListener {
            BahnIdHelper.openBahnIdInfoCustomTab(requireContext())
        }
    }

    /**
     * Indicate that the user was logged in --->> Remove login prompt and display username
     */
    private fun showLoggedInInfo(){
        // The two included layouts are toggled so that exactly one of login prompt and logged-in
        // info is visible.
        binding.itemBahnIdLogin.root.visibility = View.GONE
        binding.itemBahnIdLoggedIn.root.visibility = View.VISIBLE
        val user = UserHelper.loadBahnIdUser(requireContext())
        // A successful login result without stored user data closes the dialog instead of showing
        // empty name fields.
        if (user != null) {
            // Name is first name and last name joined by one space, for example "Anna Muster".
            binding.itemBahnIdLoggedIn.tvUserName.text = "${user.firstname} ${user.lastname}"
            binding.itemBahnIdLoggedIn.tvUserPhone.text = user.phone
        } else {
            //Close dialog fragment if no user data is available
            dismiss()
        }
    }

    private companion object { const val ARG_REQUIRED_SCOPES = "requiredScopes" }
}
