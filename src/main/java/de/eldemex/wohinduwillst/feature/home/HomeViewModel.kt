/*
 * Runs the home screen's background work and hands the results to the UI through LiveData fields.
 * initSubscriptions first calls the base class's clearDisposables and clearSubscriptions, then
 * starts two timers: one picks the active trip from stored trips every second, the other refreshes
 * on-demand bookings every ten seconds. It also turns app-rater signals into a dialog type and
 * loads products, subscriptions, tickets, news and user data from the backend. Every LiveData is
 * written with postValue, because the Rx callbacks may run off the main thread. The subjects
 * mCurrentTrip and mRecentTrips sit between the one-second poll and the trip LiveData fields.
 */
package de.eldemex.wohinduwillst.feature.home

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.databinding.ActivityMainBinding
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.dialogs.GenericBahnIdErrorDialogFragment
import de.eldemex.wohinduwillst.feature.bahnid.enums.AccountType
import de.eldemex.wohinduwillst.feature.bahnid.utils.AccountManager
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.database.RoomRxJavaWrapper
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription
import de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.SubscriptionProduct
import de.eldemex.wohinduwillst.feature.home.dialogs.DialogType
import de.eldemex.wohinduwillst.feature.ioki.enums.IokiRideStatus
import de.eldemex.wohinduwillst.feature.news.service.PersistentNewsManager
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.BookingState
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.rating.AppRaterModel
import de.eldemex.wohinduwillst.feature.trip.helpers.TripsCompareHelper
import de.eldemex.wohinduwillst.feature.update.UpdateActivity
import de.eldemex.wohinduwillst.feature.update.models.SlideContent
import de.eldemex.wohinduwillst.feature.update.models.SlideType
import de.eldemex.wohinduwillst.feature.user.models.UserSummary
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.WdwApi
import de.eldemex.wohinduwillst.networking.models.AppVersionInvalidation
import de.eldemex.wohinduwillst.networking.models.FacadeUser
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.NetworkUtils
import de.eldemex.wohinduwillst.utils.findOldestTimeStamp

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

import rx.Notification
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

import timber.log.Timber

class HomeViewModel : BaseViewModel() {

    private val mAppRaterModel = AppRaterModel.getInstance()
    /**
     * Keeps only the latest active trip. refreshTrips pushes into it, and the subscription made in
     * initSubscriptions forwards each value to currentTripLiveData. The value is null when no
     * stored trip is still upcoming.
     */
    private val mCurrentTrip = BehaviorSubject.create<Trip>()
    /**
     * Holds the full sorted trip list from the latest one-second poll, which initSubscriptions
     * forwards to savedTripsLiveData.
     */
    private val mRecentTrips = BehaviorSubject.create<java.util.ArrayList<Trip>>()
    val unreadNewsLiveData = MutableLiveData<Boolean>(false)
    val currentTripLiveData = MutableLiveData<Trip?>()
    private val productsLiveData: MutableLiveData<List<SubscriptionProduct>> = MutableLiveData()
    /**
     * When true, initSubscriptions asks the rater model to check its conditions straight away
     * instead of waiting for onShowSuccessDialogDestroyed.
     */
    var isShowStoreSuccess = false
    val savedTripsLiveData = MutableLiveData<java.util.ArrayList<Trip>?>()
    val dialogTypeLiveData = MutableLiveData<DialogType?>()
    val iokiErrorMessage = MutableLiveData<Pair<Trip?, String?>?>()
    val subscriptionsLiveData: MutableLiveData<List<Subscription>?> = MutableLiveData()
    val ticketsLiveData: MutableLiveData<List<Ticket>?> = MutableLiveData()
    val userLiveData = MutableLiveData<FacadeUser?>()

    /**
     * Resolved lazily, on first use, from the application instance rather than from a caller's
     * context.
     */
    private val dataStorageManager: DataManager by lazy { DataStorageManager.getInstance(App.getInstance() as Context) }

