/*
 * Runs a step-by-step trip search wizard whose current step is an integer viewstate held in
 * AddTripModel. Navigation methods only write that integer. The model's viewstate observable,
 * subscribed in onCreate, calls back into onViewstateChanged, which forwards the step to the
 * attached view. On the first attach, intent extras seed the start, destination, step and
 * departure. Saving runs as a chain, saveTripCheckOnDemandBooking then saveTripCheckPermission
 * then saveTrip, and a dialog can pause it in between. onDestroy resets both shared models.
 */
package de.eldemex.wohinduwillst.feature.search;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.favorites.FavoritesModel;
import de.eldemex.wohinduwillst.feature.rating.AppRaterModel;
import de.eldemex.wohinduwillst.feature.search.result.TripsPagerModel;
import de.eldemex.wohinduwillst.feature.settings.SettingsManager;
import de.eldemex.wohinduwillst.feature.trip.TripsManager;
import de.eldemex.wohinduwillst.feature.user.UserManager;
import de.eldemex.wohinduwillst.networking.models.Location;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.todo.DataManager;
import de.eldemex.wohinduwillst.todo.DataStorageManager;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * see [[AddTripActivity]]
 */
public class AddTripPresenter extends AddTrip.Presenter {

    /**
     * Makes the intent extras apply only on the first attach, so a later attach does not overwrite
     * values the user has changed since.
     */
    private boolean intentConsumed;
    private final AppRaterModel mAppRaterModel = AppRaterModel.getInstance();
    private final AddTripModel mAddTripModel = AddTripModel.getInstance();
    private final TripsPagerModel mTripsPagerModel = TripsPagerModel.getInstance();
    private final TripsManager mTripsManager = TripsManager.getInstance();
    private final SettingsManager settingsManager = new SettingsManager();
    private final UserManager userManager;
    private final DataManager dataStorageManager;
    /**
     * Decides in saveTrip whether storeTripAndOnDemandBookings or plain storeTrip is used; only
     * saveOnDemandBookingDecision changes it.
     */
    private boolean mSaveOnDemandBookings = false;
    /**
     * Set only from the args.departure extra in onAttachView, and cleared to null by setTime.
     */
    private Date selectedDate = null;
    private ArrayList<String> selectedProducts = null;

    public AddTripPresenter() {
        intentConsumed = false;
        dataStorageManager = DataStorageManager.getInstance(App.getInstance());
        userManager = new UserManager();
    }

    @Override
    protected void onDestroy() {
        // The models are reset before super.onDestroy, so the next wizard does not start with this
        // run's search or selected trip.
        mAddTripModel.reset();
        mTripsPagerModel.reset();
        super.onDestroy();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The subscription is handed over to be ended in onDestroy; the emitted notification
        // itself is ignored and the current viewstate is read fresh from the model.
        unsubscribeIn_onDestroy(mAddTripModel.observeViewstate().subscribe(
                notification -> onViewstateChanged(),
                Throwable::printStackTrace
        ));
    }

    @Override
    protected void onAttachView(AddTrip.View view) {
        super.onAttachView(view);
        AddTripActivity activity = (AddTripActivity) getView();
        // Defaults to the step already in the model; it is replaced by the intent's step only on
        // the first attach that has extras.
        AddTripModel.Viewstates viewstate = AddTripModel.Viewstates.byValue(mAddTripModel.getViewstate());
        if (activity.getIntent() != null
                && activity.getIntent().getExtras() != null
                && !intentConsumed) {

            Location fromLocation = activity.getIntent().getExtras().getParcelable("args.from.location");
            mAddTripModel.getSearchVo().setFrom(fromLocation);

            Location toLocation = activity.getIntent().getExtras().getParcelable("args.to.location");
            mAddTripModel.getSearchVo().setTo(toLocation);

            // Bundle.getInt yields 0 when args.viewstate is absent, so byValue then receives 0.
            viewstate = AddTripModel.Viewstates.byValue(activity.getIntent().getExtras().getInt("args.viewstate"));
            intentConsumed = true;

            if (activity.getIntent().hasExtra("args.departure")) {
                // Joda DateTime.parse reads an ISO 8601 string; the date goes both into
                // selectedDate and into the search object.
                selectedDate = DateTime.parse(activity.getIntent().getStringExtra("args.departure")).toDate();
                mAddTripModel.getSearchVo().setTime(selectedDate);
            }
        }

        // Runs on every attach, so the model ends on the resolved step: the intent's step on the
        // first attach, otherwise the unchanged current one.
        mAddTripModel.setViewstate(viewstate.asValue());
    }


