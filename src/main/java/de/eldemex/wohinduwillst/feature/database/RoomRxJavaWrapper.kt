/*
 * Wraps blocking DAO calls on the App's caching, news and data-storage databases in RxJava 1
 * types. Reads are built with Single.create or Observable.create and run on a freshly started
 * thread through onWorkerThread, which passes any exception to the emitter's onError. Writes are
 * fire-and-forget Singles, subscribed at once on the io scheduler, except trip writes, which share
 * one single-thread scheduler so they run in call order. A failed write prints a stack trace, is
 * logged with Timber and is passed to recordException. Nothing is returned to the caller, though
 * favorites writes can wait until they finish.
 */
package de.eldemex.wohinduwillst.feature.database

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.database.wrappers.BookingResultDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.PoiLocationDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.SearchHistoryLocationDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.TripDBWrapper
import de.eldemex.wohinduwillst.feature.database.wrappers.VersionDBWrapper
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO
import de.eldemex.wohinduwillst.feature.news.service.NewsItem
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.version.persistence.Version
import de.eldemex.wohinduwillst.networking.models.Location
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.RestLocationUtil
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import rx.Emitter
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The only state is tripWrites. Every database instance is fetched from App.getInstance() inside
 * the lambdas, so the lookup happens when the work runs, not when the object is created.
 */
