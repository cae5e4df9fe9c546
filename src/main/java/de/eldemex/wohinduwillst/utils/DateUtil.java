/*
 * Every string input goes through parse, which trims it and reads it with the shared Joda parser,
 * returning null on blank or invalid text; each public method then decides what null means, such
 * as now, null, 0, false or an empty string. Display texts go through format with a fixed German
 * locale, while ISO outputs are printed with Joda formatters. Day comparisons build Calendars in
 * the device time zone, and daysBetween maps each date to a day number, so spans across a clock
 * change still count whole days.
 */
package de.eldemex.wohinduwillst.utils;

import android.content.Context;

import de.eldemex.wohinduwillst.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Parses the backend's ISO-8601 time strings (for example "2024-03-05T10:15:00+01:00", with or
 * without milliseconds or offset, or a plain date such as "1990-01-31") and formats dates for the
 * German UI. Display texts use the device time zone.
 */
public class DateUtil {

    /**
     * Fixes month and weekday names and wording to German, whatever the device language.
     */
    private static final Locale DISPLAY_LOCALE = Locale.GERMANY;

    /**
     * Accepts every ISO-8601 form the backend sends; a given offset is kept, a missing one means
     * local time.
     */
    private static final DateTimeFormatter ISO_PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

    private DateUtil() {
    }

    /**
     * Parses an ISO-8601 string. A null, empty or unparseable value gives the current time, so
     * callers that convert both predicted and planned times before checking them never fail.
     */
    public static Date getDate(final String date) {
        final Date parsed = parse(date);
        // Falling back to now means a bad value never throws but silently reads as the present.
        return parsed != null ? parsed : new Date();
    }

    /**
     * Formats a date in the backend's format with the local offset, e.g.
     * "2024-03-05T10:15:00+01:00"; getDate reads it back. Strings in this format sort by time as
     * long as the offset is the same.
     */
    public static String getDateFormat(final Date date) {
        if (date == null) {
            return null;
        }
        return ISODateTimeFormat.dateTimeNoMillis().print(date.getTime());
    }

    /**
     * ISO-8601 in UTC without milliseconds, e.g. "2024-03-05T09:15:00Z".
     */
    public static String toISO8601UTC(final Date date) {
        if (date == null) {
            return null;
        }
        // withZoneUTC shifts the clock time to UTC, so 10:15 at +01:00 prints as 09:15Z.
        return ISODateTimeFormat.dateTimeNoMillis().withZoneUTC().print(date.getTime());
    }

    /**
     * The Salesforce date-time form, UTC with milliseconds, e.g. "2024-03-05T09:15:00.000Z". A
     * missing or unparseable value gives null, so the field is left out of the request.
     */
    public static String getSalesforceDateTime(final String date) {
        final Date parsed = parse(date);
        if (parsed == null) {
            return null;
        }
        // dateTime, unlike dateTimeNoMillis, prints the milliseconds.
        return ISODateTimeFormat.dateTime().withZoneUTC().print(parsed.getTime());
    }

    /**
     * The clock time, e.g. "10:15"; a missing or unparseable value gives "".
     */
    public static String getDateTimeDisplayText(final String date) {
        // parse turns a bad string into null, which the Date overload turns into an empty string.
        return getDateTimeDisplayText(parse(date));
    }

    /**
     * The clock time, e.g. "10:15"; null gives "".
     */
    public static String getDateTimeDisplayText(final Date date) {
        // HH is the 24-hour clock, so 3 pm shows as 15:00.
        return format(date, "HH:mm");
    }

    /**
     * The date alone, e.g. "05.03.2024"; a missing or unparseable value gives "".
     */
    public static String getShortDateDisplayText(final String date) {
        return format(parse(date), "dd.MM.yyyy");
    }

    /**
     * Weekday and date, e.g. "Dienstag, 05.03.2024"; a missing or unparseable value gives "".
     */
    public static String getWeekdayFormat(final String date) {
        return format(parse(date), "EEEE, dd.MM.yyyy");
    }

    /**
     * Date and clock time, e.g. "05.03.2024, 10:15"; a missing or unparseable value gives "".
     */
    public static String getDateAndTimeFormat(final String date) {
        return format(parse(date), "dd.MM.yyyy, HH:mm");
    }

    /**
     * Date and clock time of a booking deadline, e.g. "05.03.2024, 10:15 Uhr".
     */
    public static String getDeadlineDateAndTimeFormat(final String date) {
        // The quotes make Uhr a literal word, not pattern letters.
        return format(parse(date), "dd.MM.yyyy, HH:mm 'Uhr'");
    }

