/*
 * Pairs a ThirtyInch view with an abstract presenter base for the leg footnotes dialog.
 */
package de.eldemex.wohinduwillst.feature.trip.footnotes;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;

import net.grandcentrix.thirtyinch.TiView;

public interface Footnotes {

    interface View extends TiView {
    }

    abstract class Presenter extends BaseTiPresenter<View> implements View {
    }

}
