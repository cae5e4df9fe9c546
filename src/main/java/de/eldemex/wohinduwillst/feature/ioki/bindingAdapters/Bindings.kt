/*
 * Data Binding adapters that copy trip, booking and vehicle data from the on-demand feature into
 * TextViews, ImageViews and plain Views, each under the XML attribute named in its annotation.
 * Each adapter follows a nullable chain from a Trip, BookingResult, provider data or screen state
 * down to one field. It then formats that field through DateUtil, string resources or Glide and
 * writes it to the view. Most adapters leave the view untouched when the view, the bound value or
 * the field is null, so it keeps its previous content. The adapters share no state, and the
 * framework calls each one again whenever its bound expression changes.
 */
package de.eldemex.wohinduwillst.feature.ioki.bindingAdapters

import android.graphics.Paint
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.feature.ioki.enums.OnDemandDetailScreenState
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult
import de.eldemex.wohinduwillst.feature.ondemand.IokiProviderData
import de.eldemex.wohinduwillst.global.helpers.GradientHelper
import de.eldemex.wohinduwillst.networking.models.Trip
import de.eldemex.wohinduwillst.networking.models.VehicleInformation
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.Date

/**
 * The minutes value of the trip duration is passed to DateUtil.getDuration, and the returned text
 * is shown as is.
 */
@BindingAdapter("bindTripDuration")
fun bindTripDuration(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let {
            val duration = trip.tripDuration.minutes
            textView.text = DateUtil.getDuration(duration)
        }
    }
}

@BindingAdapter("bindTimeUntilTrip")
fun bindTimeUntilTrip(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let {
            // Only the first on-demand leg's departure time counts; a trip without such a leg
            // leaves the text unchanged.
            trip.firstOnDemandLeg?.departure?.time?.let {
                val date = DateUtil.getDate(
                    it
                )
                textView.text = DateUtil.getTimeSpan(textView.context, date)
            }
        }
    }
}

@BindingAdapter("bindTripPrice")
fun bindTripPrice(textView: TextView?, bookingResult: BookingResult?) {
    textView?.let {
        bookingResult?.let {
            // When the booking has no provider data or fare, nothing is written.
            val price = bookingResult.providerData?.fare
            price?.let {
                textView.text =
                    if (price.amount > 0)
                        // A fare of zero or less shows the fixed literal instead of a formatted
                        // price, while the ticket variant further down uses a string resource for
                        // the same case.
                        price.getLocalizedFare() else "kostenlos"
            }

        }

    }
}

@BindingAdapter("bindVehiclePlate")
fun bindVehiclePlate(textView: TextView?, vehicleInformation: VehicleInformation?) {
    textView?.let {
        vehicleInformation?.let {
            val licensePlate = vehicleInformation.licensePlate
            licensePlate?.let {
                // The height is switched to WRAP_CONTENT before the text is set, so the view grows
                // to fit the plate whatever height the layout gave it; without a plate the layout
                // height stays.
                val params = textView.layoutParams

                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setLayoutParams(params)
                textView.text = licensePlate
            }
        }
    }
}

@BindingAdapter("bindStartTime")
fun bindStartTime(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            val startLeg = trip.legs.first()
            // This always uses the first leg's planned departure and ignores any delay, unlike the
            // departure and exit adapters below.
            val date = DateUtil.getDate(startLeg.departure?.plannedTime)
            date?.let {
                textView.text = DateUtil.getDateTimeDisplayText(it)
            }
        }
    }
}

@BindingAdapter("bindDepatureTime")
fun bindDepatureTime(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            val delay = trip.firstOnDemandLeg?.departureDelay!!

            // A departureDelay below 300 keeps the planned time, and 300 or more switches to the
            // predicted time and colours the text red. For example, 120 shows planned, and 300
            // shows predicted. Only the delayed branch changes the colour, so the non-delayed
            // branch leaves the current colour as it is.
            val date = if (delay < 300)
                DateUtil.getDate(trip.firstOnDemandLeg?.departure?.plannedTime)
            else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.trip_delay_red
                    )
                )

                DateUtil.getDate(trip.firstOnDemandLeg?.departure?.predictedTime)
            }

            val earlyDeparture = DateUtil.getDateTimeDisplayText(date)
            val lateDeparture =
                DateUtil.getDateTimeDisplayText(Date(date.time + 5 * 60 * 1000))
            val stringBuilder = "$earlyDeparture -\n$lateDeparture"
            date?.let {
                textView.text = stringBuilder
            }
        }
    }
}

