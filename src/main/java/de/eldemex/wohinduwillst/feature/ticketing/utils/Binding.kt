/*
 * Data-binding adapters that fill ticket list views from a PurchasedTripTickets group or a section
 * date. A null value leaves the view unchanged. Ticket values come from the group's first ticket,
 * and the date adapters highlight today by comparing against the current time with onSameDay.
 */
package de.eldemex.wohinduwillst.feature.ticketing.utils

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets
import de.eldemex.wohinduwillst.utils.getDayInMonth
import de.eldemex.wohinduwillst.utils.getDayInWeek
import de.eldemex.wohinduwillst.utils.getMonthString

import java.util.Calendar
import java.util.Date

@BindingAdapter("loadTicketLogo")
fun ImageView.loadTicketLogo(purchasedTripTickets: PurchasedTripTickets?) {
    purchasedTripTickets?.let {
        // Loads the first ticket's operator logo, with Glide caching both the original and the
        // transformed image on disk.
        Glide.with(context).load(it.first().tariffOperatorLogoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(
            this
        )
    }
}

@BindingAdapter("setAmount")
fun TextView.setAmount(purchasedTripTickets: PurchasedTripTickets?) {
    purchasedTripTickets?.let {
        text = it.count().toString()
    }
}

@BindingAdapter("setDiscount")
fun TextView.setDiscount(purchasedTripTickets: PurchasedTripTickets?) {
    purchasedTripTickets?.let {
        // The discount view shows the first ticket's name, not a value computed over the whole
        // group.
        text = it.first().ticketName
    }
}

@BindingAdapter("setFormattedDepartureDate")
fun TextView.setFormattedDepartureDate(purchasedTripTickets: PurchasedTripTickets?) {
    purchasedTripTickets?.let {
        text = it.getFormattedDepartureDate()
    }
}

@BindingAdapter("setFormattedDepartureTime")
fun TextView.setFormattedDepartureTime(purchasedTripTickets: PurchasedTripTickets?) {
    purchasedTripTickets?.let {
        // The time text comes from the first ticket, formatted with this view's context.
        text = it.first().getFormatedDepartureTime(context)
    }
}

@BindingAdapter("setTicketAlpha")
fun View.setTicketAlpha(purchasedTripTickets: PurchasedTripTickets?) {
    purchasedTripTickets?.let {
        // Past departures are dimmed to 40% opacity and all others are fully opaque.
        alpha = if (it.isBeforeToday()) 0.4F else 1F
    }
}

@BindingAdapter("setDateBackground")
fun ImageView.setDateBackground(date: Date?) {
    date?.let {
        // Today's section gets the item drawable and white text in the three text adapters below.
        // Other days get the white drawable and black text.
        if (it.onSameDay(Date())) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_adapter_section_item))
        } else {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_adapter_section_white_item))
        }
    }
}

@BindingAdapter("bindDayInMonth")
fun TextView.bindDayInMonth(date: Date?) {
    date?.let {
        text = getDayInMonth(it)
        if (it.onSameDay(Date())) {
            setTextColor(Color.WHITE)
        } else {
            setTextColor(Color.BLACK)
        }
    }
}

@BindingAdapter("bindDayInWeek")
fun TextView.bindDayInWeek(date: Date?) {
    date?.let {
        text = getDayInWeek(it)
        if (it.onSameDay(Date())) {
            setTextColor(Color.WHITE)
        } else {
            setTextColor(Color.BLACK)
        }
    }
}

@BindingAdapter("bindMonth")
fun TextView.bindMonth(date: Date?) {
    date?.let {
        text = getMonthString(it)
        if (it.onSameDay(Date())) {
            setTextColor(Color.WHITE)
        } else {
            setTextColor(Color.BLACK)
        }
    }
}

/**
 * Compares calendar fields in the default time zone, so two instants on the same local date match
 * whatever their clock times.
 */
fun Date.onSameDay(date: Date): Boolean {
    val sameDay: Boolean
    val calendar1 = Calendar.getInstance()
    val calendar2 = Calendar.getInstance()
    calendar1.time = this
    calendar2.time = date

    // Both fields are needed, because day 40 of two different years shares DAY_OF_YEAR but differs
    // in YEAR.
    sameDay = calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)

    return sameDay
}