    /**
     * Initialisiert die Subscriptions und ladet die nötigen Daten
     */
    fun initSubscriptions(
        context: Context,
        binding: ActivityMainBinding,
        supportFragmentManager: FragmentManager
    ) {
        // Stelle sicher dass die aktuellen de.eldemex.wohinduwillst.feature.dticket.subscriptions.models.Subscription aufgeräumt werden
        clearDisposables()
        // Earlier subscriptions are dropped before new ones are added, so calling this again does
        // not leave a second set of timers polling.
        clearSubscriptions()
        val appRatingSubscription = mAppRaterModel.observeAppRatingTrigger()
        addSubscription(
            appRatingSubscription.subscribe({ notification -> onAppRaterModelChange(notification) }, {
                it.printStackTrace()
            })
        )

        // The interval starts at 0, so the first booking refresh runs at once and then every 10
        // seconds. onBackpressureDrop discards ticks that arrive while the blocking reads are
        // still running.
        val refreshIokiTrips =
            Observable.interval(0, 10, TimeUnit.SECONDS).onBackpressureDrop()
                .observeOn(Schedulers.computation())
        addSubscription(
            refreshIokiTrips.subscribe({ refreshIokiTrips(context) }, {
                it.printStackTrace()
            })
        )

        // Same pattern on a 1-second period. The blocking trip read in refreshTrips runs on the
        // computation scheduler, not on the thread that emits the tick.
        val refreshTrips = Observable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop()
            .observeOn(Schedulers.computation())
        addSubscription(
            refreshTrips
                .subscribe({ refreshTrips() }, { it.printStackTrace() })
        )

        // postValue is needed here because mCurrentTrip is fed from the computation thread.
        addSubscription(
            mCurrentTrip.subscribe(
                { trip -> currentTripLiveData.postValue(trip) },
                { it.printStackTrace() }
            )
        )

        addSubscription(
            mRecentTrips.subscribe(
                { trips -> trips?.let { savedTripsLiveData.postValue(trips) } },
                { it.printStackTrace() }
            )
        )
        // Runs only when the flag was set before this call; otherwise the check waits for
        // onShowSuccessDialogDestroyed.
        if (isShowStoreSuccess) {
            mAppRaterModel.checkConditions()
        }

        updateUserData(context, supportFragmentManager, binding.root)
        loadData(context)
    }

    private fun loadData(context: Context) {
        loadProducts(context = context)
        loadSubscriptions(context = context)
        loadTickets(context = context)
        getNews(context = context)
    }

    fun onShowSuccessDialogDestroyed() {
        mAppRaterModel.checkConditions()
    }

    /**
     * Bestimmt anhand der geladenen Trips, welche als aktive Reise anzuzeigen ist
     */
    private fun refreshTrips() {
        try {
            // toBlocking().value() holds the polling thread until storage answers. Null entries
            // are dropped before sorting.
            val trips = ArrayList(dataStorageManager.getTrips().toBlocking().value()
                .filterNotNull())
            // The list stays sorted by planned time when it is published as the recent trips
            // below.
            Collections.sort(trips, TripsCompareHelper.PlannedTimeComparator)
            var activeTrip: Trip? = null
            val now: Date = Calendar.getInstance().time
            // A trip counts as active while now is before its departure or before its arrival, so
            // it stays a candidate until it has arrived. At 11:00, a trip arriving at 10:00 is
            // skipped, while one that left at 10:30 and arrives at 11:30 still qualifies. Among
            // the candidates, the one compareByTime ranks lowest wins.
            for (trip in trips) {
                if (now.before(DateUtil.getDate(trip.from.time)) || now.before(
                        DateUtil.getDate(
                            trip.to.time
                        )
                    )
                ) {
                    if (activeTrip == null || TripsCompareHelper.compareByTime(
                            trip,
                            activeTrip
                        ) < 0
                    ) {
                        activeTrip = trip
                    }
                }
            }
            // Emits null when no trip qualifies, which clears the current trip in the UI.
            mCurrentTrip.onNext(activeTrip)
            mRecentTrips.onNext(trips)
        } catch (e: Throwable) {
            Timber.e(e)
            recordException(e)
        }
    }

    /**
     * @return Liefert den WDWApi Service zurück
     */
    private fun getApi(context: Context): WdwApi {
        return BackendManager.getInstance(context).api
    }

