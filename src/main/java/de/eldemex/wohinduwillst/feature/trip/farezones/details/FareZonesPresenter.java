/*
 * Loads fare zones from the backend for the dialog and reports the result to the attached view.
 * The backend manager is fetched in onCreate, so loadFareZones depends on onCreate having run. The
 * stored request is unsubscribed in onDestroy.
 */
package de.eldemex.wohinduwillst.feature.trip.farezones.details;

import de.eldemex.wohinduwillst.App;
import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.networking.BackendManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FareZonesPresenter extends FareZones.Presenter {

    private BackendManager mBackendManager;

    /**
     * Each call to loadFareZones replaces this reference, so onDestroy unsubscribes only the
     * latest request.
     */
    private Subscription mLoadFareZonesSubscription;

    public FareZonesPresenter() {
        super();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mBackendManager = BackendManager.getInstance(App.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadFareZonesSubscription != null) mLoadFareZonesSubscription.unsubscribe();
    }

    @Override
    public void loadFareZones(String fareZonesUrl) {

        mLoadFareZonesSubscription = mBackendManager.getApi().getFareZones(fareZonesUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fareZones -> {
                    if (getView() == null) return;
                    // A response counts as loaded only if its embedded fare list has at least one
                    // entry. A response with 0 fares, or with no embedded part, gets the snackbar
                    // message instead.
                    if (fareZones.getEmbedded() != null && fareZones.getEmbedded().getFares() != null && fareZones.getEmbedded().getFares().size() > 0) {
                        getView().onFareZonesLoaded(fareZones);
                    } else {
                        getView().showSnackbarError(R.string.fares_error_loading);
                    }
                }, e -> {
                    // Both paths check for a detached view before reporting.
                    if (getView() != null) getView().showHypnoSnailError();
                });
    }
}
