/*
 * Presenter for both choose-version screens; it adds nothing to the base presenter.
 */
package de.eldemex.wohinduwillst.feature.version.ui.overview

class ChooseVersionPresenter : ChooseVersion.Presenter() {}
