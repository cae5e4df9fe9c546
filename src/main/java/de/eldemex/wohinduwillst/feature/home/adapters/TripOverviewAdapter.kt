/*
 * Shows trips in a RecyclerView grouped under day headers, using one flat list `mData` that mixes
 * `Date` headers and `Trip` rows. `setData` sorts the trips and inserts a header whenever the day
 * changes. Swipe-to-delete runs through `ASwipeToDeleteCallback.ICancelable`: `isCancelable`
 * decides which rows may be swiped, `removeItem` snapshots the list before removing and pruning
 * headers, and `restoreItem` puts the snapshot back. Hiding the snackbar drops the snapshot, and
 * `setData` is ignored while one exists.
 */
package de.eldemex.wohinduwillst.feature.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.home.viewholders.TripSectionViewHolder
import de.eldemex.wohinduwillst.feature.home.viewholders.TripViewHolder
import de.eldemex.wohinduwillst.global.views.recyclerview.callbacks.ASwipeToDeleteCallback
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

class TripOverviewAdapter(private val mOnClickListener: TripViewHolder.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ASwipeToDeleteCallback.ICancelable {

    /**
     * Holds section headers (`Date`) and trip rows (`Trip`) in display order; after `setData` each
     * header comes before the trips of its day.
     */
    private val mData = mutableListOf<Any>()
    private val tripTicketsList = mutableListOf<Ticket>()
    /**
     * Copy of `mData` taken just before a swipe removal; `restoreItem` uses it to undo the
     * removal, headers included.
     */
    private val backupData = mutableListOf<Any>()
    private val dataStorageManager: DataManager by lazy { DataStorageManager.getInstance(App.getInstance()) }
    
    override var snackbarVisible: Boolean = false
        set(value) {
            field = value
            // Once the snackbar is gone no undo is possible, so the snapshot is no longer needed.
            if (!value) backupData.clear()
        }

    override fun isCancelable(viewHolder: RecyclerView.ViewHolder): Boolean {
        if (snackbarVisible) {
            return false
        }
        // `absoluteAdapterPosition` is -1 when the holder is no longer bound, so the range check
        // also rejects stale holders.
        val position = viewHolder.absoluteAdapterPosition
        if (position < 0 || position > mData.size - 1) {
            return false
        }
        val currentData = mData[position]
        if (currentData is Trip) {
            val trip = currentData
            // Past trips with `hasIoki()` can always be swiped, whether or not a booking is
            // stored.
            return if (trip.hasIoki() && trip.isInPast) {
                true
            } else {
                if (trip.legs.size > 0) {
                    val leg = trip.legs[0]
                    // only trips without a stored booking may be removed
                    try {
                        // Blocks the calling thread until the storage lookup finishes; any
                        // exception makes the row non-swipeable.
                        val booking = dataStorageManager.getBooking(leg.id).toBlocking().value()
                        booking == null
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    // A trip without legs has no leg id to look up a booking for, so it may be
                    // swiped.
                    true
                }
            }
        }
        // Date headers are never swipeable.
        return false
    }

    fun setData(trips: List<Trip>) {
        // `sorted()` uses `Trip`'s natural ordering, so headers follow that order.
        val sortedTrips = trips.sorted()
        // While an undo is still possible, incoming data is dropped so that `restoreItem` and the
        // removal positions stay consistent with the shown list.
        if (!snackbarVisible && backupData.size == 0) {
            mData.clear()
            var lastDate: Date? = null
            for (trip in sortedTrips) {
                val tripDate = DateUtil.getDate(trip.from.plannedTime)
                // For trips at Mon 9:00, Mon 14:00 and Tue 8:00, a header is added before the
                // Tuesday trip because its day differs from the previous one.
                if (!DateUtil.isSameDay(tripDate, lastDate)) {
                    lastDate = tripDate
                    mData.add(lastDate!!)
                }
                mData.add(trip)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Null counts as no tickets; the full rebind refreshes every trip row's tickets.
     */
    fun setTripTicketsList(tripTicketsList: List<Ticket>?) {
        this.tripTicketsList.clear()
        this.tripTicketsList.addAll(tripTicketsList ?: emptyList())
        notifyDataSetChanged()
    }

    private fun getTripTickets(tripId: String): List<Ticket> {
        return tripTicketsList.filter { it.ticketData.tripId == tripId }
    }

    /**
     * From [D1, A, D2, B]: removing B leaves D2 last, so D2 goes; removing A gives D1 next to D2,
     * so D1 goes; removing A from [D1, A] leaves one entry, which is cleared.
     */
    override fun removeItem(item: Any, position: Int) {
        backupData.clear()
        backupData.addAll(mData)
        mData.removeAt(position)
        notifyItemRemoved(position)
        // Headers are never swiped, so a lone remaining entry is a header without trips.
        if (mData.size == 1) {
            mData.clear()
            notifyItemRemoved(0)
        } else if (mData[mData.size - 1] is Date) {
            val lastIndex = mData.size - 1
            mData.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        } else {
            // Only the first adjacent header pair is removed, since one removal orphans at most
            // one header.
            for (i in 1 until mData.size) {
                if (mData[i - 1] is Date && mData[i] is Date) {
                    mData.removeAt(i - 1)
                    notifyItemRemoved(i - 1)
                    break
                }
            }
        }
    }

    /**
     * Ignores `item` and `position` and restores the whole snapshot, including any pruned header.
     */
    override fun restoreItem(item: Any, position: Int) {
        mData.clear()
        mData.addAll(backupData)
        backupData.clear()
        notifyDataSetChanged()
    }

    /**
     * Gives the index of the first trip that is not expired, or 0 when none is found.
     */
    fun getCurrentTripPosition(): Int {
        for (i in 0 until itemCount) {
            // The cast holds because the trip view type is returned for every entry that is not a
            // `Date`.
            if (getItemViewType(i) == VIEW_TYPE_TRIP_ITEM && !(mData[i] as Trip).isExpired) {
                return i
            }
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (mData[position] !is Date) {
            VIEW_TYPE_TRIP_ITEM
        } else {
            VIEW_TYPE_TRIP_SECTION_ITEM
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Exposes the backing list itself, typed read-only, so it reflects later changes.
     */
    val data: List<Any>
        get() = mData

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TripViewHolder) {
            holder.setData(mData[position] as Trip)
            val tripId = (mData[position] as Trip).id
            // Tickets are matched by trip id on every bind, scanning the whole ticket list each
            // time.
            holder.setTickets(getTripTickets(tripId))
        } else {
            (holder as TripSectionViewHolder).setData(mData[position] as Date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TRIP_ITEM) {
            val listItem = inflater.inflate(R.layout.adapter_view_trips_overview_item, parent, false)
            val tripViewHolder = TripViewHolder(listItem)
            // Only trip rows get the click listener; header rows are not wired to it.
            tripViewHolder.onClickListener = mOnClickListener
            tripViewHolder
        } else {
            val dateItem = inflater.inflate(R.layout.adapter_trip_overview_section_item, parent, false)
            TripSectionViewHolder(dateItem)
        }
    }

    companion object {
        /**
         * Returned by `getItemViewType` and used by `onCreateViewHolder` to pick the layout.
         */
        private const val VIEW_TYPE_TRIP_SECTION_ITEM = 0
        private const val VIEW_TYPE_TRIP_ITEM = 1
    }
}
