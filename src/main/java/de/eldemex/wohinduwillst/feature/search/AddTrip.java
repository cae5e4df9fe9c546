/*
 * Contracts for a wizard that adds a trip, grouped under one interface. Model holds the chosen
 * locations and a TripSearchVo, and View is a ThirtyInch TiView that reacts to viewstate changes,
 * shows errors and dialogs and can end the wizard. Presenter is an abstract BaseTiPresenter bound
 * to this View, and every method has a body, so a subclass overrides only what it needs.
 */
package de.eldemex.wohinduwillst.feature.search;

import androidx.fragment.app.Fragment;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;
import de.eldemex.wohinduwillst.feature.search.vos.TripSearchVo;
import de.eldemex.wohinduwillst.networking.models.Location;
import de.eldemex.wohinduwillst.networking.models.Trip;

import java.util.ArrayList;
import java.util.Date;

import net.grandcentrix.thirtyinch.TiView;

public interface AddTrip {

    interface Model {
        void reset();

        Location getSelectedFromLocation();

        Location getLocation();
        void setLocation(Location location);
        TripSearchVo getSearchVo();
    }

    /**
     * Defaults without an override: getViewstate and the other getters return null, canGoPrev
     * returns true, canGoNext returns false, and void methods do nothing.
     */
    abstract class Presenter extends BaseTiPresenter<View> {
        AddTripModel.Viewstates getViewstate(){
            return null;
        }
        void goToPrev(){};
        void goToNext(){};
        boolean canGoPrev(){
            return true;
        };
        boolean canGoNext(){
            return false;
        };
        void addToToHistory(){};
        void addFromToHistory(){};
        Location getFromLocation(){
            return null;
        }
        Location getToLocation(){ return null; }
        Date getTime(){ return null; }
        ArrayList<String> getSelectedProducts(){
            return null;
        }
        void setTime(Date date, boolean isDeparture){};
        public Trip getSelectedTrip() { return null; };
        void setSelectedProducts(ArrayList<String> selectedProducts){};

        /**
         * Unlike most presenter members these are public, so callers outside this package can
         * reach them.
         */
        public void saveTrip(){};
        public void saveTripCheckPermission(){};
        public void saveTripCheckOnDemandBooking(){};
        public void savePushDecision(boolean enabled){};
        public void saveOnDemandBookingDecision(boolean enabled){};
        public void showTripDetails(){};

        void onFromToChanged() {
        }
    }

    interface View extends TiView {
        /**
         * Receives values of AddTripModel.Viewstates, the same type the presenter's getViewstate
         * returns.
         */
        void onViewstateChanged(AddTripModel.Viewstates viewstate);
        boolean isTripsSampleData();
        void finishWizard();
        /**
         * Takes an int resource id rather than a message string.
         */
        void showSnackbarError(int snackbarResourceId);
        Fragment getCurrentFragment();
        void showPermissionDialog();
        void showBookingRequiredDialog(boolean requiredOnDemand);
    }
}
