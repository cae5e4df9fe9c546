/*
 * Defines the contract for the trip result pager in three parts. The view shows trips, the
 * selected index and several loading states. The presenter takes index, product and load requests
 * from the view. The model holds the trip list, the selected index and the previous and next
 * paging links. The model publishes trips and the selected index as observables of Notification,
 * so a failure can travel the same stream as a value. The presenter base class only supplies
 * do-nothing defaults, so its getters return null or false until a subclass overrides them.
 */
package de.eldemex.wohinduwillst.feature.search.result;

import android.content.Context;

import de.eldemex.wohinduwillst.extensions.BaseTiPresenter;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.networking.models.Trip;

import java.util.ArrayList;
import java.util.List;

import net.grandcentrix.thirtyinch.TiView;

import rx.Notification;
import rx.Observable;

public interface TripsPager {
    interface View extends TiView {
        /**
         * The list is a raw ArrayList, so callers pass it through without checking its element
         * type.
         */
        void onTripsChanged(ArrayList tripList);
        /**
         * isInitial marks the first selection after a load; the fragment passes it on to the
         * container's entry animation.
         */
        void onSelectedIndexChanged(int selectedIndex, boolean isInitial);
        void showHypnoSnailError();
        void showLoader();
        void hideLoader();
        void showNextLoader();
        void hideNextLoader();
        void showPrevLoader();
        void hidePrevLoader();
        /**
         * Called when no more trips may be loaded, so the pager can move its arrows off the screen
         * at the ends of the list.
         */
        void onMaxStepsLoadCountReached();
        boolean isSampleData();
    }

    /**
     * Every method here is a stub: void methods do nothing, getTripList and getSelectedTrip return
     * null, and isFirstTrip and isLastTrip return false. The fragment treats a null trip list as
     * "nothing loaded yet".
     */
    abstract class Presenter extends BaseTiPresenter<View> {
        void setSelectedIndex(Integer index) {

        }

        void loadTrips(boolean isSampleData) {

        }

        void setSelectedProducts(List<String> selectedProducts) {

        }

        public ArrayList<Trip> getTripList() {
            return null;
        }

        public Trip getSelectedTrip() {
            return null;
        }

        public boolean isFirstTrip() {
            return false;
        }

        public boolean isLastTrip() {
            return false;
        }

        void showTripDetails(Context context) {

        }
    }

    /**
     * Prev and next links hold the paging positions. addPrevTrips and addNextTrips extend the list
     * at either end, while addInitialTrips fills it after a fresh load.
     */
    interface Model {
        Observable<Notification<ArrayList<Trip>>> observeTrips();

        Observable<Notification<Integer>> observeSelectedIndex();

        Integer getSelectedIndex();

        void setSelectedIndex(Integer selectedIndex);

        void addIokiTrip();

        ArrayList<Trip> getTripList();

        Integer getLastSelectedIndex();

        void addPrevTrips(Trip[] trips);

        void addNextTrips(Trip[] trips);

        void addInitialTrips(Trip[] trips);

        Link getNextLink();

        Link getPrevLink();

        void setNextLink(Link nextLink);

        void setPrevLink(Link prevLink);

        Trip getSelectedTrip();
        void reset();
    }
}
