/*
 * Fills one trip-detail row for a rideshare leg. Tapping its button opens a booking dialog from
 * the hosting activity. The constructor finds all child views once and wires the button. `setData`
 * passes trip and leg to the base class and then runs helpers in a fixed order: styling, duration,
 * departure, arrival, platform label, provider name and avatar, and footnotes. Last, it sizes the
 * row by leg duration. `VersionManager` decides whether the badge and details hint stay visible.
 * When the trip is flagged Kexi, both times get a "ca." prefix.
 */
package de.eldemex.wohinduwillst.feature.trip.detail.viewHolders

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ondemand.dialogs.TwogoDialogFragment
import de.eldemex.wohinduwillst.feature.version.service.VersionManager
import de.eldemex.wohinduwillst.global.helpers.TextHelper
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Stop
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.utils.DateUtil
import de.eldemex.wohinduwillst.utils.DisplayUtil

/**
 * `activity` may be null, in which case the booking button does nothing.
 */
class LegTwogoViewHolder(itemView: View, private val activity: Activity?) : BaseViewHolder(itemView) {
    private lateinit var mDuration: TextView
    private lateinit var mDepatureTime: TextView
    private lateinit var mFromLabel: TextView
    private lateinit var mToLabel: TextView
    private lateinit var mArrivalTime: TextView
    private lateinit var mRideshareByIcon: ImageView
    private lateinit var mRideshareBy: TextView
    private lateinit var mRideshareProviderLabel: TextView
    private lateinit var mRideshareProviderName: TextView
    private lateinit var mRideshareProviderIcon: ImageView
    private lateinit var mRideshareDetailsHint: TextView
    private lateinit var mRideshareDetailsLabel: TextView
    private lateinit var mRideshareBook: Button
    private lateinit var mBadge: TextView
    private lateinit var mBadgeBG: View

    init {
        mDuration = itemView.findViewById(R.id.duration)
        mDepatureTime = itemView.findViewById(R.id.departureTime)
        mFromLabel = itemView.findViewById(R.id.fromLabel)
        mToLabel = itemView.findViewById(R.id.toLabel)
        mArrivalTime = itemView.findViewById(R.id.arrivalTime)
        mRideshareByIcon = itemView.findViewById(R.id.rideshareByIcon)
        mRideshareBy = itemView.findViewById(R.id.rideshareBy)
        mRideshareProviderLabel = itemView.findViewById(R.id.rideshareProviderLabel)
        mRideshareProviderName = itemView.findViewById(R.id.rideshareProviderName)
        mRideshareProviderIcon = itemView.findViewById(R.id.rideshareProviderIcon)

        mRideshareDetailsHint = itemView.findViewById(R.id.mRideshareDetailsHint)
        mRideshareDetailsLabel = itemView.findViewById(R.id.rideshareDetailsLabel)

        mRideshareBook = itemView.findViewById(R.id.rideshareBook)
        mBadge = itemView.findViewById(R.id.tv_badge)
        mBadgeBG = itemView.findViewById(R.id.view_badge)

        // The listener is attached once here and reads the holder's state only at click time.
        mRideshareBook.setOnClickListener {
            this@LegTwogoViewHolder.onBookRideshareButtonClick()
        }
    }

    override fun setData(trip: Trip?, leg: Leg) {
        // Must run first: the helpers read `mLeg`, `mTrip`, `mContext` and `mPrimaryColor` from
        // the base class.
        super.setData(trip, leg)
        setStyle()
        setDuration()
        setDeparture()
        setArrival()
        setRideshareBy()
        setRideshareProviderName()
        setRideshareProviderIcon()
        setHint()
        // Row height grows with the leg's duration, but never drops below a minimum
        itemView.minimumHeight =
            (itemView.resources.getDimension(R.dimen.font_base_80) * 1.8).toInt()
                .coerceAtLeast(DisplayUtil.dpToPx(mContext, 5) * leg.legDuration.minutes)
    }

