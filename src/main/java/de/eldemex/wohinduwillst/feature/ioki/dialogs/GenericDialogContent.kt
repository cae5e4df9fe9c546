/*
 * Lists the fixed on-demand trip dialogs, each as four resource ids that
 * GenericOnDemandDialogFragment turns into a title, an image, body text and a button label. The
 * body text is looked up with the fragment's placeholder text as its format argument, unless an
 * explicit error message replaces it.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

import de.eldemex.wohinduwillst.R

/**
 * All four values are Android resource ids, read through getString or ContextCompat.getDrawable.
 */
enum class GenericDialogContent(val titleRes: Int, val drawableRes: Int, val textRes: Int, val buttonTextRes: Int) {
    DIALOG_TRIP_START(
        R.string.on_demand_trip_start,
        R.drawable.ic_bookride_start,
        R.string.on_demand_trip_start_info,
        R.string.button_okay_lets_go
    ),
    DIALOG_TRIP_END(
        R.string.on_demand_trip_end,
        R.drawable.ic_bookride_exit,
        R.string.on_demand_trip_end_info,
        R.string.button_okay_ciao
    ),
    /**
     * The four booking failures from here on share the not-booked title and differ in image, text
     * and button.
     */
    DIALOG_ERROR_MISSING_INFO(
        R.string.on_demand_trip_not_booked,
        R.drawable.ic_error_missing_data,
        R.string.on_demand_trip_not_booked_info_missing_data,
        R.string.button_okay_i_do
    ),
    DIALOG_ERROR_NOT_AVAILABLE(
        R.string.on_demand_trip_not_booked,
        R.drawable.ic_error_too_late,
        R.string.on_demand_trip_not_booked_info_not_available,
        R.string.button_okay_what_a_shame
    ),
    DIALOG_ERROR_NO_SEAT_AVAILABLE(
        R.string.on_demand_trip_not_booked,
        R.drawable.ic_error_full,
        R.string.on_demand_trip_not_booked_info_no_seats,
        R.string.button_okay_what_a_shame
    ),
    /**
     * Reuses the missing-data image, as DIALOG_ERROR_UNKNOWN_ERROR also does.
     */
    DIALOG_ERROR_GENERIC(
        R.string.on_demand_trip_not_booked,
        R.drawable.ic_error_missing_data,
        R.string.on_demand_trip_not_booked_info_generic,
        R.string.button_okay_what_a_shame
    ),
    /**
     * The four cancellation failures from here on share the not-canceled title.
     */
    DIALOG_ERROR_ALREADY_CANCELED(
        R.string.on_demand_trip_not_canceled,
        R.drawable.ic_error_already_booked,
        R.string.on_demand_trip_not_canceled_info_already_canceled,
        R.string.button_okay_that_is_good
    ),
    DIALOG_ERROR_NOT_FOUND(
        R.string.on_demand_trip_not_canceled,
        R.drawable.ic_error_no_trip,
        R.string.on_demand_trip_not_canceled_info_not_found,
        R.string.button_okay_get_ufo
    ),
    DIALOG_ERROR_UNKNOWN_ERROR(
        R.string.on_demand_trip_not_canceled,
        R.drawable.ic_error_missing_data,
        R.string.on_demand_trip_not_canceled_info_generic,
        R.string.saved_tickets_okay
    ),

    DIALOG_ERROR_NOT_CANCELABLE(
        R.string.on_demand_trip_not_canceled,
        R.drawable.ic_error_too_late_storno,
        R.string.on_demand_trip_not_canceled_info_too_late,
        R.string.button_okay_see_you_soon
    )
}
