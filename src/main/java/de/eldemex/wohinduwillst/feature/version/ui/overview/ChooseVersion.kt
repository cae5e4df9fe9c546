/*
 * Groups the choose-version contract: a ThirtyInch view, an abstract presenter, and an empty
 * model.
 */
package de.eldemex.wohinduwillst.feature.version.ui.overview

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter
import net.grandcentrix.thirtyinch.TiView

class ChooseVersion {

    interface View : TiView

    abstract class Presenter : BaseTiPresenter<View>()

    interface Model
}
