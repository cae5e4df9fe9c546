/*
 * Concrete presenter the footnotes dialog creates through its plugin; it adds no behavior.
 */
package de.eldemex.wohinduwillst.feature.trip.footnotes;

public class FootnotesPresenter extends Footnotes.Presenter {
}
