/*
 * Keeps the state of an on-demand ride detail screen in LiveData fields that a view observes: the
 * trip, booking result, vehicle data and image, screen state and request flags. requestBooking
 * fetches the user, triggers a booking and posts the checked booking result. updateBookingData
 * refreshes the stored booking and swaps in its trip. It then runs checkTripState and
 * getVehicleInfo on the main thread, and both read that new result. Sending or skipping a rating
 * ends in another updateBookingData, so the screen reflects the changed booking.
 */
package de.eldemex.wohinduwillst.feature.ioki.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.bahnid.utils.UserHelper
import de.eldemex.wohinduwillst.feature.ioki.enums.IokiRideStatus
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState
import de.eldemex.wohinduwillst.feature.ioki.utils.VehiclePositionDistanceHelper
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.IokiBookingRequestBody
import de.eldemex.wohinduwillst.feature.ondemand.RatingRequest
import de.eldemex.wohinduwillst.feature.ondemand.WdwBookingManager
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.VehicleInformation
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

import timber.log.Timber

/**
 * Rx subscriptions started here go to addSubscription from BaseDialogFragmentViewModel, except the
 * cancellation in deleteBooking.
 */
class OnDemandDetailViewModel : BaseDialogFragmentViewModel() {
    /**
     * Written by checkTripState and positionVehicle, and both also read the current value to
     * decide whether SHUTTLE_ARRIVED or DELAYED should be kept.
     */
    val state = MutableLiveData<OnDemandDetailScreenState>()
    val trip = MutableLiveData<Trip>()
    /**
     * Starts explicitly at null because loadVehicleImage only fetches while the value is null, so
     * a posted image is never reloaded.
     */
    val vehicleImage = MutableLiveData<Bitmap>(null)
    val vehicleInformation = MutableLiveData<VehicleInformation>()
    val bookingResult = MutableLiveData<BookingResult>()
    /**
     * Computed once, when the view model is created, from the design current at that moment.
     */
    val primaryVersionColor = VersionManager.INSTANCE.currentDesign().primaryColor(1.0f)
    val isRequesting = MutableLiveData<Boolean>()
    val bookingRequestError = MutableLiveData<Throwable>()
    val tripDeleted = MutableLiveData<Boolean>()
    /**
     * Looked up lazily, so the storage singleton is only fetched on the first use of
     * updateBookingData.
     */
    private val dataStorageManager: DataManager by lazy {
        DataStorageManager.getInstance(App.getInstance() as Context)
    }

    // Last ioki leg of the current trip, if any
    fun getIokiLeg() = trip.value?.legs?.filter { it.isIOKI() }?.lastOrNull()

    /**
     * isRequesting is set to true here, and checkTripState is what later posts false once a ride
     * status is known.
     */
    fun requestBooking(context: Context) {
        this.isRequesting.postValue(true)
        // Without an ioki leg, or further down without a user id, no request is sent and
        // isRequesting keeps the true just posted.
        this.getIokiLeg()?.let { leg ->
            val wdwBookingManager = WdwBookingManager.get(context)
            val body = IokiBookingRequestBody(leg)
            // A non-null passengersList replaces the passenger information built into the request
            // body.
            passengersList?.let {
                body.iokiData.passengerInformation = it
            }
            val api = BackendManager.getInstance(context).api

            // The user is fetched and saved before the booking is triggered, and the booking
            // result is then mapped to a state check on its booking URL.
            UserHelper.getUserId()?.let { userId ->
                val single = api.getUser(userId).flatMap { user ->
                    UserHelper.saveBahnIdUser(user, context)
                    api.triggerBooking(userId, body)
                }.map { result ->
                    wdwBookingManager.checkBookingState(result.bookingUrl()!!)
                }
                // Each success value is itself a Single, which is awaited with toBlocking before
                // its value is posted.
                this.addSubscription(single.subscribe({ bookingSingle ->
                    bookingResult.postValue(bookingSingle.toBlocking().value())
                }, { exception ->
                    bookingRequestError.postValue(exception)
                    Timber.e(exception)
                }))
            }
        }
    }

