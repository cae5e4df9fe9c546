/*
 * Binds the footer of a trip detail list: the planned or predicted arrival time, a button that
 * searches the back trip, and a refresh control with a last-synced label. setData fills the views
 * from the trip and wires both buttons. onUpdateTick rewrites the relative last-synced text; it
 * runs from setData, after a successful refresh, and as the TickUpdateHandler callback. A refresh
 * click starts the spinner and asks TripsManager for the trip at its refresh URL. The spinner
 * keeps turning because this class is its own animator listener and restarts the rotation in
 * onAnimationEnd, until stopRefreshAni clears that listener.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders

import android.animation.Animator
import android.app.Activity
import android.text.format.DateUtils
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.global.helpers.TickUpdateHelper
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.TripSearchHelper
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * View Holder to display the TripFooter
 */
class TripFooterViewHolder(
    itemView: View, private val activity: Activity,
    private val showBackTripButton: Boolean
) :
    BaseViewHolder(itemView), TickUpdateHelper.TickUpdateHandler, Animator.AnimatorListener {
    private val mTripArrivalTime: TextView = itemView.findViewById(R.id.tripArrivalTime)
    private val mTripArrivalTimePredicted: TextView =
        itemView.findViewById(R.id.tripArrivalTimePredicted)
    private val mRefreshButtonGroup: Group = itemView.findViewById(R.id.refresh_button_group)
    private val mSearchTripBackButton: Button = itemView.findViewById(R.id.btn_search_trip_back)
    private val mRefreshButton: Button = itemView.findViewById(R.id.refresh_button)
    private val mRefreshSpinner: ImageView = itemView.findViewById(R.id.refresh_spinner)
    private val mRefreshDate: TextView = itemView.findViewById(R.id.refresh_date)

    /**
     * Starts true and can be changed from outside through showRefreshButton; setData reads it to
     * decide whether the refresh group is shown.
     */
    private var mShowRefreshButton: Boolean = true

    /**
     * The same animator from the spinner is reused, so each start adds another 360 degrees to the
     * current rotation instead of resetting it.
     */
    private val animation: ViewPropertyAnimator = mRefreshSpinner.animate()

    override fun onUpdateTick() {
        // Without a trip or a sync time, the label keeps whatever text it already had.
        val trip = mTrip ?: return
        val lastSynced = trip.lastSynced ?: return
        // The one-second minimum resolution lets recent syncs show in seconds instead of being
        // rounded up to minutes.
        val relativeDateText = DateUtils.getRelativeTimeSpanString(
            lastSynced.time,
            System.currentTimeMillis(),
            TimeUnit.SECONDS.toMillis(1)
        )
        mRefreshDate.text = itemView.context.getString(R.string.trip_updated_x, relativeDateText)
    }

    override fun setData(trip: Trip?, leg: Leg?) {
        // This must run first, because the arrival-time lookup below reads mTrip rather than the
        // trip parameter.
        super.setData(trip, leg)

        // Arrival time.
        val plannedTripDateText = DateUtil.getDateTimeDisplayText(mTrip.to.plannedTime)
        mTripArrivalTime.text = plannedTripDateText

        // Arrival predicted time.
        val to = trip?.to
        if (to != null && to.hasDelay()) {
            // When the trip is delayed, the predicted time replaces the planned one in the layout.
            mTripArrivalTime.visibility = View.GONE
            mTripArrivalTimePredicted.visibility = View.VISIBLE
            val delayedDateText = DateUtil.getDateTimeDisplayText(to.predictedTime)
            mTripArrivalTimePredicted.text = delayedDateText
        } else {
            mTripArrivalTimePredicted.visibility = View.GONE
        }

        // Refresh button.
        val showRefreshButton = trip?.hasLiveDataLeg() == true
        // Both conditions must hold: the outside flag and at least one leg with live data.
        mRefreshButtonGroup.visibility =
            if (mShowRefreshButton && showRefreshButton) View.VISIBLE else View.GONE
        // Back trip button
        if (!showBackTripButton) mSearchTripBackButton.visibility = View.GONE
        // The listener captures the trip passed to this call, not a trip fetched later by a
        // refresh.
        mSearchTripBackButton.setOnClickListener {
            TripSearchHelper.searchBackTrip(activity, trip)
        }
        mRefreshButton.setOnClickListener {
            startRefreshAni()
            // This only sets the flag; the group's visibility is recomputed at the next setData.
            mShowRefreshButton = true

            TripsManager.getInstance()
                .refreshTripObservable(trip?.refreshUrl)
                .subscribeOn(Schedulers.computation())
                .subscribe({ t: Trip ->
                    mTrip = t
                    // The spinner is stopped on success and on error alike.
                    stopRefreshAni()
                    // Only the refresh label is rewritten from the new trip; the arrival views
                    // keep their values until setData runs again.
                    onUpdateTick()
                }, { exception: Throwable ->
                    stopRefreshAni()
                    // On failure the views stay as they were; the error is recorded and logged.
                    recordException(exception)
                    Timber.e(exception)
                })
        }

        // Fills the refresh label at once instead of waiting for the first tick.
        onUpdateTick()
    }

    private fun startRefreshAni() {
        animation
            .setListener(this)
            .rotationBy(360f)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * With the listener gone, the current turn still finishes, but onAnimationEnd no longer queues
     * another one, so the spinner stops.
     */
    internal fun stopRefreshAni() {
        animation.setListener(null)
    }

    override fun onAnimationStart(animator: Animator) {}

    /**
     * This restart is what makes the 500 ms turn repeat without end.
     */
    override fun onAnimationEnd(animator: Animator) {
        startRefreshAni()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * Takes effect at the next setData, which recomputes the refresh group's visibility.
     */
    fun showRefreshButton(value: Boolean) {
        mShowRefreshButton = value
    }
}
