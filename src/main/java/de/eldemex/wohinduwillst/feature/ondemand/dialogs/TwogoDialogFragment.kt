/*
 * Shows a full-screen dialog that sends the user to the twogo app for booking. The back and close
 * buttons just dismiss the dialog. The book button launches the app by package name and falls back
 * to its Play Store page when there is no launch intent or the launch throws. When the build is
 * not BSH, the two message texts are replaced at runtime with fixed German copy.
 */
package de.eldemex.wohinduwillst.feature.ondemand.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.eldemex.wohinduwillst.databinding.DialogFragmentTwogoBinding
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.FullScreenErrorDialogFragment
import de.eldemex.wohinduwillst.feature.version.service.VersionManager

class TwogoDialogFragment : FullScreenErrorDialogFragment() {

    companion object {
        /**
         * The same value is used to look up the launch intent and to build the store URL, so both
         * targets change together.
         */
        private const val appPackageName = "com.schwarz.andtwogo"
    }

    private lateinit var binding: DialogFragmentTwogoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentTwogoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnBook.setOnClickListener {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which selects the store branch.
                val intent = requireContext().packageManager.getLaunchIntentForPackage(appPackageName)
                if (intent != null) {
                    startActivity(intent)
                } else {
                    // App not installed: open its store page instead
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            } catch (ex: Exception) {
                // Any exception from the lookup or launch leads to the same store page as the
                // not-installed case.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

        // When isBSH is true, the layout's own texts stay unchanged.
        if (!VersionManager.INSTANCE.isBSH()) {
            binding.tvMessageMid.text =
                "Die twogo-Fahrt ist ein privates Mitfahrangebot. Diese Verbindung  muss über die twogo-App gebucht werden. \n" +
                "Dort musst du zuerst deinen Fahrtwunsch anlegen, und kannst anschließend die Buchung durchführen."

            binding.tvMessageBottom.text =
                "Um eine Buchung durchzuführen must du dich einmalig bei twogo registrieren. " +
                "Bietet dein Arbeitgeber twogo als Mitfahrangebot an, wende dich bei Fragen zum Registrierungsprozess " +
                "an den örtlichen Ansprechpartner."
        }
    }
}