    /**
     * The stored booking of the first on-demand leg is read synchronously, and its URL is used to
     * refresh the booking from the backend.
     */
    fun updateBookingData(context: Context) {
        val wdwBookingManager = WdwBookingManager.get(context)
        this.trip.value?.firstOnDemandLeg?.let { leg ->
            val existingBooking = this.dataStorageManager.getBooking(leg.id).toBlocking().value()
            existingBooking?.bookingUrl()?.let { url ->
                this.addSubscription(wdwBookingManager.refreshOnDemandBooking(url).subscribe({ result ->
                    bookingResult.postValue(result)
                    // When the refreshed result carries a provider trip, the old trip is removed
                    // from storage, and the new one is stored and posted.
                    result.providerData?.trip?.let { trip ->
                        this.trip.value?.let {
                            this.dataStorageManager.removeTrip(it)
                        }
                        this.dataStorageManager.storeTrip(trip)
                        this.trip.postValue(trip)
                    }

                    // Both calls read bookingResult.value, which postValue above updates
                    // asynchronously, so they run on the main thread after that update.
                    Handler(Looper.getMainLooper()).post {
                        this.checkTripState()
                        getVehicleInfo(context)
                    }
                }, { error ->
                    Timber.e(error)
                }))

            }
        }
    }

    /**
     * Maps the ride status to a screen state. DRIVER_ACCEPTED gives BOOKED unless the leg has
     * started or the state is already SHUTTLE_ARRIVED or DELAYED, in which case it gives
     * SHUTTLE_ARRIVED. With no on-demand leg it gives BOOKED. Any status not listed leaves the
     * state unchanged.
     */
    private fun checkTripState() {
        bookingResult.value?.providerData?.iokiRideStatus?.let { iokiRideStatus ->
            if (iokiRideStatus == IokiRideStatus.DRIVER_ACCEPTED.string) {
                trip.value?.firstOnDemandLeg?.let { leg ->
                    if (!leg.hasStarted() && state.value != OnDemandDetailScreenState.SHUTTLE_ARRIVED && state.value != OnDemandDetailScreenState.DELAYED) {
                        state.postValue(OnDemandDetailScreenState.BOOKED)
                    } else {
                        state.postValue(OnDemandDetailScreenState.SHUTTLE_ARRIVED)
                    }
                } ?: state.postValue(OnDemandDetailScreenState.BOOKED)
            } else if (iokiRideStatus == IokiRideStatus.DROPPED_OFF.string) {
                state.postValue(OnDemandDetailScreenState.TRIP_ENDED)
            } else if (iokiRideStatus == IokiRideStatus.PICKED_UP.string) {
                state.postValue(OnDemandDetailScreenState.PICKED_UP)
            } else if (iokiRideStatus == IokiRideStatus.CANCELLED.string) {
                state.postValue(OnDemandDetailScreenState.CANCELED)
            }

            // Reached only when the booking result has a ride status, whether or not it matched a
            // branch.
            isRequesting.postValue(false)
        }
    }

    /**
     * Uses the vehicle id from the latest booking result, and does nothing if there is none.
     */
    private fun getVehicleInfo(context: Context) {
        val api = BackendManager.getInstance(context).api
        this.bookingResult.value?.providerData?.iokiVehicleId?.let { vehicleId ->
            this.addSubscription(api.getVehicleInformation(vehicleId).subscribe({ vehicleInfo ->
                this.vehicleInformation.postValue(vehicleInfo)
            }, { error ->
                Timber.e(error)
            }))
        }
    }

    /**
     * The rating id comes from the current booking result, and a successful send refreshes the
     * booking data.
     */
    fun sendRating(context: Context, ratingRequest: RatingRequest) {
        val api = BackendManager.getInstance(context).api
        this.bookingResult.value?.rating?.id?.let { ratingId ->
            UserHelper.getUserId()?.let { userId ->
                this.addSubscription(api.sendRating(userId, ratingId, ratingRequest).subscribe({ _ ->
                    this.updateBookingData(context)
                }, { error ->

                }))
            }
        }
    }

