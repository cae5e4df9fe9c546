/*
 * Drives a pager over trip search results, loading them from the backend and keeping the view in
 * step with the shared TripsPagerModel singleton. The first page comes from a search built out of
 * the AddTripModel search values, or from sample trips on a long press. Later pages come from the
 * model's prev and next links, fetched when the selected index nears either end of the list. Each
 * href's progress is tracked in mLoadStates, so a page is requested once and the edge loaders show
 * only while it is in flight. onCreate must run before any load, and the view hears of trips and
 * index changes through model observers rather than direct calls.
 */
package de.eldemex.wohinduwillst.feature.search.result;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.ioki.activities.OnDemandDetailActivity;
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState;
import de.eldemex.wohinduwillst.feature.search.AddTripModel;
import de.eldemex.wohinduwillst.feature.search.vos.TripSearchVo;
import de.eldemex.wohinduwillst.feature.version.service.VersionManager;
import de.eldemex.wohinduwillst.networking.BackendManager;
import de.eldemex.wohinduwillst.networking.models.Leg;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.networking.models.Trip;
import de.eldemex.wohinduwillst.networking.models.Trips;
import de.eldemex.wohinduwillst.utils.DateUtil;
import de.eldemex.wohinduwillst.utils.RestLocationUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TripsPagerPresenter extends TripsPager.Presenter {

    /**
     * Maximum number of consecutive empty pages followed in one direction before the view is told
     * the end was reached; it resets to zero after any non-empty page.
     */
    private static final int MAX_STEPS_LOAD_COUNT = 6;
    /**
     * How close, in trips, the selected index may come to either end of the list before the
     * adjacent page is fetched.
     */
    private static final int PRELOAD_PAGE_OFFSET = 4;
    private final BackendManager mBackendManager;
    private final TripsPagerModel mTripsPagerModel;
    private final AddTripModel mAddTripModel;
    /**
     * Keyed by link href; an entry stays Loaded after success, so that page is never requested
     * again, and is removed only on failure or a stale response. Created in onCreate, so load
     * calls before it would fail.
     */
    private HashMap<String, LoadState> mLoadStates;
    private Subscription mLoadTripsSubscription;
    /**
     * True while the list is being filled for the first time; loadPrevNextDataIfNeeded then checks
     * the list edges instead of the scroll direction.
     */
    private boolean mIsInitialLoad;
    private boolean mMaxStepsLoadCountReached;
    private int mNextLoadStepsLoadCount;
    private int mPrevLoadStepsLoadCount;
    /**
     * Guards only loadInitialTrips against a second concurrent search; paging requests are guarded
     * by mLoadStates instead.
     */
    private boolean isLoading;
    /**
     * Null means the search is sent without a product filter.
     */
    private List<String> selectedProducts = null;

    public TripsPagerPresenter() {
        // Backend and both models come from shared singletons, so trips and selection outlive this
        // presenter; loadTrips relies on that to restore a non-empty list.
        mBackendManager = BackendManager.getInstance(App.getInstance());
        mTripsPagerModel = TripsPagerModel.getInstance();
        mAddTripModel = AddTripModel.getInstance();
        mIsInitialLoad = true;
        mMaxStepsLoadCountReached = false;
        mNextLoadStepsLoadCount = 0;
        mPrevLoadStepsLoadCount = 0;
        isLoading = false;
    }

    @Override
    protected void onDestroy() {
        // Only the most recently started request is held here, since each load call overwrites
        // this field.
        if (mLoadTripsSubscription != null) {
            mLoadTripsSubscription.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mLoadStates = new HashMap<>();

        // Any notification from the model, whatever its kind, pushes the complete current trip
        // list to the view; the subscription is ended in onDestroy.
        unsubscribeIn_onDestroy(mTripsPagerModel.observeTrips()
                .subscribe(new Action1<rx.Notification<ArrayList<Trip>>>() {
                    @Override
                    public void call(Notification<ArrayList<Trip>> arrayListNotification) {
                        onTripsChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

        unsubscribeIn_onDestroy(mTripsPagerModel.observeSelectedIndex()
                .subscribe(new Action1<rx.Notification<Integer>>() {
                    @Override
                    public void call(Notification<Integer> integerNotification) {
                        onSelectedIndexChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public boolean isFirstTrip() {
        return mTripsPagerModel.getSelectedIndex() == 0;
    }

    @Override
    public boolean isLastTrip() {
        // With 10 trips, only index 9 counts as last.
        return mTripsPagerModel.getTripList().size() - 1 == mTripsPagerModel.getSelectedIndex();
    }

    @Override
    void setSelectedIndex(Integer index) {
        mTripsPagerModel.setSelectedIndex(index);

        // Fetching is checked before the loaders are updated, so a request started here is already
        // marked Loading when the loader visibility is decided.
        loadPrevNextDataIfNeeded();
        showPrevNextLoaderIfNeeded();
    }

    @Override
    public Trip getSelectedTrip() {
        return mTripsPagerModel.getSelectedTrip();
    }

    @Override
    public ArrayList<Trip> getTripList() {
        return mTripsPagerModel.getTripList();
    }

    @Override
    public void loadTrips(boolean isLongPress) {
        // An empty model list, for example after setSelectedProducts cleared it, makes this a
        // fresh load; otherwise the stored trips and index are only replayed to the view.
        mIsInitialLoad = mTripsPagerModel.getTripList().size() == 0;

        if (mIsInitialLoad) {
            if (getView() != null) {
                getView().showLoader();
            }

            if (isLongPress) {
                loadSampleTrips();
            } else {
                loadInitialTrips(selectedProducts);
            }
        } else {
            if (getView() != null) {
                getView().hideLoader();
            }

            onTripsChanged();
            onSelectedIndexChanged();

            // A limit reached in an earlier session is passed on again, since the flag is kept
            // across calls.
            if (mMaxStepsLoadCountReached && getView() != null) {
                getView().onMaxStepsLoadCountReached();
            }
        }
    }

    @Override
    public void setSelectedProducts(List<String> selectedProducts) {
        this.selectedProducts = selectedProducts;
        // Clearing the list makes the next loadTrips call start a new search with the new filter.
        mTripsPagerModel.getTripList().clear();
    }

    @Override
    void showTripDetails(Context context) {
        boolean hasIoki = false;
        boolean hasBookingLink = false;

        if (mTripsPagerModel.getSelectedTrip() != null) {
            // One leg marked on-demand is enough for hasIoki, and one leg with a non-empty booking
            // link is enough for hasBookingLink.
            for (Leg leg : mTripsPagerModel.getSelectedTrip().getLegs()) {
                if (leg.isIOKI()) {
                    hasIoki = true;
                }

                if (leg.getBookingLink() != null && !leg.getBookingLink().isEmpty()) {
                    hasBookingLink = true;
                }
            }
        }

        // The on-demand detail screen opens in its bookable state only when no leg carries a
        // booking link; otherwise the add-trip flow switches to its trip details state, provided a
        // trip is selected.
        if (hasIoki && !hasBookingLink) {
            Intent intent = new Intent(context, OnDemandDetailActivity.class);
            intent.putExtra("SELECTED_TRIP", mTripsPagerModel.getSelectedTrip());
            intent.putExtra("STATE", OnDemandDetailScreenState.BOOKABLE);
            context.startActivity(intent);
        } else if (mTripsPagerModel.getSelectedTrip() != null) {
            mAddTripModel.setViewstate(AddTripModel.Viewstates.TripDetails.asValue());
        }
    }

    private void loadPrevNextDataIfNeeded() {
        // && binds before ||, so this reads (initial load and at first trip) or (index moved below
        // the last selected index); after the first load only the scroll direction decides.
        if (mIsInitialLoad && isFirstTrip() || mTripsPagerModel.getSelectedIndex() < mTripsPagerModel.getLastSelectedIndex()) {
            loadPrevDataIfNeeded();
        }
        if (mIsInitialLoad && isLastTrip() || mTripsPagerModel.getSelectedIndex() > mTripsPagerModel.getLastSelectedIndex()) {
            loadNextDataIfNeeded();
        }
    }

    //check, if we have to load new Data for the add_trip list (if we are close to the beginning of our current data)
    private void loadPrevDataIfNeeded() {
        // Triggers once the index is 4 or less, for example index 3 gives 3 - 4 = -1.
        if (mTripsPagerModel.getSelectedIndex() - PRELOAD_PAGE_OFFSET <= 0) {
            loadPreviousTrips();
        }
    }

    //check, if we have to load new Data for the add_trip list (if we are close to the end of our current data)
    private void loadNextDataIfNeeded() {
        // With 10 trips, index 5 gives 5 + 4 = 9, which reaches the last index 9 and starts a
        // fetch; index 4 gives 8 and does not.
        if (mTripsPagerModel.getSelectedIndex() + PRELOAD_PAGE_OFFSET >= mTripsPagerModel.getTripList().size() - 1) {
            loadNextTrips();
        }
    }

    private void showPrevNextLoaderIfNeeded() {
        if (getView() == null) {
            return;
        }

        // prev loader
        if (isFirstTrip() && mTripsPagerModel.getPrevLink() != null
                && mLoadStates.get(mTripsPagerModel.getPrevLink().getHref()) == LoadState.Loading) {
            getView().showPrevLoader();
        } else {
            getView().hidePrevLoader();
        }

        // next loader
        if (isLastTrip() && mTripsPagerModel.getNextLink() != null
                && mLoadStates.get(mTripsPagerModel.getNextLink().getHref()) == LoadState.Loading) {
            getView().showNextLoader();
        } else {
            getView().hideNextLoader();
        }
    }

    private void loadSampleTrips() {
        // Sample trips replace the whole list; no prev or next links are stored, so paging from
        // them finds null links.
        mTripsPagerModel.reset();

        mLoadTripsSubscription = mBackendManager.getApi()
                .getSampleTrips()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Trips>() {
                    @Override
                    public void call(Trips trips) {
                        if (getView() != null) {
                            getView().hideLoader();
                        }

                        if (trips.getTrips().length > 0) {
                            mTripsPagerModel.addNextTrips(trips.getTrips());
                            // Index 0 is chosen directly; calculateInitialIndex is not run for
                            // sample data.
                            mTripsPagerModel.setSelectedIndex(0);
                            mIsInitialLoad = false;
                        } else {
                            mAddTripModel.setViewstate(AddTripModel.Viewstates.NoResult.asValue());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getView() != null) {
                            getView().showHypnoSnailError();
                        }
                    }
                });
    }

    private void loadInitialTrips(List<String> selectedProducts) {
        TripSearchVo searchVo = mAddTripModel.getSearchVo();
        String from = RestLocationUtil.getLocationUrl(searchVo.getFrom());
        String to = RestLocationUtil.getLocationUrl(searchVo.getTo());
        String time = DateUtil.getDateFormat(searchVo.getTime());
        boolean isDepartureTime = searchVo.isDepartureTime();
        // The current version's self link is sent as the session id with each search.
        String sessionId = VersionManager.getINSTANCE().currentVersion().getSelfLink();
        mIsInitialLoad = true;
        mMaxStepsLoadCountReached = false;
        // The model is reset and the flags cleared before the isLoading check, so this happens
        // even when a search is already running.
        mTripsPagerModel.reset();

        if (!isLoading) {
            isLoading = true;
            Observable<Trips> getTripsRequest;
            if (selectedProducts != null) {
                // The products are joined with commas, for example BUS and TRAIN become
                // "BUS,TRAIN".
                String products = String.join(",", selectedProducts);
                getTripsRequest = mBackendManager.getApi()
                        .getTripsScrollable(from, to, time, isDepartureTime, sessionId, products);
            } else {
                getTripsRequest = mBackendManager.getApi()
                        .getTripsScrollable(from, to, time, isDepartureTime, sessionId);
            }
            mLoadTripsSubscription = getTripsRequest.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Trips>() {
                        @Override
                        public void call(Trips trips) {
                            if (getView() != null) {
                                getView().hideLoader();
                            }

                            // An empty result switches to the no-result state and leaves the prev
                            // and next links unset.
                            if (trips.getTrips().length == 0) {
                                mAddTripModel.setViewstate(AddTripModel.Viewstates.NoResult.asValue());
                            } else {
                                // Links are stored before the trips are added, because
                                // loadPrevNextDataIfNeeded below reads them.
                                mTripsPagerModel.setNextLink(trips.getNextLink());
                                mTripsPagerModel.setPrevLink(trips.getPrevLink());
                                mTripsPagerModel.addInitialTrips(trips.getTrips());

                                calculateInitialIndex();
                                // Runs while mIsInitialLoad is still true, so a start index near
                                // either edge fetches the adjacent page right away.
                                loadPrevNextDataIfNeeded();

                                mIsInitialLoad = false;
                            }
                            // Cleared on both success and failure so a later search can start.
                            isLoading = false;
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            CrashlyticsRecorderKt.recordException(throwable);
                            if (getView() != null) {
                                getView().hideLoader();
                                getView().showHypnoSnailError();
                            }
                            isLoading = false;
                        }
                    });
        }
    }

    private void loadNextTrips() {
        Link nextLink = mTripsPagerModel.getNextLink();

        if (nextLink == null) {
            // With no next link the view is told that no more trips exist.
            sendToView(TripsPager.View::onMaxStepsLoadCountReached);
            return;
        }

        // A present key means the page is loading or already loaded; either way it is not
        // requested again.
        if (mLoadStates.containsKey(nextLink.getHref())) {
            return;
        }

        mLoadStates.put(nextLink.getHref(), LoadState.Loading);
        showPrevNextLoaderIfNeeded();

        mLoadTripsSubscription = mBackendManager.getApi()
                .getTrips(nextLink.getHref())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Trips>() {
                    @Override
                    public void call(Trips trips) {
                        // A response for a link that is no longer the model's next link belongs to
                        // an earlier search and is dropped.
                        if (mTripsPagerModel.getNextLink() != nextLink) {
                            mLoadStates.remove(nextLink.getHref());
                            return;
                        }
                        mLoadStates.put(nextLink.getHref(), LoadState.Loaded);
                        // The model's next link is moved forward before the trips are checked, so
                        // an empty page can be skipped by following the new link.
                        mTripsPagerModel.setNextLink(trips.getNextLink());

                        if (trips.getTrips().length == 0) {
                            // Empty pages are followed recursively up to 6 times in a row; after
                            // that, or when no further link exists, the end is reported and
                            // remembered in mMaxStepsLoadCountReached.
                            if (mNextLoadStepsLoadCount < MAX_STEPS_LOAD_COUNT
                                    && mTripsPagerModel.getNextLink() != null) {
                                mNextLoadStepsLoadCount++;
                                loadNextTrips();
                            } else {
                                mMaxStepsLoadCountReached = true;

                                if (getView() != null) {
                                    getView().onMaxStepsLoadCountReached();
                                }
                            }
                        } else {
                            mNextLoadStepsLoadCount = 0;
                            mTripsPagerModel.addNextTrips(trips.getTrips());

                            // The index is passed unchanged.
                            mTripsPagerModel.setSelectedIndex(mTripsPagerModel.getSelectedIndex());

                            if (getView() != null) {
                                getView().hideNextLoader();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Removing the entry lets the same page be requested again on the next
                        // scroll toward the end.
                        mLoadStates.remove(nextLink.getHref());
                        if (getView() != null) {
                            getView().hideNextLoader();
                            getView().showHypnoSnailError();
                        }
                    }
                });
    }

    private void loadPreviousTrips() {
        Link prevLink = mTripsPagerModel.getPrevLink();

        if (prevLink == null) {
            sendToView(TripsPager.View::onMaxStepsLoadCountReached);
            return;
        }

        if (mLoadStates.containsKey(prevLink.getHref())) {
            return;
        }

        // Marked before showPrevNextLoaderIfNeeded so the prev loader appears at once when the
        // first trip is selected.
        mLoadStates.put(prevLink.getHref(), LoadState.Loading);
        showPrevNextLoaderIfNeeded();

        mLoadTripsSubscription = mBackendManager.getApi()
                .getTrips(prevLink.getHref())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Trips>() {
                    @Override
                    public void call(Trips trips) {
                        // A response for a link that is no longer the model's prev link belongs to
                        // an earlier search and is dropped.
                        if (mTripsPagerModel.getPrevLink() != prevLink) {
                            mLoadStates.remove(prevLink.getHref());
                            return;
                        }
                        mLoadStates.put(prevLink.getHref(), LoadState.Loaded);
                        // Moving the prev link first allows an empty page to be skipped by loading
                        // the link behind it.
                        mTripsPagerModel.setPrevLink(trips.getPrevLink());

                        if (trips.getTrips().length == 0) {
                            if (mPrevLoadStepsLoadCount < MAX_STEPS_LOAD_COUNT
                                    && mTripsPagerModel.getPrevLink() != null) {
                                mPrevLoadStepsLoadCount++;
                                loadPreviousTrips();
                            } else {
                                mMaxStepsLoadCountReached = true;

                                if (getView() != null) {
                                    getView().onMaxStepsLoadCountReached();
                                }
                            }
                        } else {
                            mPrevLoadStepsLoadCount = 0;
                            mTripsPagerModel.addPrevTrips(trips.getTrips());

                            // The expression reduces to the current selected index, since 4 - (4 -
                            // i) = i.
                            int preloadPagePositionOffset = PRELOAD_PAGE_OFFSET - (PRELOAD_PAGE_OFFSET - mTripsPagerModel.getSelectedIndex());
                            // Shifts the selection by the number of prepended trips so the same
                            // trip stays selected; with index 2 and 5 new trips, the index becomes
                            // 7.
                            mTripsPagerModel.setSelectedIndex(preloadPagePositionOffset + trips.getTrips().length);

                            if (getView() != null) {
                                getView().hidePrevLoader();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mLoadStates.remove(prevLink.getHref());
                        if (getView() != null) {
                            getView().hidePrevLoader();
                            getView().showHypnoSnailError();
                        }
                    }
                });
    }

    private void onTripsChanged() {
        if (getView() != null) {
            getView().onTripsChanged(mTripsPagerModel.getTripList());
        }
    }

    private void onSelectedIndexChanged() {
        if (getView() != null) {
            // The initial-load flag is passed along with the index.
            getView().onSelectedIndexChanged(mTripsPagerModel.getSelectedIndex(), mIsInitialLoad);
        }
    }

    private void calculateInitialIndex() {
        // Without a view nothing is chosen, and the on-demand trip below is not added either.
        if (getView() == null) {
            return;
        }
        //dont calculate index for the sample data
        if (getView().isSampleData()) {
            return;
        }

        ArrayList<Trip> tripList = mTripsPagerModel.getTripList();
        for (int i = 0; i < tripList.size(); i++) {
            Trip trip = tripList.get(i);

            try {
                // Planned departure at the trip's start when searching by departure time,
                // otherwise planned arrival at its end.
                Date tripTime = DateUtil.getDate((mAddTripModel.getSearchVo().isDepartureTime() ? trip.getFrom()
                        : trip.getTo()).getPlannedTime());
                Date referenceTime = mAddTripModel.getSearchVo().getTime();

                // The first trip with an on-demand or carpool part wins, even if it lies before
                // the search time.
                if (trip.hasIoki() || trip.hasTwogo()) {
                    mTripsPagerModel.setSelectedIndex(i);
                    break;
                }

                // Otherwise the first trip not before the search time is chosen, skipping one
                // whose id is "IOKI"; if none matches, the index keeps the value set by reset.
                if (tripTime.getTime() >= referenceTime.getTime() && !trip.getId().equals("IOKI")) {
                    mTripsPagerModel.setSelectedIndex(i);
                    break;
                }
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
                }
                CrashlyticsRecorderKt.recordException(e);
            }
        }

        if (App.isKelheimVersion()) {
            // Added after the index is chosen, so the on-demand trip never decides the start
            // position.
            mTripsPagerModel.addIokiTrip();
        }

        // The chosen index is passed through the setter once more after any added trip.
        mTripsPagerModel.setSelectedIndex(mTripsPagerModel.getSelectedIndex());
    }

    /**
     * Only Loading affects the loaders; Loaded serves to block repeat requests for an href.
     */
    private enum LoadState {
        Loading,
        Loaded,
    }
}
