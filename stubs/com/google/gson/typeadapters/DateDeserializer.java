// Stand-in for DateDeserializer of the gson typeadapters extras (com.google.gson.typeadapters),
// written for this project. Only what the app uses: a JsonDeserializer<Date>.
package com.google.gson.typeadapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a {@link Date} from any of these JSON values:
 * <ul>
 *   <li>a number or numeric string: milliseconds since the epoch;</li>
 *   <li>ISO-8601 text such as "2024-05-01T12:30:00+02:00", "2024-05-01T10:30:00.123Z",
 *       "2024-05-01 12:30" or "2024-05-01" (without an offset the default time zone is used);</li>
 *   <li>the text a plain {@code new Gson()} writes for a Date (US medium date-time, e.g.
 *       "May 1, 2024, 12:30:00 PM"), or the same style in the default locale.</li>
 * </ul>
 * JSON null and empty text give null; anything else fails with a JsonParseException.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    private static final Pattern MILLIS = Pattern.compile("-?\\d+");
    private static final Pattern ISO_8601 = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})"
                    + "(?:[Tt ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?"
                    + "\\s*([Zz]|[+-]\\d{2}(?::?\\d{2})?)?");

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (!json.isJsonPrimitive()) {
            throw new JsonParseException("expected a date string or number but was " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString().trim();
        if (text.isEmpty()) {
            return null;
        }
        Date date = parse(text);
        if (date == null) {
            throw new JsonParseException("unparseable date: \"" + text + "\"");
        }
        return date;
    }

    private static Date parse(String text) {
        if (MILLIS.matcher(text).matches()) {
            try {
                return new Date(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        Date iso = parseIso8601(text);
        if (iso != null) {
            return iso;
        }
        return parseFormatted(text);
    }

    private static Date parseIso8601(String text) {
        Matcher m = ISO_8601.matcher(text);
        if (!m.matches()) {
            return null;
        }
        TimeZone zone = TimeZone.getDefault();
        String offset = m.group(8);
        if (offset != null) {
            if (offset.equalsIgnoreCase("Z")) {
                zone = TimeZone.getTimeZone("UTC");
            } else {
                String digits = offset.substring(1).replace(":", "");
                String hours = digits.substring(0, 2);
                String minutes = digits.length() > 2 ? digits.substring(2) : "00";
                zone = TimeZone.getTimeZone("GMT" + offset.charAt(0) + hours + ":" + minutes);
            }
        }
        Calendar calendar = new GregorianCalendar(zone, Locale.US);
        calendar.setLenient(false);
        calendar.clear();
        calendar.set(Calendar.YEAR, Integer.parseInt(m.group(1)));
        calendar.set(Calendar.MONTH, Integer.parseInt(m.group(2)) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(3)));
        if (m.group(4) != null) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
        }
        if (m.group(6) != null) {
            calendar.set(Calendar.SECOND, Integer.parseInt(m.group(6)));
        }
        if (m.group(7) != null) {
            // Fraction of a second: keep milliseconds, drop finer digits.
            String fraction = (m.group(7) + "00").substring(0, 3);
            calendar.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
        }
        try {
            return calendar.getTime();
        } catch (IllegalArgumentException e) {
            // A field out of range, e.g. month 13.
            return null;
        }
    }

    private static Date parseFormatted(String text) {
        // Newer platforms put a narrow no-break space before AM/PM; accept plain spaces too.
        String normalized = text.replace('\u202F', ' ').replace('\u00A0', ' ');
        for (DateFormat format : formats()) {
            for (String candidate : new String[] {text, normalized}) {
                ParsePosition position = new ParsePosition(0);
                Date date = format.parse(candidate, position);
                if (date != null && position.getIndex() == candidate.length()) {
                    return date;
                }
            }
        }
        return null;
    }

    /** New instances on every call, since DateFormat is not thread-safe. */
    private static List<DateFormat> formats() {
        List<DateFormat> formats = new ArrayList<>();
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        formats.add(new SimpleDateFormat("MMM d, yyyy, h:mm:ss a", Locale.US));
        formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        for (DateFormat format : formats) {
            format.setLenient(false);
        }
        return formats;
    }
}