    @Override
    void goToNext() {
        // Moves forward by adding one, so the Viewstates values must follow the wizard order; no
        // upper bound is checked here.
        int stepper = 1;
        int viewstate = mAddTripModel.getViewstate() + stepper;
        mAddTripModel.setViewstate(viewstate);
    }

    @Override
    void goToPrev() {
        AddTripModel.Viewstates position = AddTripModel.Viewstates.byValue(mAddTripModel.getViewstate());
        int viewstateToChangeTo = mAddTripModel.getViewstate();
        // NoResult jumps straight back to DateSelection. TripSelection clears the pager selection
        // first and then falls through to the default step back of one.
        switch (position) {
            case NoResult:
                viewstateToChangeTo = AddTripModel.Viewstates.DateSelection.asValue();
                break;
            case TripSelection:
                // There is no break here, so execution continues into the default branch's
                // decrement.
                mTripsPagerModel.reset();
            default:
                int positionToGo = -1;
                viewstateToChangeTo += positionToGo;
                break;
        }
        mAddTripModel.setViewstate(viewstateToChangeTo);
    }

    @Override
    boolean canGoNext() {
        AddTripModel.Viewstates position = AddTripModel.Viewstates.byValue(mAddTripModel.getViewstate());
        switch (position) {
            // Each input step blocks progress and shows a snackbar when its value is missing.
            case FromLocation:
                if (mAddTripModel.getSearchVo().getFrom() == null) {
                    getView().showSnackbarError(R.string.message_error_search_wizard_no_start);
                    return false;
                } else {
                    return true;
                }
            case ToLocation:
                if (mAddTripModel.getSearchVo().getTo() == null) {
                    getView().showSnackbarError(R.string.message_error_search_wizard_no_destination);
                    return false;
                } else if (mAddTripModel.getSearchVo().getTo().equals(mAddTripModel.getSearchVo().getFrom())) {
                    getView().showSnackbarError(R.string.message_error_search_wizard_duplicate_start);
                    return false;
                } else {
                    return mAddTripModel.getSearchVo().getTo() != null;
                }
            case TripDetails:
                return true;
            // Blocks without a snackbar while no time is set.
            case DateSelection:
                return mAddTripModel.getSearchVo().getTime() != null;
            case TripSelection:
                return true;
            // Any other step, such as NoResult, never allows moving forward.
            default:
                return false;
        }
    }

    @Override
    boolean canGoPrev() {
        // Only the first step, FromLocation, cannot go back.
        return AddTripModel.Viewstates.byValue(mAddTripModel.getViewstate()) != AddTripModel.Viewstates.FromLocation;
    }

    @Override
    Location getFromLocation() {
        return mAddTripModel.getSearchVo().getFrom();
    }

    @Override
    Location getToLocation() {
        return mAddTripModel.getSearchVo().getTo();
    }

    @Override
    Date getTime() {
        // A departure passed in by intent overrides the model's time until setTime clears it.
        return selectedDate == null ? mAddTripModel.getSearchVo().getTime() : selectedDate;
    }

    @Override
    void setTime(Date value, boolean isDeparture) {
        // Clearing the intent date makes getTime return the model's time from now on.
        selectedDate = null;
        mAddTripModel.getSearchVo().setTime(value);
        mAddTripModel.getSearchVo().setDepartureTime(isDeparture);
    }

    @Override
    void onFromToChanged() {
        // Both values are read before either is written, because the first setter would otherwise
        // overwrite the start before it is copied.
        Location fromLocation = mAddTripModel.getSearchVo().getFrom();
        Location toLocation = mAddTripModel.getSearchVo().getTo();

        mAddTripModel.getSearchVo().setFrom(toLocation);
        mAddTripModel.getSearchVo().setTo(fromLocation);
    }

    @Override
    AddTripModel.Viewstates getViewstate() {
        return AddTripModel.Viewstates.byValue(mAddTripModel.getViewstate());
    }

