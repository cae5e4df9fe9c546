/*
 * Holds the wizard's search input in a TripSearchVo together with the current step number
 * inherited from ViewstateModel, and reads or writes locations according to that step. Viewstates
 * maps the six steps to fixed numbers 0 to 5 and back, with unknown numbers falling back to
 * FromLocation. A shared instance is created on first use by getInstance, and reset starts a new
 * search at step 0.
 */
package de.eldemex.wohinduwillst.feature.search;

import android.content.Context;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.feature.search.vos.TripSearchVo;
import de.eldemex.wohinduwillst.global.models.ViewstateModel;
import de.eldemex.wohinduwillst.networking.models.Location;

/**
 * Model which holds all data for the {@link AddTrip} Wizard.
 */
public class AddTripModel extends ViewstateModel implements AddTrip.Model {
    /**
     * Created on the first getInstance call; the public constructor can still create separate
     * instances.
     */
    private static AddTripModel ourInstance;

    /**
     * Holds the {@link TripSearchVo} object which is used by the Wizard.
     */
    private TripSearchVo tripSearchVo;

    /**
     * Holds all states of the {@link de.eldemex.wohinduwillst.feature.search.AddTrip.View} to display the correct information.
     */
    public enum Viewstates {
        FromLocation,
        ToLocation,
        DateSelection,
        TripSelection,
        TripDetails,
        NoResult;

        /**
         * Explicit numbers, not ordinal(), serve as the step number, the bubble index and the
         * "args.viewstate" extra.
         */
        public int asValue() {
            switch (this) {
                case FromLocation:
                    return 0;

                case ToLocation:
                    return 1;

                case DateSelection:
                    return 2;

                case TripSelection:
                    return 3;

                case TripDetails:
                    return 4;

                case NoResult:
                    return 5;

                default:
                    return 0;
            }
        }

        /**
         * Out-of-range input maps to FromLocation; for example, NoResult (5) + 1 = 6 comes back as
         * FromLocation.
         */
        public static Viewstates byValue(int value) {
            switch (value) {
                case 0:
                    return FromLocation;
                case 1:
                    return ToLocation;
                case 2:
                    return DateSelection;
                case 3:
                    return TripSelection;
                case 4:
                    return TripDetails;
                case 5:
                    return NoResult;
                default:
                    return FromLocation;
            }
        }
    }

    public static AddTripModel getInstance() {
        if (ourInstance == null) {
            ourInstance = new AddTripModel();
        }
        return ourInstance;
    }

    public AddTripModel() {
        // Calling reset makes tripSearchVo non-null and the step 0 from construction on.
        reset();
    }

    @Override
    public void reset() {
        tripSearchVo = new TripSearchVo();
        setViewstate(Viewstates.FromLocation.asValue());
    }

    @Override
    public void setLocation(final Location location) {
        // Writes go to from or to according to the step; on any other step the location is
        // ignored.
        switch (Viewstates.byValue(getViewstate())) {
            case FromLocation:
                tripSearchVo.setFrom(location);
                break;
            case ToLocation:
                tripSearchVo.setTo(location);
                break;
        }
    }

    @Override
    public Location getLocation() {
        // Returns the destination only on ToLocation; every other step, including the date and
        // result steps, gets the start.
        switch (Viewstates.byValue(getViewstate())) {
            case ToLocation:
                return tripSearchVo.getTo();
            case FromLocation:
            default:
                return tripSearchVo.getFrom();
        }
    }

    @Override
    public Location getSelectedFromLocation() {
        // Only on ToLocation does this return the already chosen start, so it is null on every
        // other step.
        switch (Viewstates.byValue(getViewstate())) {
            case ToLocation:
                return tripSearchVo.getFrom();
            case FromLocation:
            default:
                return null;
        }
    }

    public String getSelectionLabel() {
        // Uses the application context so the label can be built without an activity.
        Context appCtx = App.getInstance().getApplicationContext();
        switch (Viewstates.byValue(getViewstate())) {
            case ToLocation:
                return appCtx.getString(R.string.label_selected_destination);
            case FromLocation:
            default:
                return appCtx.getString(R.string.label_selected_start);
        }
    }

    @Override
    public TripSearchVo getSearchVo() {
        // Returns the held object itself, so changes callers make to it change the model's search.
        return tripSearchVo;
    }
}