    /**
     * Like getCalenderDateDisplayTextDateOnly for a time string; a missing or unparseable value
     * gives "".
     */
    public static String getDateDisplayText(final Context context, final String date) {
        final Date parsed = parse(date);
        if (parsed == null) {
            return "";
        }
        return getCalenderDateDisplayTextDateOnly(context, parsed);
    }

    /**
     * Today's date gives the "today" label; any other day gives short weekday and date, e.g.
     * "Mi., 06.03.2024".
     */
    public static String getCalenderDateDisplayTextDateOnly(final Context context, final Date date) {
        if (date == null) {
            return "";
        }
        // Today is judged by calendar day in the device time zone, not by a 24-hour window: 23:59
        // yesterday is not today.
        if (isToday(date)) {
            return context.getString(R.string.label_today);
        }
        // EE gives the abbreviated weekday in the German locale.
        return format(date, "EE, dd.MM.yyyy");
    }

    /**
     * A duration in minutes: under an hour "25 Min", otherwise hours and minutes, e.g. 80 gives
     * "1:20 Std".
     */
    public static String getDuration(final int minutes) {
        // Sign and magnitude are split so a negative duration keeps one leading minus: -125 gives
        // "-2:05 Std" and -5 gives "-5 Min".
        final int absMinutes = Math.abs(minutes);
        final String sign = minutes < 0 ? "-" : "";
        if (absMinutes < 60) {
            return String.format(DISPLAY_LOCALE, "%s%d Min", sign, absMinutes);
        }
        // %02d pads the minutes, so 65 gives "1:05 Std".
        return String.format(DISPLAY_LOCALE, "%s%d:%02d Std", sign, absMinutes / 60, absMinutes % 60);
    }

    /**
     * The time between now and the date, before or after alike: seconds under a minute, minutes
     * under an hour, hours and minutes under a day, then days and hours, e.g. "1 Std. 20 Min.".
     */
    public static String getTimeSpan(final Context context, final Date date) {
        if (date == null) {
            return "";
        }
        // Integer division truncates, so 59.9 seconds count as 59, and each unit below is a floor
        // of the one above.
        final long seconds = Math.abs(date.getTime() - System.currentTimeMillis()) / 1000;
        final long minutes = seconds / 60;
        final long hours = minutes / 60;
        final long days = hours / 24;

        // Each branch shows at most two units: 5400 seconds give 90 minutes and 1 hour, printed as
        // 1 short_hours and 30 short_minutes.
        if (minutes < 1) {
            return seconds + " " + context.getString(R.string.short_seconds);
        }
        if (hours < 1) {
            return minutes + " " + context.getString(R.string.short_minutes);
        }
        if (days < 1) {
            return hours + " " + context.getString(R.string.short_hours) + " "
                    + (minutes % 60) + " " + context.getString(R.string.short_minutes);
        }
        // short_day is used only for exactly one day; 30 hours give 1 short_day and 6 short_hours,
        // and 50 hours give 2 short_days and 2 short_hours.
        final String dayUnit = days == 1 ? context.getString(R.string.short_day) : context.getString(R.string.short_days);
        return days + " " + dayUnit + " " + (hours % 24) + " " + context.getString(R.string.short_hours);
    }

    public static String getHoursMinutesSeconds(final Context context, final int seconds) {
        // Widened to long so both overloads share one implementation.
        return getHoursMinutesSeconds(context, (long) seconds);
    }