    /**
     * Lade die Trips und vergleiche sie mit dem Booking Status
     */
    private fun refreshIokiTrips(context: Context) {
        val trips: MutableList<Trip> = ArrayList()
        try {
            val tripList: List<Trip?> =
                dataStorageManager.getTrips().toBlocking().value()
            // If reading fails, the list stays empty and the loop below does nothing on this tick.
            trips.addAll(tripList.filterNotNull())
        } catch (e: Throwable) {
            Timber.e(e)
            recordException(e)
        }

        for (trip in trips) {
            // Überprüfe, ob der Trip in der Booking Datenbank gespeichert ist
            if (trip.hasIoki()) {
                // Trips without a first on-demand leg, or whose leg has no id, are skipped, since
                // the booking is looked up by that leg id.
                val onDemandLeg = trip.firstOnDemandLeg ?: continue
                val bookingId = onDemandLeg.id ?: continue
                // A failed lookup becomes null instead of ending the whole refresh.
                val result: BookingResult? = try {
                    dataStorageManager.getBooking(bookingId).toBlocking().value()
                } catch (throwable: Throwable) {
                    Timber.e(throwable)
                    recordException(throwable)
                    null
                }
                val bookingManager =
                    WdwBookingManager.get(context)
                // The booking is refreshed unless its status is cancelled or dropped off. With a
                // null result the condition holds, but bookingUrl is then null, so nothing is
                // fetched.
                if (result?.providerData?.iokiRideStatus != IokiRideStatus.CANCELLED.string && result?.providerData?.iokiRideStatus != IokiRideStatus.DROPPED_OFF.string) {
                    val bookingUrl =
                        result?.bookingUrl()
                    if (bookingUrl != null) {
                        bookingManager.refreshOnDemandBooking(bookingUrl).subscribe({ booking: BookingResult ->
                            val otherTrip = booking.providerData?.trip
                            // If the refreshed booking now points to a different trip id, the
                            // local trip is removed from storage.
                            if (otherTrip != null && otherTrip.id != trip.id) {
                                dataStorageManager.removeTrip(trip)
                            }
                        }, { throwable: Throwable ->
                            Timber.e(throwable)
                            recordException(throwable)
                        })
                    }
                }
                // A failed booking that carries an error posts its provider trip and localized
                // message. If that trip is missing, the loop moves on to the next trip.
                if (result?.error != null && result.status == BookingState.FAILED) {
                    val t = result.providerData?.trip ?: continue
                    val localizedErrorMessage: String?
                    localizedErrorMessage =
                        result.providerData?.iokiLocalizedErrorMessage
                    iokiErrorMessage.postValue(Pair(t, localizedErrorMessage))
                }
            }
        }
    }

    private fun onAppRaterModelChange(notification: Notification<AppRaterModel.NotificationType?>) {
        // Any other notification falls into the else branch and shows the version-change dialog,
        // including one with a null value or an error or completion notification.
        if (notification.value == AppRaterModel.NotificationType.ShowAppRaterDialog) {
            dialogTypeLiveData.postValue(DialogType.APP_RATER_DIALOG)
        } else {
            dialogTypeLiveData.postValue(DialogType.CHANGE_VERSION_DIALOG)
        }
    }

