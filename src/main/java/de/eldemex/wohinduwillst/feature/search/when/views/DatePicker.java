/*
 * Composite date-and-time selector built from three NumberPickers in an inflated layout: one
 * scrolls through days, one through hours and one through minutes. The day picker's raw value is
 * not a date but a day offset from a reference moment captured once in init. getDate and setDate
 * translate between that offset plus the hour and minute values and a real Date. Value changes
 * from each wheel, and setNow, are forwarded to the single public onValueChangeListener. Keyboard
 * entry is disabled so values change only by scrolling.
 */
package de.eldemex.wohinduwillst.feature.search.when.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import de.eldemex.wohinduwillst.R;
import de.eldemex.wohinduwillst.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePicker extends LinearLayout {

    /**
     * Picker value that means "the reference day"; values below it are past days and values above
     * it are future days, so about a billion days each way fit in the int range.
     */
    private static final int TODAY_OFFSET = Integer.MAX_VALUE / 2;
    private NumberPicker datePicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;
    /**
     * Reference moment taken once in init; every offset, label and setNow call is relative to it,
     * not to the clock at the time of the call.
     */
    private Calendar calendarNow;
    /**
     * Public and optional; each forwarding site checks it for null before calling.
     */
    public NumberPicker.OnValueChangeListener onValueChangeListener;

    public DatePicker(Context context) {
        super(context);

        init(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Starts from the current time, replaces the date part with reference day plus offset, then
     * overwrites hour and minute. For example, value TODAY_OFFSET + 2 at hour 14 and minute 30
     * gives two days after the reference day at 14:30:00.
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();

        if (datePicker != null) {
            // The difference always lies between about minus and plus Integer.MAX_VALUE / 2, so
            // the int cast below cannot overflow.
            long dateOffset = datePicker.getValue() - TODAY_OFFSET;
            calendar.setTime(calendarNow.getTime());
            calendar.add(Calendar.DAY_OF_YEAR, (int) dateOffset);
        }

        if (hourPicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        }

        if (minutePicker != null) {
            calendar.set(Calendar.MINUTE, minutePicker.getValue());
        }

        // Seconds are zeroed because the pickers have minute resolution; milliseconds are left as
        // they come from the current time.
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTime();
    }

    /**
     * A null date is ignored and leaves all three wheels unchanged.
     */
    public void setDate(Date date) {
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        long dateOffset;
        // The day distance is subtracted for past dates and added for future ones, which keeps the
        // distance passed to DateUtil.daysBetween in earlier-to-later order.
        if (calendar.before(calendarNow)) {
            dateOffset = TODAY_OFFSET - DateUtil.daysBetween(date, calendarNow.getTime());
        } else {
            dateOffset = TODAY_OFFSET + DateUtil.daysBetween(calendarNow.getTime(), date);
        }

        datePicker.setValue((int) dateOffset);
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }

    /**
     * Resets all three wheels to the stored reference moment rather than re-reading the clock.
     */
    public void setNow() {
        datePicker.setValue(TODAY_OFFSET);
        hourPicker.setValue(calendarNow.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendarNow.get(Calendar.MINUTE));

        if (onValueChangeListener != null) {
            // Old and new values are passed as 0 because several wheels changed at once; listeners
            // should read getDate instead of these arguments.
            onValueChangeListener.onValueChange(datePicker, 0, 0);
        }
    }

    /**
     * Makes the picker's inner EditText non-editable, unfocusable and free of key handling, and
     * strips focus and touch listeners from every child, so the value can change only through the
     * wheel.
     */
    private <T extends NumberPicker> void blockEditTextFields(T numberPicker) {
        // Disable all numpad editing
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setInputType(InputType.TYPE_NULL);
                editText.setRawInputType(InputType.TYPE_CLASS_DATETIME);
                child.setFocusable(false);
                child.setEnabled(false);
                editText.setCursorVisible(false);
                editText.setKeyListener(null);
                editText.setFilters(new InputFilter[0]);
            }
            // Applied to every child, not only the EditText, so no child can take focus away from
            // scrolling.
            child.setFocusable(false);
            child.setFocusableInTouchMode(false);
            child.setOnTouchListener(null);
            child.setOnFocusChangeListener(null);
            child.clearFocus();
        }
        numberPicker.setClickable(false);
    }

    /**
     * Called by every constructor. It inflates the layout first, because the findViewById lookups
     * below depend on it.
     */
    private void init(Context context) {
        this.setFocusable(true);

        // Captured before the formatter is set and before the initial values are assigned, since
        // both read it.
        calendarNow = Calendar.getInstance();

        inflate(context, R.layout.widget_date_picker, this);

        // Date
        datePicker = this.findViewById(R.id.widgetDatePickerDay);
        datePicker.setMinValue(0);
        // The range spans every int, and wrapping is off so scrolling stops at the ends instead of
        // jumping between the far past and the far future.
        datePicker.setMaxValue(Integer.MAX_VALUE);
        datePicker.setWrapSelectorWheel(false);
        datePicker.setFormatter(value -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendarNow.getTime());
            long dateOffset = value - TODAY_OFFSET;
            calendar.add(Calendar.DAY_OF_YEAR, (int) dateOffset);
            // Each label is computed on demand from the reference day plus the offset, so no list
            // of dates is ever built.
            return DateUtil.getCalenderDateDisplayTextDateOnly(context, calendar.getTime());
        });
        datePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(picker, oldVal, newVal);
            }
        });
        blockEditTextFields(datePicker);
        // Set after the formatter so that the first label shown is already formatted as the
        // reference day.
        datePicker.setValue(TODAY_OFFSET); // Start ("today") in the middle of Integer.MAX_VALUE

        // Hour
        hourPicker = this.findViewById(R.id.widgetDatePickerHour);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        // Hours and minutes wrap, so scrolling past 23 returns to 0 and past 59 returns to 00.
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setValue(calendarNow.get(Calendar.HOUR_OF_DAY));
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(picker, oldVal, newVal);
            }
        });
        blockEditTextFields(hourPicker);

        // Minute
        minutePicker = this.findViewById(R.id.widgetDatePickerMinute);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setWrapSelectorWheel(true);
        // Pads the displayed minutes to two digits, for example 5 is shown as "05".
        minutePicker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        minutePicker.setValue(calendarNow.get(Calendar.MINUTE));
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onValueChangeListener != null) {
                onValueChangeListener.onValueChange(picker, oldVal, newVal);
            }
        });
        blockEditTextFields(minutePicker);
    }
}