    @Override
    void addFromToHistory() {
        Location location = mAddTripModel.getSearchVo().getFrom();

        // Without a start location nothing is stored.
        if (location != null) {
            // The favorite check runs on the calling thread, before the stored POIs are loaded.
            boolean isPinnedLocation = FavoritesModel.INSTANCE.isFavorite(location);

            // POIs are loaded on the io scheduler and checked on the main thread. The location is
            // stored only when it is neither a favorite nor already among the POIs by equals.
            // Errors are logged and recorded rather than rethrown.
            dataStorageManager.getPois().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(poiVos -> {
                        boolean isAlreadyKnown = false;
                        for (Location poiVo : poiVos) {
                            if (poiVo.equals(location)) {
                                isAlreadyKnown = true;
                                break;
                            }
                        }
                        if (!isPinnedLocation && !isAlreadyKnown) {
                            dataStorageManager.storeLocationInSearchHistory(location);
                        }
                    }, e -> {
                        Timber.e(e);
                        CrashlyticsRecorderKt.recordException(e);
                    });
        }
    }

    @Override
    void addToToHistory() {
        // Same flow as addFromToHistory, but for the destination.
        Location location = mAddTripModel.getSearchVo().getTo();
        if (location != null) {
            boolean isPinnedLocation = FavoritesModel.INSTANCE.isFavorite(location);

            dataStorageManager.getPois().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(poiVos -> {
                        boolean isAlreadyKnown = false;
                        for (Location poiVo : poiVos) {
                            if (poiVo.equals(location)) {
                                isAlreadyKnown = true;
                                break;
                            }
                        }
                        if (!isPinnedLocation && !isAlreadyKnown) {
                            dataStorageManager.storeLocationInSearchHistory(location);
                        }
                    }, e -> {
                        Timber.e(e);
                        CrashlyticsRecorderKt.recordException(e);
                    });
        }
    }

    @Override
    public void savePushDecision(boolean push) {
        // Any answer switches off further permission prompts; the choice itself is saved as the
        // trip group setting.
        userManager.setAskUserForNotificationsPermissionEnabled(false);
        settingsManager.setTripGroupEnabled(push);
    }

    @Override
    public void saveTripCheckOnDemandBooking() {

        // Step one of the save chain: a trip with an unbooked booking opens the booking dialog
        // instead of continuing.
        if (getSelectedTrip() == null) return;

        if (getSelectedTrip().hasUnbookedBooking()) {
            getView().showBookingRequiredDialog(false);
        } else {
            saveTripCheckPermission();
        }

    }

    @Override
    public void saveTripCheckPermission() {
        // Step two: while prompting is still enabled, the permission dialog opens; otherwise
        // saving goes ahead.
        if (userManager.isAskUserForNotificationsPermissionEnabled()) {
            getView().showPermissionDialog();
        } else {
            saveTrip();
        }
    }

    @Override
    public void saveTrip() {
        // Final step: with no selection it does nothing, and a trip already held by TripsManager
        // is refused with a snackbar.
        if (getSelectedTrip() == null) return;

        if (mTripsManager.containsTrip(getSelectedTrip())) {
            getView().showSnackbarError(R.string.message_error_search_wizard_already_saved);
            return;
        }
        boolean success = mSaveOnDemandBookings ?
                mTripsManager.storeTripAndOnDemandBookings(getSelectedTrip())
                : mTripsManager.storeTrip(getSelectedTrip());
        if (success) {
            // A successful save adds 1 to each of the two rater counters before the wizard closes.
            mAppRaterModel.onEvent("key.event.count", 1);
            mAppRaterModel.onEvent("key.change.version.event.count", 1);

            getView().finishWizard();
        } else {
            getView().showSnackbarError(R.string.error_unknown_error_text);
        }
    }

    @Override
    public Trip getSelectedTrip() {
        return mTripsPagerModel.getSelectedTrip();
    }

    @Override
    public void showTripDetails() {
        // With no selected trip the step stays unchanged.
        if (mTripsPagerModel.getSelectedTrip() != null) {
            AddTripModel.Viewstates viewstate = AddTripModel.Viewstates.TripDetails;

            mAddTripModel.setViewstate(viewstate.asValue());
        }
    }

    private void onViewstateChanged() {
        // An emission can arrive while no view is attached; it is dropped then.
        if (getView() != null) {
            AddTripModel.Viewstates viewstate = AddTripModel.Viewstates.byValue(mAddTripModel.getViewstate());
            getView().onViewstateChanged(viewstate);
        }
    }

    @Override
    public ArrayList<String> getSelectedProducts() {
        // Returns null until setSelectedProducts has been called.
        return selectedProducts;
    }

    @Override
    public void saveOnDemandBookingDecision(boolean saveOnDemandBookingDecision) {
        mSaveOnDemandBookings = saveOnDemandBookingDecision;
    }

    @Override
    void setSelectedProducts(ArrayList<String> selectedProducts) {
        this.selectedProducts = selectedProducts;
    }

}
