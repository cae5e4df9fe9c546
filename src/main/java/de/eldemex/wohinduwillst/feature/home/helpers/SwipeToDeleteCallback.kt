/*
 * Adds swipe-to-delete with undo to the list of saved trips. A swipe takes the trip out of the
 * adapter at once and shows a short snackbar. The trip is deleted through TripsManager, and the
 * deletion is logged, only when the snackbar closes without its undo action. The two bounds
 * overrides place the icon and the red background clear of a strip at the bottom of the row that
 * is half the height of the more button.
 */
package de.eldemex.wohinduwillst.feature.home.helpers

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.home.viewholders.TripViewHolder
import de.eldemex.wohinduwillst.feature.trip.TripsManager
import de.eldemex.wohinduwillst.global.views.recyclerview.callbacks.ASwipeToDeleteCallback
import de.eldemex.wohinduwillst.tracking.firebase.FirebaseTracker

/**
 * The adapter may be null, so every adapter call goes through a safe call and is skipped if there
 * is no adapter.
 */
class SwipeToDeleteCallback(
    context: Context,
    adapter: ASwipeToDeleteCallback.ICancelable?,
    private val view: View,
    margin: Int,
) : ASwipeToDeleteCallback(context, adapter, margin) {
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
    ) {
        val position = viewHolder.absoluteAdapterPosition
        // The cast throws if this callback is attached to a list whose holders are not
        // TripViewHolder; a holder without data is ignored.
        val trip = (viewHolder as TripViewHolder).data
        if (trip != null) {
            // Only the adapter's list changes here. The stored trip stays until the snackbar is
            // dismissed.
            adapter?.removeItem(trip, position)
            val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
            // The position captured at swipe time is passed back, so undo puts the row back where
            // it was.
            snackbar.setAction(R.string.label_undo_deletion) { v -> adapter?.restoreItem(v, position) }
            snackbar.addCallback(
                object : Snackbar.Callback() {
                    override fun onShown(sb: Snackbar?) {
                        adapter?.snackbarVisible = true
                    }

                    override fun onDismissed(
                        transientBottomBar: Snackbar?,
                        event: Int,
                    ) {
                        // Any close other than pressing undo (timeout, swipe-away, being replaced
                        // by another snackbar) makes the removal permanent.
                        if (event != DISMISS_EVENT_ACTION) {
                            TripsManager.getInstance().removeTripAndOnDemandBookings(trip)
                            val params = Bundle()
                            params.putString("type", "button")
                            FirebaseTracker.getInstance(context).logEvent("saved_trip_delete", params)
                        }
                        // Cleared on every dismissal, undo or not, so the adapter's
                        // snackbarVisible flag tracks the snackbar's lifetime.
                        adapter?.snackbarVisible = false
                    }
                },
            )
            snackbar.show()
        }
    }

    override fun setIconBounds(itemView: View) {
        this.icon?.let {
            val buttonHeight = itemView.resources.getDimensionPixelOffset(R.dimen.more_button_default_height)
            // Only half the button height is taken away before centring. For example, a height of
            // 200, a button of 80 and an icon of 40 give (200 - 40 - 40) / 2 = 60 px top margin.
            val iconTopMargin = (itemView.height - buttonHeight / 2 - it.intrinsicHeight) / 2
            val iconBottomMargin = iconTopMargin + it.intrinsicHeight
            val iconLeft = itemView.right - margin - it.intrinsicWidth
            val iconRight = itemView.right - margin
            val iconTop = itemView.top + iconTopMargin
            val iconBottom = itemView.top + iconBottomMargin
            it.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        }
    }

    override fun setBackgroundBounds(
        itemView: View,
        dX: Float,
    ) {
        this.background?.let {
            val height = itemView.resources.getDimensionPixelOffset(R.dimen.more_button_default_height) / 2
            val dXb = dX.toInt()
            // dX is negative on a left swipe, so the background grows leftward from the right edge
            // and stops above the half-button strip.
            it.setBounds(itemView.right + dXb, itemView.top, itemView.right, itemView.bottom - height)
        }
    }
}
