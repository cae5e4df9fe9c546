/*
 * Fills a RecyclerView with one row per ticket offer group of the trip held by the shared
 * TicketBuyingViewModel, read once when the adapter is built. Each row shows the route, the first
 * offer's name and price, the tariff operator, two optional descriptions and a variant label.
 * Tapping a row stores its index through chooseVariant and navigates to the ticket offers screen.
 * After binding, addDots waits for the ticket name to be laid out and sizes a dots view to fill
 * the rest of its last line.
 */
package de.eldemex.wohinduwillst.feature.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ticketing.fragments.TicketVariantsFragment
import de.eldemex.wohinduwillst.feature.ticketing.viewmodels.TicketBuyingViewModel
import de.eldemex.wohinduwillst.networking.models.Trip

class TicketVariantsAdapter(private val fragment: TicketVariantsFragment,
                            private val sharedViewModel: TicketBuyingViewModel)
    : RecyclerView.Adapter<TicketVariantsAdapter.TicketVariantViewHolder>() {
    /**
     * Snapshot taken in init; because it is a val, a later reassignment of sharedViewModel.trip
     * never reaches this adapter.
     */
    val mTrip: Trip?

    init {
        mTrip = sharedViewModel.trip
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketVariantViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_ticket_variant, parent, false)
        return TicketVariantViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: TicketVariantViewHolder, position: Int) {
        // With no trip, getItemCount returns 0, so this guard only leaves the row untouched.
        if (mTrip == null) {
            return
        }
        viewHolder.tvFrom.text = viewHolder.itemView.context.getString(R.string.ticket_from_to, mTrip.from.location.locationName)
        viewHolder.tvTo.text = mTrip.to.location.locationName
        // Reset before binding so a recycled row that addDots capped at its old line count can
        // grow to fit the new name, letting addDots read the true lineCount.
        viewHolder.tvTicketName.maxLines = Int.MAX_VALUE
        viewHolder.tvTicketName.text = mTrip.getTicketOffers()[position].offers.first().name
        viewHolder.tvTariff.text = viewHolder.itemView.context.getString(R.string.tariff_of_vlc, mTrip.getTicketOffers()[position].tariffOperatorCode)
        viewHolder.tvPrice.text = viewHolder.itemView.context.getString(R.string.price_from, mTrip.getTicketOffers()[position].offers.first().price?.formatedPrice)
        val description = mTrip.getTicketOffers()[position].description
        // The optional description is shown when present and hidden otherwise.
        if (description != null && description.length != 0) {
            viewHolder.tvDescriptionOptional.visibility = View.VISIBLE
            viewHolder.tvDescriptionOptional.text = description
        } else {
            viewHolder.tvDescriptionOptional.visibility = View.GONE
        }
        // This second description is built from the offers' footnotes by getDescription.
        val desc = getDescription(mTrip, position)
        // Likewise the description row is shown when non-empty and hidden when empty.
        if (desc.length > 0) {
            viewHolder.tvDescription.text = desc
            viewHolder.tvDescription.visibility = View.VISIBLE
        } else viewHolder.tvDescription.visibility = View.GONE

        addDots(viewHolder)
        // The click stores this position in the shared view model before navigating.
        viewHolder.itemView.setOnClickListener { view ->
            sharedViewModel.chooseVariant(position)
            NavHostFragment.findNavController(fragment).navigate(R.id.ticketOffersFragment)
        }
        // Label is the first offer's footnote, or the unknown-zone string when that footnote is
        // null.
        viewHolder.tvVariantBy.text = getLevel(mTrip, position, viewHolder.itemView.context)
    }

    override fun getItemCount(): Int {
        // A null trip or a null offer list gives zero rows.
        return if (mTrip != null && mTrip.getTicketOffers() != null) {
            mTrip.getTicketOffers().size
        } else 0
    }

    // Stretches the dots view over the space left after the last line of the ticket name
    private fun addDots(viewHolder: TicketVariantViewHolder) {
        // Posting defers the work until the TextView has been laid out, so layout and lineCount
        // reflect the text set during binding.
        viewHolder.tvTicketName.post {
            viewHolder.tvTicketName.maxLines = viewHolder.tvTicketName.lineCount
            val lastString = viewHolder.tvTicketName.text.subSequence(viewHolder.tvTicketName.layout.getLineStart(viewHolder.tvTicketName.lineCount - 1), viewHolder.tvTicketName.layout.getLineEnd(viewHolder.tvTicketName.lineCount - 1)).toString()
            val lineWidth = viewHolder.tvTicketName.paint.measureText(lastString).toInt()
            val layoutWidth = viewHolder.layout.width
            // Dots get the row width minus the last line's width: with a 600 px layout and a 220
            // px last line, tvDots becomes 380 px.
            viewHolder.tvDots.width = layoutWidth - lineWidth
        }
    }

    /**
     * Returns the longest footnote of more than 20 characters among the group's offers, or an
     * empty string when none qualifies. Example: footnotes of 12, 35 and 28 characters yield the
     * 35-character one. On equal lengths the earlier footnote is kept, because a replacement must
     * be strictly longer.
     */
    private fun getDescription(trip: Trip, position: Int): String {
        var desc = ""
        for (offer in trip.ticketOffers[position].offers) {
            val footnote = offer.footnote
            if (footnote != null && footnote.length > desc.length && footnote.length > 20) {
                desc = footnote
            }
        }
        return desc
    }

    private fun getLevel(trip: Trip, position: Int, context: Context): String {
        val s = trip.ticketOffers[position].offers.first().footnote
        return if (s == null) context.getString(R.string.unknown_zone) else s
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so binding does not search
     * the view tree again.
     */
    class TicketVariantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFrom: TextView
        val tvTo: TextView
        val tvVariantBy: TextView
        val tvTicketName: TextView
        val tvPrice: TextView
        val tvDots: TextView
        val tvDescription: TextView
        val layout: ConstraintLayout
        val tvTariff: TextView
        val tvDescriptionOptional: TextView

        init {
            tvFrom = itemView.findViewById(R.id.tv_from)
            tvTo = itemView.findViewById(R.id.tv_to)
            tvVariantBy = itemView.findViewById(R.id.tv_variant_by)
            tvTicketName = itemView.findViewById(R.id.tv_ticket_name)
            tvPrice = itemView.findViewById(R.id.tv_ticket_price)
            tvDots = itemView.findViewById(R.id.tv_dots)
            tvDescription = itemView.findViewById(R.id.tv_variant_description)
            layout = itemView.findViewById(R.id.constrainLayout)
            tvTariff = itemView.findViewById(R.id.tv_tariff)
            tvDescriptionOptional = itemView.findViewById(R.id.tv_ticket_description)
        }
    }
}
