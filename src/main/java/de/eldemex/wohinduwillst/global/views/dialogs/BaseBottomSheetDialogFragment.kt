package de.eldemex.wohinduwillst.global.views.dialogs

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.eldemex.wohinduwillst.R

/**
 * A [BaseBottomSheetDialogFragment] is a [BottomSheetDialogFragment] that uses the app's bottom sheet theme.
 *
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Passing the overridden theme makes the dialog use the app's bottom sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
