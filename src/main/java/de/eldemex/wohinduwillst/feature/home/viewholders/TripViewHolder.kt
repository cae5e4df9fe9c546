/*
 * Binds one trip row of a RecyclerView list: setData stores the trip and runs a fixed chain of
 * setters that restyle the row, fill the planned and predicted times and places, and show live,
 * booking and alert hints. setTickets runs separately and opens a ticket detail screen with the
 * bought ticket ids. The setters share the sidebarHint view and the array of TextViews collected
 * by setGreyStyle. Because the holder is recycled, each setter first undoes what an earlier bind
 * may have left, such as visibility, strike-through or alpha, before applying the new state.
 */
package de.eldemex.wohinduwillst.feature.home.viewholders

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.error.recordException
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ticketing.activities.TicketDetailActivity
import de.eldemex.wohinduwillst.feature.version.persistence.Design
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.networking.models.Ticket
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.todo.DataManager
import de.eldemex.wohinduwillst.todo.DataStorageManager
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.RestLocationUtil

import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Callbacks to the owner of the list: a tap on the whole row reports the bound trip, and a tap
     * on the more button reports the adapter position.
     */
    interface OnClickListener {
        fun onItemClicked(trip: Trip?)
        fun onMoreButtonClicked(position: Int)
    }

    var onClickListener: OnClickListener? = null
    private var trip: Trip? = null
    /**
     * Only replaced by a non-empty list in setTickets, so an empty call keeps the earlier tickets
     * here while hiding the ticket layout.
     */
    private var tickets: List<Ticket> = listOf()
    /**
     * Read once when the holder is built, so a design change later only reaches rows whose holders
     * are created after it.
     */
    private val design: Design = VersionManager.INSTANCE.currentDesign()

    /**
     * Built on the first booking lookup in setBookingHint, so rows without an on-demand leg never
     * create it.
     */
    private val dataStorageManager: DataManager by lazy {
        DataStorageManager.getInstance(App.getInstance())
    }

    /**
     * Filled by setGreyStyle and walked by setStyle on the next bind to remove strike-through;
     * each greyed bind appends the same views again, so entries can repeat.
     */
    var array: ArrayList<TextView> = arrayListOf()
    val holder: LinearLayout = itemView.findViewById(R.id.holder)
    private val startTime: TextView = itemView.findViewById(R.id.tripOverviewStartTime)
    private val startTimeSecond: TextView = itemView.findViewById(R.id.tripOverviewStartTimeSecond)
    private val endTime: TextView = itemView.findViewById(R.id.tripOverviewEndTime)
    private val endTimeSecond: TextView = itemView.findViewById(R.id.tripOverviewEndTimeSecond)
    private val startTimeLabel: TextView = itemView.findViewById(R.id.tripOverviewStartTimeLabel)
    private val endTimeLabel: TextView = itemView.findViewById(R.id.tripOverviewEndTimeLabel)
    private val startPlaceLabel: TextView = itemView.findViewById(R.id.tripOverviewStartPlaceLabel)
    private val startPlace: TextView = itemView.findViewById(R.id.tripOverviewStartPlace)
    private val endPlaceLabel: TextView = itemView.findViewById(R.id.tripOverviewEndPlaceLabel)
    private val endPlace: TextView = itemView.findViewById(R.id.tripOverviewEndPlace)
    private val liveBadge: ImageView = itemView.findViewById(R.id.liveBadgeImageView)
    private val alertHint: TextView = itemView.findViewById(R.id.alert_hint)
    private val sidebarHint: View = itemView.findViewById(R.id.sidebar_hint)
    private val onDemandBookedHint: View = itemView.findViewById(R.id.on_demand_leg_booked_hint)
    private val onDemandNotBookedHint: View = itemView.findViewById(R.id.on_demand_leg_not_booked_hint)
    private val connectionSymbol: ImageView = itemView.findViewById(R.id.connectionSymbol)
    private val moreButton: ImageButton = itemView.findViewById(R.id.moreButton)

    private val mArrowRight: ImageView = itemView.findViewById(R.id.arrowRight)
    private val mLineLeft: View = itemView.findViewById(R.id.lineLeft)
    private val mLineRight: View = itemView.findViewById(R.id.lineRight)

    private val ticketLayout: View = itemView.findViewById(R.id.ticket_layout)
    private val ticketAmount: TextView = itemView.findViewById(R.id.tv_ticket_amount)

    private val alertLegCancelled: TextView = itemView.findViewById(R.id.alert_leg_cancelled)
    private val alertLegPartCancelled: TextView = itemView.findViewById(R.id.alert_leg_part_cancelled)

    init {
        // Reads data when the tap happens, so the callback gets the trip bound at that moment and
        // not the one at construction.
        itemView.setOnClickListener { onClickListener?.onItemClicked(data) }
    }

    val data: Trip?
        get() = trip

    /**
     * The order matters: setAlertHint runs after setBookingHint and starts by hiding sidebarHint,
     * so the sidebar stays visible only if an alert case turns it on again.
     */
    fun setData(trip: Trip?) {
        this.trip = trip
        setStyle()
        setStartTime()
        setEndTime()
        setStart()
        setEnd()
        setLiveData()
        setBookingHint()
        setAlertHint()
        setMoreButton()
    }

    fun setTickets(tickets: List<Ticket>) {
        // A one-ticket list uses the singular text and larger lists use the plural text with the
        // count, so 3 tickets fill tickets_bought with 3.
        if (tickets.isNotEmpty()) {
            this.tickets = tickets
            val ticketCount = tickets.size
            when {
                ticketCount == 1 -> ticketAmount.text = itemView.context.getString(R.string.ticket_bought)
                ticketCount > 1 -> ticketAmount.text = itemView.context.getString(R.string.tickets_bought, ticketCount)
            }
            ticketLayout.visibility = View.VISIBLE
            // The lambda captures this call's list, so a tap sends the ids of the tickets from the
            // most recent non-empty call, in list order.
            ticketLayout.setOnClickListener {
                val intent = Intent(itemView.context, TicketDetailActivity::class.java)
                val ids = ArrayList<String>(tickets.size)
                for (ticket in tickets) {
                    ids.add(ticket.id)
                }
                intent.putStringArrayListExtra("ticket_ids", ids)
                itemView.context.startActivity(intent)
            }
        } else {
            ticketLayout.visibility = View.GONE
        }
    }

    /**
     * Gives all TextViews in a viewGroup
     *
     * @param viewGroup viewGroup which should be searched
     */
    private fun findAllTextviews(viewGroup: ViewGroup) {
        // Depth-first walk: any child that is a ViewGroup is searched in turn, and only leaf
        // TextViews, including TextView subclasses, are appended to array.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                findAllTextviews(child)
            } else if (child is TextView) {
                array.add(child)
            }
        }
    }

    /**
     * Sets the style of the TripViewHolder
     */
    private fun setStyle() {
        mArrowRight.setColorFilter(design.primaryColor())
        mLineLeft.setBackgroundColor(design.primaryColor(0.3f))
        mLineRight.setBackgroundColor(design.primaryColor(0.3f))
        startTimeLabel.setTextColor(design.primaryColor())
        endTimeLabel.setTextColor(design.primaryColor())
        connectionSymbol.clearColorFilter()
        DrawableCompat.setTint(connectionSymbol.drawable, design.primaryColor())
        for (textView in array) {
            // Clears only the strike-through bit and keeps every other paint flag; text colours
            // set by setGreyStyle are not reset here.
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Expired trips are dimmed to half opacity; every other case, null included, restores full
        // opacity for a recycled row.
        if (trip != null && trip!!.isExpired) {
            holder.alpha = 0.5f
        } else {
            holder.alpha = 1.0f
        }
    }

    /**
     * Sets the starttime
     */
    private fun setStartTime() {
        // With a null trip nothing is written, so the time views keep the text of the previous
        // bind.
        if (trip != null) {
            val legs = trip!!.legs
            // take(1) yields at most the first leg, so an empty leg list falls through to the
            // planned-time branch instead of throwing.
            val firstLegs = legs.take(1)
            val plannedStartTime = DateUtil.getDateTimeDisplayText(trip!!.from.plannedTime)
            // A delayed first departure shows the predicted time in red and moves the planned time
            // to the second view with strike-through, for example predicted 10:07 above a struck
            // planned 10:00.
            if (firstLegs.isNotEmpty() && firstLegs[0].isDepartureDelayed) {
                startTime.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.trip_delay_red
                    )
                )
                startTime.text = DateUtil.getDateTimeDisplayText(trip!!.from.predictedTime)
                startTimeSecond.text = plannedStartTime
                startTimeSecond.paintFlags = startTimeSecond.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                startTime.setTextColor(design.primaryColor())
                startTime.text = plannedStartTime
                startTimeSecond.text = ""
                // The second view is emptied and its strike-through removed so a recycled row does
                // not keep the styling of a delayed trip.
                startTimeSecond.paintFlags = startTimeSecond.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Sets the endtime
     */
    private fun setEndTime() {
        if (trip != null) {
            val legs = trip!!.legs
            val lastLegs = legs.toList()
            val plannedEndTime = DateUtil.getDateTimeDisplayText(trip!!.to.plannedTime)
            // Only the last leg decides; with three legs, lastLegs[2].isArrivalDelayed picks
            // between the predicted and planned arrival.
            if (lastLegs.isNotEmpty() && lastLegs[lastLegs.size - 1].isArrivalDelayed) {
                endTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
                endTime.text = DateUtil.getDateTimeDisplayText(trip!!.to.predictedTime)
                endTimeSecond.text = plannedEndTime
                endTimeSecond.paintFlags = endTimeSecond.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                endTime.setTextColor(design.primaryColor())
                endTime.text = plannedEndTime
                endTimeSecond.text = ""
                endTimeSecond.paintFlags = endTimeSecond.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Sets the startposition of the trip
     */
    private fun setStart() {
        startPlaceLabel.setTextColor(design.primaryColor())
        var label = trip?.from?.location?.place
        // When the location has no place text, the label falls back to a type string built from
        // the location; for a null location the result comes from RestLocationUtil.
        if (label == null || label.isEmpty()) {
            label = RestLocationUtil.getTypeString(itemView.context, trip?.from?.location)
        }
        startPlaceLabel.text = label
        startPlace.setTextColor(design.primaryColor())
        startPlace.text = trip?.from?.location?.name
    }

    /**
     * Sets the endposition of the trip
     */
    private fun setEnd() {
        endPlaceLabel.setTextColor(design.primaryColor())
        var label = trip?.to?.location?.place
        // Same fallback as for the start: an empty or null place is replaced by the location's
        // type string.
        if (label == null || label.isEmpty()) {
            label = RestLocationUtil.getTypeString(itemView.context, trip?.to?.location)
        }
        endPlaceLabel.text = label
        endPlace.setTextColor(design.primaryColor())
        endPlace.text = trip?.to?.location?.name
    }

    /**
     * Shows if there is any live data visible
     */
    private fun setLiveData() {
        if (trip != null && trip!!.hasLiveDataLeg()) {
            val lastSynced = trip?.lastSynced
            val calendar = Calendar.getInstance()
            // The badge is green only if the last sync is at most eight minutes old. At 10:00 the
            // threshold is 09:52, so a sync at 09:50 gives grey, and one at 09:55 or exactly 09:52
            // gives green; a missing sync time gives grey.
            calendar.add(Calendar.MINUTE, -8)
            val img = if (lastSynced == null || lastSynced.before(calendar.time)) {
                R.drawable.live_badge_grey
            } else {
                R.drawable.live_badge_green
            }
            val drawable = ContextCompat.getDrawable(itemView.context, img)
            liveBadge.visibility = View.VISIBLE
            liveBadge.setImageDrawable(drawable)
        } else {
            liveBadge.visibility = View.GONE
        }
    }

    /**
     * Shows if there is any booking hint visible
     */
    private fun setBookingHint() {
        // Reset to default
        sidebarHint.visibility = View.GONE
        // All three views are hidden first so a recycled row shows no leftover booking state, and
        // an expired trip returns with them hidden.
        onDemandNotBookedHint.visibility = View.GONE
        onDemandBookedHint.visibility = View.GONE

        // don't show any alert and booking hints if trip is expired
        if (trip != null && trip!!.isExpired) return

        // manage booking hints if not expired
        var isBooked: BookingResult? = null
        // Only the first on-demand leg is checked; trips without one skip the booking hints
        // completely.
        val onDemandLeg = trip?.firstOnDemandLeg
        if (onDemandLeg != null) {
            try {
                // Waits for the booking lookup before drawing; any exception is logged and
                // recorded, and isBooked stays null, so the not-booked hint is shown.
                isBooked =
                    dataStorageManager.getBooking(onDemandLeg.id).toBlocking().value()
            } catch (e: Exception) {
                Timber.e(e)
                recordException(e)
            }
            if (isBooked != null) {
                onDemandBookedHint.visibility = View.VISIBLE
                sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.on_demand_booked))
            } else {
                onDemandNotBookedHint.visibility = View.VISIBLE
                sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.on_demand_not_booked))
            }
            sidebarHint.visibility = View.VISIBLE
        }
    }

    /**
     * Shows if there is any alerts visible
     */
    private fun setAlertHint() {
        // Reset to default
        sidebarHint.visibility = View.GONE
        // Resets every alert view, and the shared sidebar above, so the branches below start from
        // a blank row.
        alertHint.visibility = View.GONE
        alertLegPartCancelled.visibility = View.GONE
        alertLegCancelled.visibility = View.GONE

        // don't show any alert and booking hints if trip is expired
        if (trip != null && trip!!.isExpired) return

        // manage alert hints if not expired
        if (trip != null && trip!!.isCancelled) {
            sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
            sidebarHint.visibility = View.VISIBLE
            alertHint.setText(R.string.label_note_cancelled)
            alertHint.visibility = View.VISIBLE
            return
        } else if (trip?.footnoteAlerts?.isNotEmpty() == true) {
            val footnoteAlert = trip!!.footnoteAlerts[0]
            sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
            sidebarHint.visibility = View.VISIBLE
            // Only the first footnote alert is shown, upper-cased with the device's default
            // locale.
            alertHint.text = footnoteAlert.content.uppercase(Locale.getDefault())
            alertHint.visibility = View.VISIBLE
            return
        } else if (trip != null && trip!!.hasCancelledLeg()) {
            sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
            sidebarHint.visibility = View.VISIBLE
            alertHint.setText(R.string.label_note_cancelled_leg)
            alertHint.visibility = View.VISIBLE
            return
        } else if (trip != null && trip!!.hasLegAlerts()) {
            sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
            sidebarHint.visibility = View.VISIBLE
            alertHint.setText(R.string.label_note_current_information)
            alertHint.visibility = View.VISIBLE
            return
        } else {
            val delayed = trip != null && trip!!.hasDelayedLeg()
            val plattformChange = trip != null && trip!!.hasPlattformChange()
            val criticalConnection = trip != null && trip!!.hasCriticalConnections()
            // Counts how many of the three lesser warnings hold; two or more collapse into the
            // generic current-information label instead of a single specific one.
            val alertsCount =
                (if (delayed) 1 else 0) + (if (plattformChange) 1 else 0) + if (criticalConnection) 1 else 0

            // For example a delayed leg plus a platform change gives alertsCount 2 and the generic
            // label, while a delay alone gives 1 and the mind-the-delay label.
            if (alertsCount > 1) {
                sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
                sidebarHint.visibility = View.VISIBLE
                alertHint.setText(R.string.label_note_current_information)
                alertHint.visibility = View.VISIBLE
            } else if (delayed) {
                sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
                sidebarHint.visibility = View.VISIBLE
                alertHint.setText(R.string.trip_warning_mind_the_delay)
                alertHint.visibility = View.VISIBLE
            } else if (plattformChange) {
                sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
                sidebarHint.visibility = View.VISIBLE
                alertHint.setText(R.string.label_note_platform_change)
                alertHint.visibility = View.VISIBLE
            } else if (criticalConnection) {
                sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
                sidebarHint.visibility = View.VISIBLE
                alertHint.setText(R.string.label_change_critical)
                alertHint.visibility = View.VISIBLE
            }
        }
        if (trip != null && trip!!.isCancelled) {
            alertLegCancelled.visibility = View.VISIBLE
            sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
            sidebarHint.visibility = View.VISIBLE
            alertHint.visibility = View.GONE
            setGreyStyle()
        } else if (trip != null && trip!!.hasPartCancelledLeg()) {
            alertLegPartCancelled.visibility = View.VISIBLE
            sidebarHint.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.trip_delay_red))
            sidebarHint.visibility = View.VISIBLE
            alertHint.visibility = View.GONE
            setGreyStyle()
        }
    }

    /**
     * position is a deprecated ViewHolder property, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun setMoreButton() {
        moreButton.setColorFilter(design.primaryColor())
        // position is read when the button is tapped, so the callback gets the holder's position
        // at that time.
        moreButton.setOnClickListener { onClickListener?.onMoreButtonClicked(position) }
    }

    /**
     * Sets style to grey when trip is cancelled
     */
    private fun setGreyStyle() {
        val grey = ContextCompat.getColor(itemView.context, R.color.grey_text)
        // Collects every TextView inside holder into array so setStyle can remove the
        // strike-through on the next bind.
        findAllTextviews(holder)
        for (textView in array) {
            textView.setTextColor(grey)
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // SRC_IN paints the icon's visible pixels in grey; setStyle clears this filter and tints
        // again on the next bind.
        connectionSymbol.setColorFilter(grey, PorterDuff.Mode.SRC_IN)
    }
}
