/*
 * Declares the redeem-code contract: the presenter takes a code, and the view reports a redeemed
 * version or shows and handles error dialogs through ErrorView.
 */
package de.eldemex.wohinduwillst.feature.version.ui.redeem

import de.eldemex.wohinduwillst.error.ErrorView
import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import de.eldemex.wohinduwillst.feature.version.persistence.Version

interface RedeemCodeForVersion {
    interface Model

    interface View: ErrorView {
        fun onRedeemCodeSuccess(version: Version)
    }

    abstract class Presenter: BaseTiPresenter<View>() {
        abstract fun redeemCode(code: String?)
    }
}