    /**
     * Removes the rating instead of sending one, then refreshes the booking data just as
     * sendRating does.
     */
    fun skipRating(context: Context) {
        val api = BackendManager.getInstance(context).api
        this.bookingResult.value?.rating?.id?.let { ratingId ->
            UserHelper.getUserId()?.let { userId ->
                this.addSubscription(api.deleteRating(userId, ratingId).subscribe({ _ ->
                    this.updateBookingData(context)
                }, { error ->

                }))
            }
        }
    }

    // Elapsed share of the on-demand leg, scaled by 0.8
    fun getProgress(): Float {
        val firstLeg = this.trip.value?.firstOnDemandLeg
        if (firstLeg != null) {
            // Example: departure 10:00 and arrival 10:20 give a fullTime of 1,200,000 ms, and at
            // 10:10 the result is 0.8 × 600,000 / 1,200,000 = 0.4.
            val fullTime = DateUtil.getDate(firstLeg.arrival?.time).time - DateUtil.getDate(firstLeg.departure?.time).time
            var passedTime = Date().time - DateUtil.getDate(firstLeg.departure?.time).time
            // Before departure the elapsed time is clamped to 0, but after arrival nothing caps
            // it, so at 10:30 the result is 1.2.
            if (passedTime < 0) {
                passedTime = 0
            }

            return 0.8f * passedTime / fullTime
        }

        return 0f
    }

    fun loadVehicleImage(context: Context) {
        if (this.vehicleImage.value == null) {
            val api = BackendManager.getInstance(context).api
            this.trip.value?.firstOnDemandLeg?.productMetadata?.topViewImageUrl?.let { imageUrl ->
                this.addSubscription(api.getImage(imageUrl, context).subscribe({image ->
                    this.vehicleImage.postValue(image)
                }, { error ->

                }))
            }
        }
    }

    /**
     * Only promotes to SHUTTLE_ARRIVED, and only while the state is not already SHUTTLE_ARRIVED,
     * PICKED_UP or TRIP_ENDED.
     */
    fun positionVehicle(vehicleInformation: VehicleInformation) {
        this.state.value?.let { state ->
            if (state != OnDemandDetailScreenState.SHUTTLE_ARRIVED && state != OnDemandDetailScreenState.PICKED_UP && state != OnDemandDetailScreenState.TRIP_ENDED) {
                val vehiclePosition = vehicleInformation.position
                val arrivalPosition = this.trip.value?.firstOnDemandLeg?.arrival?.location?.latLng
                // The vehicle must be near the leg's arrival location and the leg must be in the
                // near future, and missing positions skip the check.
                if (vehiclePosition != null && arrivalPosition != null && VehiclePositionDistanceHelper.isVehicleNear(vehiclePosition, arrivalPosition)) {
                    if (this.trip.value?.firstOnDemandLeg?.isInNearFuture() == true) {
                        this.state.postValue(OnDemandDetailScreenState.SHUTTLE_ARRIVED)
                    }
                }
            }
        }
    }

    /**
     * Cancels by the public id of the last ioki leg and sets tripDeleted to true only when the
     * cancel result is null.
     */
    fun deleteBooking(context: Context) {
        this.getIokiLeg()?.id?.let { publicId ->
            this.isRequesting.postValue(true)
            val wdwBookingManager = WdwBookingManager.get(context)
            wdwBookingManager.cancelBooking(publicId).subscribe({ result ->
                this.tripDeleted.postValue(result == null)
            }, { error ->
                recordException(error)
                // On failure the error is recorded, the request flag is cleared and tripDeleted is
                // set to false.
                this.isRequesting.postValue(false)
                this.tripDeleted.postValue(false)
            })
        }
    }
}