@Suppress("unused")
object RoomRxJavaWrapper {
    // Trip writes run one after another in call order, so a remove followed by a store of the same
    // trip (a refresh) cannot delete the stored trip.
    private val tripWrites = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Nothing runs until something subscribes. Each subscriber then starts its own query on its
     * own thread, and the result is delivered on that thread unless the caller adds observeOn.
     */
    fun getVisibleTickets(): Single<List<Ticket>> {
        return Single.create { emitter ->
            try {
                // Each subscription starts a new raw thread instead of using a scheduler. The
                // outer `try` covers only starting that thread.
                onWorkerThread(emitter::onError) {
                    emitter.onSuccess(App.getInstance().cachingDatabaseInstance.ticketDao().getAllVisible())
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun getTicket(id: String): Single<Ticket?> {
        return Single.create { emitter ->
            try {
                onWorkerThread(emitter::onError) {
                    // The Single's type is Ticket?, so whatever getTicketById returns, null
                    // included, becomes the success value rather than an error.
                    emitter.onSuccess(App.getInstance().cachingDatabaseInstance.ticketDao().getTicketById(id))
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun getTickets(ids: List<String>): Single<List<Ticket>?> {
        return Single.create { emitter ->
            try {
                onWorkerThread(emitter::onError) {
                    emitter.onSuccess(App.getInstance().cachingDatabaseInstance.ticketDao().getTicketsByIds(ids))
                }
            }
            catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * This is a getter, so each access builds a new Observable and each subscription reads the
     * table again.
     */
    val news: Observable<List<NewsItem>>
        get() {
            // This emits the current news list exactly once and then calls `onCompleted`.
            // BUFFER holds the single emission until downstream requests it.
            return Observable.create({ emitter: Emitter<List<NewsItem>> ->
                try {
                    onWorkerThread(emitter::onError) {
                        emitter.onNext(App.getInstance().newsDatabaseInstance.newsDao().getAll())
                        // If getAll throws, neither onNext nor onCompleted runs and onWorkerThread
                        // sends the exception to onError instead.
                        emitter.onCompleted()
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }, Emitter.BackpressureMode.BUFFER)
        }

    fun getNewsItem(id: String): Single<NewsItem> {
        return Single.create { emitter ->
            try {
                onWorkerThread(emitter::onError) {
                    emitter.onSuccess(App.getInstance().newsDatabaseInstance.newsDao().getNewsItemById(id))
                }
            }
            catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * The Single is subscribed here and its Subscription is dropped, so the caller can neither
     * wait for the update nor cancel it. The callable runs only because of this subscribe.
     */
    fun markAsRead(id: String) {
        Single.fromCallable {
            App.getInstance().newsDatabaseInstance.newsDao().markAsRead(id)
        }.subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }.subscribe({ }) { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
    }

    /**
     * The io scheduler uses several threads, so an insertAll and a markAsRead issued back to back
     * have no guaranteed order relative to each other.
     */
    fun insertAll(news: List<NewsItem>) {
        Single.fromCallable {
            App.getInstance().newsDatabaseInstance.newsDao().insertAll(news)
        }.subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }.subscribe({ }) { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
    }

    /**
     * On failure, doOnError prints the stack trace first, and then the error callback of subscribe
     * logs it with Timber and records it.
     */
    fun storeBooking(bookingResultWrapper: BookingResultDBWrapper) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.bookingResultDao().insert(bookingResultWrapper)
        }
            .subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ },
            { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    /**
     * This takes the same legId that getBooking looks up by.
     */
    fun deleteBooking(legId: String) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.bookingResultDao().delete(legId)
        }
            .subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    fun getBooking(legId: String): Single<BookingResult> {
        return Single.create { emitter ->
            try {
                onWorkerThread(emitter::onError) {
                    // The DAO row is unwrapped with ?., so a leg with no stored booking yields a
                    // null value rather than an error.
                    emitter.onSuccess(App.getInstance().dataStorageInstance.bookingResultDao().get(legId)?.bookingResult)
                }
            }
            catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * With blocking set to true, toBlocking().value() subscribes and parks the calling thread
     * until the insert on an io thread finishes, so a read started afterwards runs after the
     * insert. An insert failure is rethrown on the caller's thread and caught below. With blocking
     * set to false, the call returns at once.
     */
    fun storeLocationInFavorites(location: FavoriteVO, blocking: Boolean) {
        val task = Single.fromCallable {
            App.getInstance().dataStorageInstance.favoriteLocationsDao().insert(location)
        }
            .subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }

        if (blocking) {
            try {
                task.toBlocking().value()
            } catch (e: Exception) {
                Timber.e(e)
                recordException(e)
            }
        }
        else {
            task.subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
            )
        }
    }

    fun removeLocationFromFavorites(location: Location, blocking: Boolean) {
        val task = Single.fromCallable {
            // The DAO receives location.toString(), not the Location or a FavoriteVO, so removal
            // depends on that string form matching how favorite rows are keyed.
            App.getInstance().dataStorageInstance.favoriteLocationsDao().delete(location.toString())
        }
            .subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }

        if (blocking) {
            try {
                task.toBlocking().value()
            } catch (e: Exception) {
                Timber.e(e)
                recordException(e)
            }
        }
        else {
            task.subscribe(
                { }, { throwable: Throwable? ->
                    Timber.e(throwable)
                    recordException(throwable!!)
                }
            )
        }
    }

    val favoriteLocations: Single<List<Location>>
        get() {
            return Single.create { emitter ->
                try {
                    onWorkerThread(emitter::onError) {
                        // Only the location of each FavoriteVO is kept. favoriteVos runs the same
                        // query and returns the full objects.
                        emitter.onSuccess(App.getInstance().dataStorageInstance.favoriteLocationsDao().getAll()
                                .map { obj: FavoriteVO -> obj.location }
                        )
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    val favoriteVos: Single<List<FavoriteVO>>
        get() {
            return Single.create { emitter ->
                try {
                    onWorkerThread(emitter::onError) {
                        emitter.onSuccess(App.getInstance().dataStorageInstance.favoriteLocationsDao().getAll())
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    fun storePoiInPoiLocations(poiLocations: List<PoiLocationDBWrapper>) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.poiDao().insertAll(poiLocations)
        }.subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    /**
     * This runs on io like storePoiInPoiLocations, with no shared ordered scheduler, so a clear
     * followed at once by a store has no guaranteed order.
     */
    fun clearPoiLocations() {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.poiDao().deleteAll()
        }
            .subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    val poiLocations: Single<List<Location>>
        get() {
            return Single.create { emitter ->
                try {
                    onWorkerThread(emitter::onError) {
                        emitter.onSuccess(App.getInstance().dataStorageInstance.poiDao().getAll()
                                .map { obj -> obj.location })
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    fun storeLocationInSearchHistory(location: SearchHistoryLocationDBWrapper) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.searchHistoryLocationDao().insert(location)
        }.subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    fun removeLocationFromSearchHistory(searchHistoryLocationDBWrapper: SearchHistoryLocationDBWrapper) {
        val task = Single.fromCallable {
            App.getInstance().dataStorageInstance.searchHistoryLocationDao()
                .delete(searchHistoryLocationDBWrapper)
        }.subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }

        // This write is always fire-and-forget, unlike removeLocationFromFavorites, which offers a
        // blocking mode.
        task.subscribe({ }, { throwable: Throwable? ->
            Timber.e(throwable)
            recordException(throwable!!)
        }
        )
    }

    val searchHistoryLocations: Single<List<Location>>
        get() {
            return Single.create { emitter ->
                try {
                    onWorkerThread(emitter::onError) {
                        var searchHistoryLocations = App.getInstance().dataStorageInstance
                            .searchHistoryLocationDao().getAll().toList()
                        // Sorting newest first before distinct decides which duplicate survives.
                        // distinct keeps the first occurrence, so each location stays at its most
                        // recent position. For entries A at time 3, B at time 2 and A at time 1,
                        // the result is A, B. With zero or one entry there is nothing to sort.
                        if (searchHistoryLocations.size > 1) {
                            searchHistoryLocations =
                                searchHistoryLocations.sortedByDescending { it.created }
                        }
                        // The filter runs after deduplication, so each location is checked once.
                        // `location!!` throws if a stored entry has a null location, and that
                        // exception is delivered to `onError`.
                        emitter.onSuccess(searchHistoryLocations
                            .map { it.location }
                            .distinct()
                            .filter { location: Location? -> RestLocationUtil.isValidLocation(location!!) })
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    /**
     * This is queued on tripWrites, so it runs only after every earlier storeTrip or removeTrip
     * call has finished.
     */
    fun storeTrip(tripDbWrapper: TripDBWrapper) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.tripsDao().insert(tripDbWrapper)
        }
            .subscribeOn(tripWrites)
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    fun removeTrip(tripDbWrapper: TripDBWrapper) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.tripsDao().delete(tripDbWrapper)
        }
            .subscribeOn(tripWrites)
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
                Timber.e(throwable)
                recordException(throwable!!)
            }
        )
    }

    fun getTrip(id: String): Single<Trip> {
        return Single.create { emitter ->
            try {
                onWorkerThread(emitter::onError) {
                    // A missing row or a null tripJson short-circuits to a null value. Otherwise
                    // the stored JSON is parsed by TripDBWrapper.toTrip on the worker thread.
                    emitter.onSuccess(App.getInstance().dataStorageInstance.tripsDao().getById(id)?.tripJson?.let { TripDBWrapper.toTrip(it) })
                }
            }
            catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    val trips: Single<List<Trip>>
        get() {
            return Single.create { emitter ->
                try {
                    onWorkerThread(emitter::onError) {
                        // Every stored row is parsed, so the list has one entry per row.
                        emitter.onSuccess(App.getInstance().dataStorageInstance.tripsDao().getAll()
                                .map { wrapper -> TripDBWrapper.toTrip(wrapper.tripJson) }
                        )
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    val tripsObservable: Observable<List<Trip>>
        get() {
            // One snapshot of all trips is emitted with no completion. Later
            // database changes are not pushed.
            return Observable.create({ emitter: Emitter<List<Trip>> ->
                try {
                    onWorkerThread(emitter::onError) {
                        // If toTrip throws for any row, no list is emitted and the exception
                        // reaches onError through onWorkerThread.
                        emitter.onNext(App.getInstance().dataStorageInstance.tripsDao().getAll()
                            .map { wrapper: TripDBWrapper -> TripDBWrapper.toTrip(wrapper.tripJson) })
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }, Emitter.BackpressureMode.BUFFER)
        }

    /**
     * The Version is wrapped in VersionDBWrapper before insert. The version getter reads the row
     * back by a fixed id, not by anything taken from this call.
     */
    fun storeVersion(version: Version) {
        Single.fromCallable {
            App.getInstance().dataStorageInstance.versionDao().insert(VersionDBWrapper(version))
        }.subscribeOn(Schedulers.io())
            .doOnError { obj: Throwable -> obj.printStackTrace() }
            .subscribe({ }, { throwable: Throwable? ->
            Timber.e(throwable)
            recordException(throwable!!)
        }
        )
    }

    val version: Single<Version>
        get() {
            return Single.create { emitter ->
                try {
                    onWorkerThread(emitter::onError) {
                        // When no row has that id, ?. turns the missing row into a null value
                        // rather than an error.
                        emitter.onSuccess(App.getInstance().dataStorageInstance.versionDao().get("wdw_version_id")?.version)
                    }
                }
                catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        }

    /** Runs the body on a new thread; an exception there is handed to onError. */
    private fun onWorkerThread(onError: (Throwable) -> Unit, body: () -> Unit) = thread {
        // thread starts the new thread immediately, and the returned Thread is not kept. The body
        // has to signal the emitter itself. Only Exception is caught, so an Error thrown in the
        // body ends the thread without reaching onError.
        try {
            body()
        } catch (e: Exception) {
            onError(e)
        }
    }
}