@BindingAdapter("bindExitTime")
fun bindExitTime(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            val delay = trip.firstOnDemandLeg?.departureDelay!!

            // The choice depends on the departure delay, even though arrival times are what this
            // adapter shows.
            val date = if (delay < 300)
                DateUtil.getDate(trip.firstOnDemandLeg?.arrival?.plannedTime)
            else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.trip_delay_red
                    )
                )
                // In the delayed case the arrival's predicted time is used, and the text turns
                // red.
                DateUtil.getDate(
                    trip.firstOnDemandLeg?.arrival?.predictedTime
                )
            }
            val earlyArrival = DateUtil.getDateTimeDisplayText(date)
            val lateArrival =
                DateUtil.getDateTimeDisplayText(Date(date.time + 5 * 60 * 1000))
            val stringBuilder = "$earlyArrival -\n$lateArrival"
            date?.let {
                textView.text = stringBuilder
            }
        }
    }
}


@BindingAdapter("bindEndTime")
fun bindEndTime(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            var date: Date? = null
            // The delay still comes from the first on-demand leg, but the time shown is the last
            // leg's arrival, planned or predicted.
            if (trip.firstOnDemandLeg?.departureDelay!! < 300) {
                val endLeg = trip.legs.last()
                date = DateUtil.getDate(endLeg.arrival?.plannedTime)
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.trip_delay_red
                    )
                )
                val endLeg = trip.legs.last()
                date = DateUtil.getDate(endLeg.arrival?.predictedTime)
            }

            date?.let {
                textView.text = DateUtil.getDateTimeDisplayText(it)

            }
        }
    }
}

@BindingAdapter("bindVehicleName")
fun bindVehicleName(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            val providerName = trip.firstOnDemandLeg?.productMetadata?.name
            providerName?.let {
                textView.text = it
            }
        }
    }
}

@BindingAdapter("bindVehicleType")
fun bindVehicleType(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            val type = trip.firstOnDemandLeg?.productMetadata?.type
            type?.let {
                textView.text = it
            }
        }
    }
}

@BindingAdapter("bindProviderIcon")
fun bindProviderIcon(imageView: ImageView?, trip: Trip?) {
    imageView?.let {
        trip?.let { society ->
            val providerIcon = trip.firstOnDemandLeg?.productMetadata?.logoUrl
                // Unlike bindVehicleImage, there is no null check on logoUrl, so Glide is asked to
                // load whatever value is there. Using the application context ties the request to
                // the application's lifecycle rather than to an activity.
                Glide.with(imageView.context.applicationContext)
                    .load(providerIcon)
                    .into(imageView)
        }

    }
}

@BindingAdapter("bindVehicleImage")
fun bindVehicleImage(imageView: ImageView?, trip: Trip?) {
    imageView?.let {
        trip?.let { society ->
            val imageUrl = trip.firstOnDemandLeg?.productMetadata?.imageUrl
            // A missing image URL skips the load, so the view keeps whatever image it had.
            imageUrl?.let {
                Glide.with(imageView.context.applicationContext)
                    .load(imageUrl)
                    .into(imageView)
            }
        }
    }
}

@BindingAdapter("bindVehicleInfoTitle")
fun TextView.bindVehicleInfoTitle(trip: Trip?) {
    trip?.let { society ->
        trip.firstOnDemandLeg?.productMetadata?.name?.let {
            // The product name is inserted as the format argument of R.string.info_about.
            text = context.getString(R.string.info_about, it)
        }
    }
}