    /**
     * A number of seconds as its non-zero hour, minute and second parts, e.g. 900 gives "15 Min."
     * and 3725 gives "1 Std. 2 Min. 5 Sek."; zero gives "0 Sek.". The sign is ignored.
     */
    public static String getHoursMinutesSeconds(final Context context, final long seconds) {
        final long total = Math.abs(seconds);
        final long hours = total / 3600;
        final long minutes = (total % 3600) / 60;
        // E.g. 3660 gives 1 hour, 1 minute and rest 0, so no seconds part is added.
        final long rest = total % 60;

        final StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append(' ').append(context.getString(R.string.short_hours));
        }
        if (minutes > 0) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(minutes).append(' ').append(context.getString(R.string.short_minutes));
        }
        // The empty-builder case makes zero print as a seconds part instead of an empty string.
        if (rest > 0 || builder.length() == 0) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(rest).append(' ').append(context.getString(R.string.short_seconds));
        }
        return builder.toString();
    }

    /**
     * The signed difference predicted minus planned, e.g. "+5 Min." or "+1 Std. 5 Min."; a
     * missing time gives "".
     */
    public static String getDiffInHoursAndMinutes(final String predictedTime, final String plannedTime) {
        final Date predicted = parse(predictedTime);
        final Date planned = parse(plannedTime);
        if (predicted == null || planned == null) {
            return "";
        }
        // toMinutes truncates toward zero, so 90 seconds early becomes -1 minute and 30 seconds
        // late becomes 0.
        final long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(predicted.getTime() - planned.getTime());
        final long absMinutes = Math.abs(diffMinutes);
        // Zero counts as late, so equal times give "+0 Min.".
        final String sign = diffMinutes < 0 ? "-" : "+";
        if (absMinutes < 60) {
            return sign + absMinutes + " Min.";
        }
        // Unlike getDuration, minutes are not zero-padded: 65 gives "+1 Std. 5 Min.".
        return sign + (absMinutes / 60) + " Std. " + (absMinutes % 60) + " Min.";
    }

    /**
     * Seconds from the first to the second time, positive when the second is later; when either
     * time is missing or unparseable there is no difference and 0 is returned.
     */
    public static long getTimeDiffInSeconds(final String from, final String to) {
        return getTimeDiffInSeconds(parse(from), to);
    }

    public static long getTimeDiffInSeconds(final Date from, final String to) {
        final Date toDate = parse(to);
        if (from == null || toDate == null) {
            return 0;
        }
        // Integer division truncates toward zero, so 1.9 seconds give 1 and -1.9 give -1.
        return (toDate.getTime() - from.getTime()) / 1000;
    }

    public static Date addSecondsToDate(final int seconds, final Date date) {
        // The long literal makes the product a long, so large values such as 3,000,000 seconds do
        // not overflow int; date must not be null.
        return new Date(date.getTime() + seconds * 1000L);
    }

    /**
     * The parsed time minus the seconds, e.g. 900 seconds before a departure for a reminder.
     */
    public static Date subtractSecondsToDate(final int seconds, final String date) {
        // Built on getDate, so an unparseable date counts from now: 900 seconds before a bad value
        // is 15 minutes ago.
        return new Date(getDate(date).getTime() - seconds * 1000L);
    }

    /**
     * True when the date lies before now.
     */
    public static boolean isDateExpired(final Date date) {
        // Strictly before: a time equal to now to the millisecond is not expired.
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    /**
     * True when the time string lies before now; a missing or unparseable value gives false.
     */
    public static boolean isDateBeforeNow(final String date) {
        return isDateExpired(parse(date));
    }

    /**
     * Same calendar day in the device time zone; a null date gives false.
     */
    public static boolean isSameDay(final Date first, final Date second) {
        if (first == null || second == null) {
            return false;
        }
        final Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(first);
        final Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(second);
        // Year is compared too, since day of year alone would match the same day in different
        // years.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(final Date date) {
        return isSameDay(date, new Date());
    }

    /**
     * True when the date falls on one of the next days calendar days after today, e.g. with 1 only
     * tomorrow; today itself gives false.
     */
    public static boolean isWithinDaysFuture(final Date date, final int days) {
        if (date == null) {
            return false;
        }
        // Calendar days, not 24-hour spans: with days 1, 00:10 tomorrow qualifies even when now is
        // 23:50; days 0 or a past date always gives false.
        final int difference = daysBetween(new Date(), date);
        return difference > 0 && difference <= days;
    }

    /**
     * Calendar days from start to end in the device time zone, negative when end lies before
     * start. Daylight saving changes do not affect the count.
     */
    public static int daysBetween(final Date start, final Date end) {
        // Day numbers rather than millisecond differences keep a 23- or 25-hour day from putting
        // the count off by one.
        return (int) (toEpochDay(end) - toEpochDay(start));
    }

    private static long toEpochDay(final Date date) {
        final Calendar local = Calendar.getInstance();
        local.setTime(date);
        final Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        // The local year, month and day are copied into a cleared UTC calendar, where every day
        // has 24 hours, so midnight converts to an exact epoch day.
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return TimeUnit.MILLISECONDS.toDays(utc.getTimeInMillis());
    }

    private static Date parse(final String date) {
        // Whitespace-only input counts as missing, like null and empty.
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed before parsing; toDate keeps the instant whatever
            // offset was parsed.
            return ISO_PARSER.parseDateTime(date.trim()).toDate();
        } catch (IllegalArgumentException e) {
            // Joda reports malformed text with IllegalArgumentException, which becomes null for
            // the caller to handle.
            return null;
        }
    }

    private static String format(final Date date, final String pattern) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat is made per call, since instances are not thread-safe and must
        // not be shared.
        return new SimpleDateFormat(pattern, DISPLAY_LOCALE).format(date);
    }
}