    private fun getNews(context: Context) {
        PersistentNewsManager.getInstance(context).refreshNews()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newsList ->
                unreadNewsLiveData.postValue(newsList.any { !it.isRead })
            }, { error ->
                Timber.e(error)
                recordException(error)
            })
    }

    /**
     * Liefert alle aktuell vorhandenen Tickets, die zum entsprechenden Trip gehören
     *
     * @param tripId ID des Trips
     * @return Liste der aktuellen Tickets
     */
    fun getTicketsForTrip(tripId: String): List<Ticket> {
        // Reads whatever tickets are loaded at the moment and returns an empty list if none are.
        return ticketsLiveData.value?.filter {
            it.ticketData.tripId == tripId
        } ?: emptyList()
    }

    private fun updateUserData(
        context: Context,
        supportFragmentManager: FragmentManager,
        view: View
    ) {
        val userId: Long?
        if (UserHelper.getAccountType() == AccountType.BAHN_ID) {
            userId = UserHelper.getUserId()
            if (userId != null) {
                val userObservable = getApi(context).getUser(userId)
                addSubscription(
                    userObservable.subscribe({ newUserData ->
                        UserHelper.saveBahnIdUser(newUserData, context)
                    }) { e ->
                        if (NetworkUtils.isConnected(context)) {
                            AccountManager.logout(context)
                            view.findViewById<View>(R.id.btn_user).isActivated = false
                            GenericBahnIdErrorDialogFragment.newInstance(e)
                                .show(supportFragmentManager, "HomeActivity")
                            registerNewUser(context)
                        } else {
                            Snackbar.make(
                                view,
                                "Keine Internetverbindung. Accountdaten nicht aktualisiert.",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    })
            }
        }
    }

    fun checkForAppUpdate(context: Context) {
        val buildInvalidation = getApi(context).checkForUpcomingAppVersion()
        // Only an emitted invalidation opens UpdateActivity, with a single INVALID_APP slide;
        // errors are ignored.
        buildInvalidation.subscribe({ invalidation: AppVersionInvalidation ->
            val content = SlideContent("", null,
                invalidation.userNotification, null, null,
                SlideType.INVALID_APP, invalidation.buildValidUntil)
            val updateActivity = Intent(context, UpdateActivity::class.java)
            updateActivity.putExtra(
                "updateSlides",
                arrayListOf(content)
            )
            context.startActivity(updateActivity)
        }, {})
    }

    internal fun loadSubscriptions(context: Context) {
        val id = UserHelper.getUserId()
        // Without a user id, nothing is requested and subscriptionsLiveData keeps its value.
        id?.let {
            val obs = getApi(context).getAllSubscriptions(it, false)
                .observeOn(AndroidSchedulers.mainThread())
            addSubscription(
                obs.subscribe({ results ->
                    subscriptionsLiveData.postValue(results)
                }, { error ->
                    subscriptionsLiveData.postValue(listOf())
                    Timber.e(error)
                    recordException(error)
                })
            )
        }
    }

    private fun loadProducts(context: Context) {
        val obs = getApi(context).getAllSubscriptionProducts()
            .observeOn(AndroidSchedulers.mainThread())
        addSubscription(
            obs.subscribe({ results -> productsLiveData.postValue(results) }
            ) { t ->
                Timber.e(t)
                recordException(t)
            })
    }

    fun registerNewUser(context: Context) {
        // The stored facade user is cleared before registration and stays null if registration
        // fails.
        DataStorageManager.getInstance(App.getInstance() as Context)
            .setFacadeUser(null)
        val registerObservable = getApi(context).registerUser()
            .observeOn(Schedulers.io())
        registerObservable.subscribe({ user ->
            DataStorageManager.getInstance(App.getInstance() as Context)
                .setFacadeUser(user)
            // On success, the new user is stored and the JWT deleted. Local tickets and
            // subscriptions are emptied, then both are fetched again for the new identity.
            AccountManager.deleteJwt(context)
            userLiveData.postValue(user)
            // löschen der Tickets aus Room Datenbank bedeutet: neu laden
            removeLocallySavedTickets()
            loadSubscriptions(context)
            loadTickets(context)
        }) { it ->
            userLiveData.postValue(null)
            Timber.e(it)
            recordException(it)
        }
    }


    /**
     * Liefert eine Zusammenfassung des User, um später aktualisierte/neue Tickets
     * zu erhalten.
     *
     * @return Zusammenfassung des Users
     */
    private fun getUserSummary(context: Context): Single<UserSummary> {
        return UserHelper.getUserId()?.let {
            getApi(context).getUserSummary(it).toSingle()
        } ?: Single.error(Throwable("UserId null"))
    }

    /**
     * Lade alle noch gültigen Tickets.
     * 1. Suche nach Tickets in der lokalen Datenbank
     * 2. Suche nach der letzten Aktualisierung auf dem Backend
     * 3. Wenn nicht aktuell: update, wenn aktuell: use local tickets
     *
     * @param context Context
     */
    internal fun loadTickets(context: Context) {
        // Visible tickets from Room are posted first, then the user summary decides whether to
        // fetch again.
        val roomTickets = RoomRxJavaWrapper.getVisibleTickets().observeOn(AndroidSchedulers.mainThread())
        roomTickets.flatMap { results -> ticketsLiveData.postValue(results)
            // lade direkt Tickets, wenn ungültig oder prüfe auf Neue
            getUserSummary(context)
        }.flatMap { userSummary ->
            ticketsLiveData.value?.let { currentValidTickets ->
                currentValidTickets.findOldestTimeStamp()?.let { oldestTimeStamp ->
                    if (userSummary.lastUpdateOfTickets > oldestTimeStamp) {
                        // Es gibt möglicherwiese Änderungen
                        getApi(context).getAllTickets(userSummary.id).toSingle()
                    } else Single.error(Throwable("Update not necessary"))
                } ?: run {
                    // Ohne Zeitstempel werden alle Tickets neu geladen
                    getApi(context).getAllTickets(userSummary.id).toSingle()
                }
            } ?:  getApi(context).getAllTickets(userSummary.id).toSingle()
        }.subscribe({ tickets ->
            // Speichere lokal ab.
            tickets.forEach {
                // Each fetched ticket is stamped with the fetch time, and these stamps drive the
                // next findOldestTimeStamp comparison.
                it.lastUpdated = DateUtil.getDateFormat(Date())
            }
            ticketsLiveData.postValue(tickets)
            // The cache is replaced as a whole: the table is cleared and then refilled with the
            // fetched set.
            App.getInstance().getCachingDatabaseInstance().ticketDao().clearTable()
            App.getInstance().getCachingDatabaseInstance().ticketDao().insertAll(tickets)

        }, {
            Timber.e(it)
            recordException(it)
        })
    }

    /**
     * Löscht alle Tickets aus der Datenbank
     */
    internal fun removeLocallySavedTickets() {
        App.getInstance().cachingDatabaseInstance.ticketDao().clearTable()
        ticketsLiveData.postValue(ArrayList())
        // Subscriptions are emptied too, so nothing from the old state stays visible after a user
        // change.
        subscriptionsLiveData.postValue(ArrayList())
    }

    fun deleteTrip(trip: Trip) {
        dataStorageManager.removeTrip(trip)
        // The stored booking is deleted only when the trip's first on-demand leg has an id.
        trip.firstOnDemandLeg?.let {
            it.id?.let { bookingId ->
                dataStorageManager.deleteBooking(bookingId)
            }
        }
    }

}