@BindingAdapter("bindVehicleInfo")
fun bindVehicleInfo(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let { society ->
            val infoText = trip.firstOnDemandLeg?.productMetadata?.description
            infoText?.let {
                textView.text = it
            }
            // Phone numbers in the current text become clickable links; this runs even when the
            // description is null, so it then acts on whatever text was already there.
            Linkify.addLinks(textView, Linkify.PHONE_NUMBERS)
        }

    }
}

@BindingAdapter("bindBookingCode")
fun bindBookingCode(textView: TextView?, bookingResult: BookingResult?) {
    textView?.let {
        bookingResult?.let {
            // The verification code is shown only when the booking carries provider data with a
            // code.
            it.providerData?.verificationCode?.let {
                textView.text = it
            }
        }
    }
}

@BindingAdapter("bindTripStartDate")
fun bindTripStartDate(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let {
            trip.firstOnDemandLeg?.let { firstLeg ->
                firstLeg.departure?.time?.let { date ->
                    textView.text = DateUtil.getWeekdayFormat(date)
                }
            }
        }
    }
}

@BindingAdapter("bindTripStartTime")
fun bindTripStartTime(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let {
            trip.firstOnDemandLeg?.let { firstLeg ->
                firstLeg.departure?.time?.let { date ->
                    textView.text = DateUtil.getDateTimeDisplayText(date)
                }
            }
        }
    }
}

@BindingAdapter("bindTripStartTimeTicket")
fun bindTripStartTimeTicket(textView: TextView?, trip: Trip?) {
    textView?.let {
        trip?.let {
            trip.firstOnDemandLeg?.let { firstLeg ->
                firstLeg.departure?.time?.let { date ->
                    textView.text = textView.context.getString(
                        R.string.time_clock,
                        DateUtil.getDateTimeDisplayText(date)
                    )
                }
            }
        }
    }
}
@BindingAdapter("bindTripTicketPrice")
fun TextView.bindTripTicketPrice(bookingResult: BookingResult?) {
    bookingResult?.let {
        bookingResult.providerData?.fare?.let {
            // A positive fare gets a fixed suffix appended; zero or less shows
            // R.string.price_free.
            text = if(it.amount > 0) (it.getLocalizedFare() + " inkl. MwSt.")
            else context.getString(R.string.price_free)
        }?:run { visibility = View.GONE }
    }
}

@BindingAdapter("bindBookingTime")
fun bindBookingTime(textView: TextView?, providerData: IokiProviderData?) {
    textView?.let {
        providerData?.let {
            // bookingAtTimestamp is handed straight to DateUtil.getDateAndTimeFormat.
            textView.text = DateUtil.getDateAndTimeFormat(providerData.bookingAtTimestamp)
        }
    }
}

@BindingAdapter("bindBusAnimation")
fun bindBusAnimation(imageView: ImageView?, any: Any?) {
    imageView?.let {
        Glide.with(imageView.context.applicationContext)
            .asGif()
            .load(R.raw.bus_animation)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(imageView)
    }
}

@BindingAdapter("bindBackgroundGradient")
fun bindBackgroundGradient(imageView: ImageView?, any: Any?) {
    imageView?.let {
        // As with the bus animation, the bound value only triggers the call.
        GradientHelper.setBackgroundDrawable(imageView)
    }
}

@BindingAdapter("bindCountdownText")
fun bindCountdownText(textView: TextView?, state: OnDemandDetailScreenState?) {
    textView?.let {
        state?.let {
            // BOOKED selects R.string.vehicle_comes_in; every other non-null state selects
            // R.string.in_vehicle.
            textView.text = if((state == OnDemandDetailScreenState.BOOKED))
                textView.context.getString(R.string.vehicle_comes_in)
            else
                textView.context.getString(R.string.in_vehicle)
        }
    }
}

