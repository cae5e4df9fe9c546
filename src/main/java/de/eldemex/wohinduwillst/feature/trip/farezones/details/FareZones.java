/*
 * Contract for the fare zones dialog. The presenter loads fare zones from a URL. The view then
 * receives the loaded zones, a full error screen with retry, or a snackbar message given as a
 * string resource.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;

import net.grandcentrix.thirtyinch.TiView;

public interface FareZones {

    interface View extends TiView {

        void onFareZonesLoaded(de.eldemex.wohinduwillst.feature.trip.vos.FareZones fareZones);

        void showHypnoSnailError();

        void showSnackbarError(int stringId);
    }

    abstract class Presenter extends BaseTiPresenter<FareZones.View> {
        /**
         * The base implementation does nothing, so a subclass must override it for a load to
         * happen.
         */
        public void loadFareZones(final String fareZonesUrl) {
        }
    }
}
