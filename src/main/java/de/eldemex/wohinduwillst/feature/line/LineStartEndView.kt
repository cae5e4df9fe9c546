/*
 * Fills one boarding or alighting stop of a trip into an inflated layout: stop times and delay
 * hints, stop name, city, platform, line icon, and a sentence about the neighbouring leg. The
 * owner calls setRoute with the stop, a MarkerType and the legs before and after it. ENTER_MARKER
 * uses departure-first times and the previous leg, and every other marker uses arrival-first times
 * and the next leg. setRoute reads shared state: the bound child views, lazily resolved colors,
 * the stored route and the `now` instant. Taps on the track area report the chosen leg through
 * onClickNextLeg, and a cancelled stop gets red backgrounds and struck-through text in the middle
 * section.
 */
package de.eldemex.wohinduwillst.feature.line

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide

import de.eldemex.wohinduwillst.R
import de.eldemex.wohinduwillst.extensions.bindView
import de.eldemex.wohinduwillst.feature.line.model.LineStop
import de.eldemex.wohinduwillst.feature.line.model.RouteResponse
import de.eldemex.wohinduwillst.networking.BackendManager
import de.eldemex.wohinduwillst.networking.models.Leg
import de.eldemex.wohinduwillst.networking.models.Stop
import de.eldemex.wohinduwillst.utils.DateUtil

import java.util.ArrayList
import java.util.Date

