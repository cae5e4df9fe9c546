/*
 * Fills one trip-detail row for a booked on-demand leg and opens that leg's booking link when its
 * button is tapped. The constructor looks up every child view once and attaches the click handler.
 * `setData` hands the trip and leg to the base class first and then runs one helper per area of
 * the row: colours and icon, duration, departure, arrival, the "by" label and the provider name.
 * Last, it sizes the row by the leg's length and sets the button caption. The helpers and the
 * click handler read the bound leg through `mLeg` rather than taking parameters.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Stop
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.DisplayUtil
import de.eldemex.wohinduwillst.utils.openInCustomTab

class LegInformationIokiWithDeeplinkViewHolder(val itemView: View) : BaseViewHolder(itemView) {
    private lateinit var durationTextView: TextView
    private lateinit var depatureTimeTextView: TextView
    private lateinit var fromLabel: TextView
    private lateinit var toLabel: TextView
    private lateinit var arrivalTimeTextView: TextView
    private lateinit var iokiIcon: ImageView
    private lateinit var byIokiTextView: TextView
    private lateinit var providerLabel: TextView
    private lateinit var providerName: TextView
    private lateinit var iokiBookButton: Button

    /**
     * Views are looked up once per holder and reused for each later bind. The click lambda reads
     * `mLeg` only when tapped, so it always uses the most recently bound leg.
     */
    init {
        durationTextView = itemView.findViewById(R.id.duration)
        depatureTimeTextView = itemView.findViewById(R.id.departureTime)
        fromLabel = itemView.findViewById(R.id.fromLabel)
        toLabel = itemView.findViewById(R.id.toLabel)
        arrivalTimeTextView = itemView.findViewById(R.id.arrivalTime)
        iokiIcon = itemView.findViewById(R.id.rideshareByIcon)
        byIokiTextView = itemView.findViewById(R.id.rideshareBy)
        providerLabel = itemView.findViewById(R.id.rideshareProviderLabel)
        providerName = itemView.findViewById(R.id.rideshareProviderName)
        iokiBookButton = itemView.findViewById(R.id.rideshareBook)

        iokiBookButton.setOnClickListener {
            this@LegInformationIokiWithDeeplinkViewHolder.openIokiApp()
        }
    }

    override fun setData(trip: Trip, leg: Leg) {
        // Must stay first, because each helper below reads `mLeg`, `mContext` or `mPrimaryColor`
        // from the base class.
        super.setData(trip, leg)
        setStyle()
        setDuration()
        setDeparture()
        setArrival()
        setOnDemandBy()
        setProviderName()
        // Row height grows with the leg's duration, but never drops below a minimum
        itemView.minimumHeight =
            (itemView.resources.getDimension(R.dimen.font_base_80) * 1.8).toInt()
                .coerceAtLeast(DisplayUtil.dpToPx(mContext, 5) * leg.legDuration.minutes)
        iokiBookButton.text =
            itemView.context.getString(R.string.button_book_rideshare, mLeg.provider.name)
    }

    private fun setStyle() {
        fromLabel.setTextColor(mPrimaryColor)
        toLabel.setTextColor(mPrimaryColor)
        depatureTimeTextView.setTextColor(mPrimaryColor)
        arrivalTimeTextView.setTextColor(mPrimaryColor)
        iokiIcon.setColorFilter(Color.BLACK)
        // The icon URL is the backend facade's base URL with the leg's `icon` path appended. The
        // black colour filter set above also applies to the loaded image.
        Glide.with(mContext)
            .load(BackendManager.getInstance(mContext).facade.baseUrl + mLeg.icon)
            .fitCenter()
            .into(iokiIcon)
    }

    private fun setDeparture() {
        val departure: Stop? = mLeg.departure
        // Without a departure stop or planned time, the view keeps whatever text it already had.
        if (departure?.plannedTime != null) {
            val dateTimeDisplayText: String? = DateUtil.getDateTimeDisplayText(departure.plannedTime)
            depatureTimeTextView.text = dateTimeDisplayText
        }
    }


    private fun setDuration() {
            // The leg's length in minutes is turned into display text by `DateUtil`.
            durationTextView.text = DateUtil.getDuration(
                mLeg.legDuration.minutes
            )
    }

    private fun setArrival() {
        val arrival: Stop? = mLeg.arrival
        if (arrival?.plannedTime != null) {
            val dateTimeDisplayText =
                DateUtil.getDateTimeDisplayText(arrival.plannedTime)
            arrivalTimeTextView.text = dateTimeDisplayText
        }
    }

    private fun setOnDemandBy() {
        // The caption is shown only when a booking platform is present, but it is filled with the
        // provider's name.
        if (mLeg.bookingPlatform != null) {
            byIokiTextView.text =
                itemView.context.getString(R.string.label_rideshare, mLeg.provider.name)
        }
    }

    private fun setProviderName() {
        // Both provider views are made visible before the check, so they show even when there is
        // no name to put in them.
        providerLabel.visibility = View.VISIBLE
        providerName.visibility = View.VISIBLE
        if (mLeg.provider != null && mLeg.provider.name != null) {
            providerName.text = mLeg.provider.name
            providerLabel.visibility = View.VISIBLE
            providerName.visibility = View.VISIBLE
        }
    }

    private fun openIokiApp() {
        // `bookingLink` is parsed as-is and opened through the `openInCustomTab` extension using
        // the row's context.
        val webpage = Uri.parse(mLeg.bookingLink)
        webpage.openInCustomTab(itemView.context)
    }
}