@BindingAdapter("bindUnderline")
fun bindUnderline(textView: TextView?, any: Any?) {
    textView?.let {
        // OR-ing keeps the existing paint flags and only adds underline, so repeated calls change
        // nothing further.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

@BindingAdapter("setTopProcedureVisability")
fun setTopProcedureVisability(view: View?, trip: Trip?) {
    view?.let {
        trip?.let {
            // The view is visible when the first leg is not an IOKI leg and gone when it is.
            // first() throws on an empty leg list, so legs must be non-empty.
            if(!trip.legs.first().isIOKI()) {
                view.visibility = View.VISIBLE
            } else view.visibility = View.GONE
        }
    }
}

@BindingAdapter("setBottomProcedureVisability")
fun setBottomProcedureVisability(view: View?, trip: Trip?) {
    view?.let {
        trip?.let {
            // Same rule for the last leg; last() also needs at least one leg.
            if(!trip.legs.last().isIOKI()) {
                view.visibility = View.VISIBLE
            } else view.visibility = View.GONE
        }
    }
}

/**
 * requireAll means this adapter runs only when both the trip and isFirstName are set on the view.
 */
@BindingAdapter(value = ["trip", "isFirstName"], requireAll = true)
fun TextView.setStopName(trip: Trip?, isFirst: Boolean?) {
    trip?.let {
        isFirst?.let {
            // true picks the first leg's departure stop, and false picks the last leg's arrival
            // stop.
            val stop = if(isFirst) trip.legs.first().departure
            else trip.legs.last().arrival
            val name = stop?.location?.name
            // A missing stop or location assigns null, which clears the text rather than keeping
            // the old one.
            text = name
        }
    }
}

@BindingAdapter(value = ["trip", "isFirstPlace"], requireAll = true)
fun TextView.setStopPlace(trip: Trip?, isFirst: Boolean?) {
    trip?.let {
        isFirst?.let {
            // Same stop choice as setStopName, but the place is shown instead of the name.
            val stop = if(isFirst) trip.legs.first().departure
            else trip.legs.last().arrival
            val place = stop?.location?.place
            text = place
        }
    }
}

@BindingAdapter("setPassenger")
fun TextView.setPassenger(passenger: Pair<String, Int>?){
    passenger?.let {
        val amount = it.second
        val type = it.first
        // The pair is read as (type, amount) and shown amount first, e.g. ("X", 2) becomes "2 X".
        text = "$amount $type"
    }
}

@BindingAdapter("setPassengerOptions")
fun TextView.setPassengerOptions(passengerOptions: List<String>?){
    // An empty or null list hides the view; a non-empty list makes it visible again.
    if(!passengerOptions.isNullOrEmpty()) {
        visibility = View.VISIBLE
        val sb = StringBuilder()
        passengerOptions.forEach {
            // Each option gets its own newline, so ["A", "B"] gives "A\nB\n" with a trailing
            // newline.
            sb.append("$it\n")
        }
        // trimToSize only shrinks the buffer's capacity and does not remove the trailing newline.
        sb.trimToSize()
        text = sb.toString()
    } else visibility = View.GONE
}

@BindingAdapter("setCompressedPassengers")
fun TextView.setCompressedPassengers(bookingResult: BookingResult?){
    // Text is written only when both the passenger list and the type list are present and
    // non-empty; otherwise it stays unchanged.
    bookingResult?.let {bRes ->
        bRes.passengerInformation?.takeIf { it.isNotEmpty() }?.let { fullList ->
            bRes.passengerTypes?.takeIf { it.isNotEmpty() }?.let { types ->
                val sb = StringBuilder()
                // groupBy keeps the order in which each passengerType first appears, and the count
                // is the size of each group.
                fullList.groupBy { it.passengerType }.forEach {
                    val key = it.key
                    val amount = it.value.size
                    // Each group is matched against the types by key. For example, passengers of
                    // types a, a, b give "2 <a's localizedName>\n1 <b's localizedName>\n". A type
                    // with no matching key adds no line, and a key listed twice adds two.
                    types.forEach {name ->
                        if(name.key == key) {
                            val type = name.localizedName
                            sb.append("$amount $type\n")
                        }

                    }

                }
                sb.trimToSize()
                text = sb.toString()
            }
        }
    }
}