class LineStartEndView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val departurePrefix: TextView by bindView(R.id.departure_prefix)
    private val departureTime: TextView by bindView(R.id.departure_time)
    private val secondDepartureTime: TextView by bindView(R.id.second_departure_time)
    private val stationName: TextView by bindView(R.id.station_name)
    private val city: TextView by bindView(R.id.city)
    private val line: TextView by bindView(R.id.line)
    private val lineIcon: ImageView by bindView(R.id.line_icon)
    private val changeIcon: ImageView by bindView(R.id.change_icon)
    private val enterExitHint: TextView by bindView(R.id.enter_exit_hint)
    private val changeToIcon: ImageView by bindView(R.id.change_to_icon)
    private val prevNextTrack: View by bindView(R.id.prev_next_track)
    private val changeText: TextView by bindView(R.id.change_text)
    private val layoutTop: View by bindView(R.id.layout_top)
    private val layoutMid: RelativeLayout by bindView(R.id.layout_mid)

    init {
        // Inflates line_stop_enter_exit with this view as its parent, so the ids used by the bound
        // fields above exist as descendants of this FrameLayout before setRoute touches them.
        LayoutInflater.from(context).inflate(R.layout.line_stop_enter_exit, this)
    }

    /**
     * Each color is resolved from resources on first access with no theme (null), so it is not
     * resolved when the view is constructed.
     */
    private val textColorWhite100: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.text_white_100, null)
    }
    private val textColorWhite54: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.text_white_54, null)
    }
    private val textColorDelay: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.trip_delay_red, null)
    }
    private val textColorGreen: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.trip_delay_green, null)
    }
    private val colorDelayLight: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.trip_delay_red_light, null)
    }
    /**
     * Set by the owner to react to taps on the track area; while it is null, the listeners
     * installed by setRoute do nothing.
     */
    var onClickNextLeg: ((Leg) -> Unit)? = null

    /**
     * Read only for the line icon, whose path is appended to the backend base URL; a null route or
     * icon still produces a URL string.
     */
    private var route: RouteResponse? = null

    /**
     * Captured once when the view is created, so every setRoute call compares stop times with that
     * instant rather than the current clock.
     */
    private var now: Date = Date()

    /**
     * Filled by findAllTextviews for the cancellation strike-through; it is appended to and never
     * cleared, so it can hold entries from earlier calls.
     */
    var array = ArrayList<TextView>()

    fun setRoute(
        stop: LineStop,
        markerType: MarkerType,
        isRealtime: Boolean,
        nextLeg: Leg?,
        prevLeg: Leg?,
        routeResponse: RouteResponse?
    ) {
        this.route = routeResponse
        // Every branch reads getDepartureOrArrival, so this date is the same for all marker types.
        val date: Date? = when (markerType) {
            MarkerType.ENTER_MARKER -> stop.getDepartureOrArrival()?.time()
            MarkerType.EXIT_MARKER -> stop.getDepartureOrArrival()?.time()
            else -> stop.getDepartureOrArrival()?.time()
        }
        // True only when the time is known and later than `now`. For example, a stop at 10:05 with
        // `now` at 10:00 gives true and bright text, while a null time gives false.
        val isPast = date?.after(now) == true

        val textColor = if (isPast) textColorWhite100 else textColorWhite54

        departurePrefix.text = when (markerType) {
            MarkerType.ENTER_MARKER -> departurePrefix.context.getString(R.string.label_departure_prefix)
            MarkerType.EXIT_MARKER -> departurePrefix.context.getString(R.string.label_arrival_prefix)
            else -> departurePrefix.context.getString(R.string.label_arrival_prefix)
        }

        // The displayed time differs by marker: boarding prefers the departure, and alighting or
        // any other marker prefers the arrival.
        val time: Stop? = when (markerType) {
            MarkerType.ENTER_MARKER -> stop.getDepartureOrArrival()
            MarkerType.EXIT_MARKER -> stop.getArrivalOrDeparture()
            else -> stop.getArrivalOrDeparture()
        }

        // With no time the text is cleared, but the text color is left as an earlier call set it.
        if (time == null) {
            departureTime.text = ""
        } else if (time.hasDelay()) {
            departureTime.text = DateUtil.getDateTimeDisplayText(time.time())
            departureTime.setTextColor(
                if (isPast) textColorDelay else textColor
            )
        } else {
            departureTime.text = time.time()?.let { DateUtil.getDateTimeDisplayText(it) } ?: ""
            departureTime.setTextColor(textColor)
        }

        // Struck-through planned time when delayed, otherwise the live "no delay" hint
        if (stop.getDepartureOrArrival()?.hasDelay() == true) {
            // The planned time comes from getDepartureOrArrival even for exit markers, so it may
            // not match the time shown above it.
            secondDepartureTime.visibility = VISIBLE
            secondDepartureTime.text = stop.getDepartureOrArrival()?.getPlannedTime()
                ?.let { DateUtil.getDateTimeDisplayText(it) }
                ?: ""
            secondDepartureTime.setTextColor(textColorWhite54)
            secondDepartureTime.paintFlags =
                secondDepartureTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            // Clears a strike-through left by an earlier call, because the same view can be bound
            // again for a stop without delay.
            secondDepartureTime.paintFlags =
                secondDepartureTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // The green "no delay" pill appears only for upcoming stops with realtime data. The
            // pill background is not removed in the other branches.
            if (isPast && isRealtime) {
                secondDepartureTime.visibility = VISIBLE
                secondDepartureTime.setText(R.string.trip_live_data_no_delay)
                secondDepartureTime.setTextColor(textColorGreen)
                secondDepartureTime.setBackgroundResource(R.drawable.pill_white)
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift
                // between stops with and without the hint.
                secondDepartureTime.visibility = INVISIBLE
                secondDepartureTime.text = ""
            }
        }

        // Stop name / city / platform
        stationName.text = stop.location?.name
        stationName.setTextColor(textColor)
        // A missing platform leaves `line` with null text, because the let block is skipped.
        city.text = stop.location?.locationName
        line.text =
            stop.platformName?.let { resources.getString(R.string.label_platform, it) }

        // Icons
        lineIcon.let { imageView ->
            Glide.with(imageView.context).load(
                "${
                    BackendManager.getInstance(imageView.context).facade.baseUrl
                }${route?.line?.icon}"
            ).into(imageView)
        }

        // Only ENTER_MARKER gets the enter arrow, and the same split chooses the top hint text
        // below.
        changeIcon.setImageResource(
            when (markerType) {
                MarkerType.ENTER_MARKER -> R.drawable.enter_arrow
                else -> R.drawable.exit_arrow
            }
        )

        enterExitHint.setText(
            when (markerType) {
                MarkerType.ENTER_MARKER -> R.string.route_main_node_top_label_enter
                else -> R.string.route_main_node_top_label_leave
            }
        )

        // Boarding looks back at the previous leg: no leg or a WALK leg shows the walk icon, and
        // anything else shows the change icon. Other markers look ahead, and no next leg shows the
        // finish icon.
        changeToIcon.let { imageView ->
            when (markerType) {
                MarkerType.ENTER_MARKER -> {
                    if (prevLeg == null) {
                        imageView.setImageResource(R.drawable.nextaction_walk)
                    } else {
                        imageView.setImageResource(
                            if (prevLeg.getType() == "WALK") R.drawable.nextaction_walk else R.drawable.nextaction_change
                        )
                    }
                }

                else -> {
                    if (nextLeg == null) {
                        imageView.setImageResource(R.drawable.nextaction_finish)
                    } else {
                        imageView.setImageResource(
                            when (nextLeg.getType()) {
                                "WALK" -> R.drawable.nextaction_walk
                                else -> R.drawable.nextaction_change
                            }
                        )
                    }
                }
            }
        }

        // Removes a listener from an earlier call, so a first- or last-leg stop ends up with no
        // tap action.
        prevNextTrack.setOnClickListener(null)
        changeText.let {
            when (markerType) {
                MarkerType.ENTER_MARKER -> {
                    if (prevLeg == null) {
                        it.setText(R.string.route_main_node_bottom_label_first_leg)
                    } else {
                        // Uses the previous leg's arrival time for the sentence describing how the
                        // traveller got to this stop.
                        val arrival = DateUtil.getDateTimeDisplayText(prevLeg.getArrival()?.time())
                        val platform = stop.platformName
                        // The label comes from the changeTo line first, then the leg's own line,
                        // and finally an empty string. For example, a leg with no changeTo but a
                        // line labelled "S1" yields "S1".
                        val direction = prevLeg.getChangeTo()?.line?.label
                            ?: prevLeg.getLine().let { line -> if (line != null) line.label else "" }
                        val target = prevLeg.getChangeTo()?.line?.direction
                            ?: prevLeg.getLine()?.direction ?: ""
                        // The string with an extra platform argument is chosen only when the stop
                        // has a platform name.
                        it.text = if (platform == null) {
                            it.resources.getString(
                                R.string.route_main_node_bottom_label_arrival,
                                arrival,
                                direction,
                                target
                            )
                        } else {
                            it.resources.getString(
                                R.string.route_main_node_bottom_label_arrival_track_available,
                                arrival,
                                direction,
                                target,
                                platform
                            )
                        }
                        // Tapping the track area reports the previous leg, so the owner can show
                        // the leg that led here.
                        prevNextTrack.setOnClickListener {
                            onClickNextLeg?.invoke(prevLeg)
                        }
                    }
                }

                else -> {
                    if (nextLeg == null) {
                        it.setText(R.string.route_main_node_bottom_label_last_leg)
                    } else {
                        // Mirrors the boarding case, using the next leg's departure time, label
                        // and direction.
                        val departure = DateUtil.getDateTimeDisplayText(nextLeg.getDeparture()?.time())
                        val platform = stop.platformName
                        val direction = nextLeg.getChangeTo()?.line?.label
                            ?: nextLeg.getLine().let { line -> if (line != null) line.label else "" }
                        val target = nextLeg.getChangeTo()?.line?.direction
                            ?: nextLeg.getLine()?.direction ?: ""

                        it.text = if (platform == null) {
                            it.resources.getString(
                                R.string.route_main_node_bottom_label_change,
                                departure,
                                direction,
                                target
                            )
                        } else {
                            it.resources.getString(
                                R.string.route_main_node_bottom_label_change_track_available,
                                departure,
                                direction,
                                target,
                                platform
                            )
                        }
                        // Tapping reports the next leg.
                        prevNextTrack.setOnClickListener {
                            onClickNextLeg?.invoke(nextLeg)
                        }
                    }
                }

            }
        }

        // Cancellation only adds styling, and nothing here resets it for a later non-cancelled
        // stop.
        if (stop.isCancelled) {
            layoutTop.setBackgroundColor(colorDelayLight)
            layoutMid.setBackgroundColor(textColorDelay)
            prevNextTrack.setBackgroundColor(colorDelayLight)

            // Tinting with the same light red colors the background drawable that
            // setBackgroundColor just installed.
            layoutTop.backgroundTintList = ColorStateList.valueOf(colorDelayLight)
            prevNextTrack.backgroundTintList = ColorStateList.valueOf(colorDelayLight)

            // Adding the strike-through flag with OR has no effect on a view that already has it,
            // so entries collected in earlier calls are not harmed.
            findAllTextviews(layoutMid)
            for (textView in array) {
                textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Walks the tree depth-first in child order. It descends into nested ViewGroups instead of
     * adding them and collects every TextView, including subclasses of TextView.
     */
    private fun findAllTextviews(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                findAllTextviews(child)
            } else if (child is TextView) {
                array.add(child)
            }
        }
    }
}