    private fun setStyle() {
        mFromLabel.setTextColor(mPrimaryColor)
        mToLabel.setTextColor(mPrimaryColor)
        mDepatureTime.setTextColor(mPrimaryColor)
        mArrivalTime.setTextColor(mPrimaryColor)
        mRideshareByIcon.setColorFilter(Color.BLACK)
        mBadge.setTextColor(mPrimaryColor)

        // Only non-BSH builds hide the badge, its background and both details views. This code
        // never sets them back to visible, so BSH builds rely on the layout's own visibility.
        if(!VersionManager.INSTANCE.isBSH()) {
            mBadge.visibility = View.GONE
            mBadgeBG.visibility = View.GONE
            mRideshareDetailsHint.visibility = View.GONE
            mRideshareDetailsLabel.visibility = View.GONE
        }
    }

    private fun setDeparture() {
        val departure = mLeg.departure
        // When the stop or planned time is missing, the view keeps its previous text.
        if (departure?.plannedTime != null) {
            val dateTimeDisplayText = DateUtil.getDateTimeDisplayText(departure.plannedTime)
            var text = dateTimeDisplayText
            // Kexi times are only approximate
            if (mTrip.isKexi) {
                // For example, a displayed "10:15" becomes "ca. 10:15". The formatter is called a
                // second time rather than reusing `dateTimeDisplayText`.
                text = "ca. " + DateUtil.getDateTimeDisplayText(departure.plannedTime)
            }
            mDepatureTime.text = text
        }
    }

    private fun setDuration() {
            mDuration.text = DateUtil.getDuration(mLeg.legDuration.minutes)
    }

    private fun setArrival() {
        val arrival: Stop? = mLeg.arrival
        if (arrival?.plannedTime != null) {
            val dateTimeDisplayText = DateUtil.getDateTimeDisplayText(arrival.plannedTime)
            var text = dateTimeDisplayText
            // Kexi times are only approximate
            if (mTrip.isKexi) {
                text = "ca. " + DateUtil.getDateTimeDisplayText(arrival.plannedTime)
            }
            mArrivalTime.text = text
        }
    }

    private fun setRideshareBy() {
        // Unlike the deeplink row, this caption is filled with the booking platform, not the
        // provider's name.
        if (mLeg.bookingPlatform != null) {
            mRideshareBy.text = itemView.context.getString(R.string.label_rideshare, mLeg.bookingPlatform)
        }
    }

    private fun setRideshareProviderName() {
        // Both views are forced visible up front, so they appear even when there is no provider
        // name.
        mRideshareProviderLabel.visibility = View.VISIBLE
        mRideshareProviderName.visibility = View.VISIBLE
        if (mLeg.provider != null && mLeg.provider.name != null) {
            mRideshareProviderName.text = mLeg.provider.name
            mRideshareProviderLabel.visibility = View.VISIBLE
            mRideshareProviderName.visibility = View.VISIBLE
        }
    }

    private fun setRideshareProviderIcon() {
        // The icon is made visible even when no avatar is loaded. Glide fills it from the
        // provider's small avatar only when a provider name exists.
        mRideshareProviderIcon.visibility = View.VISIBLE
        if (mLeg.provider != null && mLeg.provider.name != null) {
            Glide
                .with(itemView.context)
                .load(mLeg.provider.avatars.small)
                .into(mRideshareProviderIcon)
            mRideshareProviderIcon.visibility = View.VISIBLE
        }
    }

    private fun setHint() {
        TextHelper.getFootnotesAsBulletPoints(itemView.context, "message", mLeg.footnotes)
    }

    private fun onBookRideshareButtonClick() {
        // Any failure while building or showing the dialog, such as the cast to
        // `AppCompatActivity` failing, is caught and ignored, so the tap then has no visible
        // effect. The dialog is shown with an empty tag.
        if (activity != null) {
            try {
                val fragment = TwogoDialogFragment()
                fragment.show((activity as AppCompatActivity).supportFragmentManager, "")
            } catch (e: Exception) {

            }
        }
    }

}
