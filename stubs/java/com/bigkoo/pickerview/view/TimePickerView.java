// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not the library.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Year, month, day, hour, minute and second wheels. The month and day wheels offer only what lies
 * in the range for the chosen year and month, e.g. February 2024 has 29 days.
 */
public class TimePickerView extends BasePickerView {

    private final WheelView year, month, day, hour, minute, second;
    private final Calendar start;
    private final Calendar end;
    private final Calendar initial;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        View layout = inflateLayout();
        year = wheel(layout, "year");
        month = wheel(layout, "month");
        day = wheel(layout, "day");
        hour = wheel(layout, "hour");
        minute = wheel(layout, "min");
        second = wheel(layout, "second");

        start = pickerOptions.startDate != null ? pickerOptions.startDate : calendar(1900, 1, 1);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : calendar(2100, 12, 31);
        initial = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial.setTimeInMillis(start.getTimeInMillis());
        } else if (initial.after(end)) {
            initial.setTimeInMillis(end.getTimeInMillis());
        }

        WheelView[] wheels = {year, month, day, hour, minute, second};
        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setLabel(labels[i]);
                wheels[i].setVisibility(pickerOptions.type.length > i && pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            }
        }

        fill(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), initial.get(Calendar.YEAR));
        fillMonths(initial.get(Calendar.MONTH) + 1);
        fillDays(initial.get(Calendar.DAY_OF_MONTH));
        fill(hour, 0, 23, initial.get(Calendar.HOUR_OF_DAY));
        fill(minute, 0, 59, initial.get(Calendar.MINUTE));
        fill(second, 0, 59, initial.get(Calendar.SECOND));
        if (year != null) {
            year.setOnItemSelectedListener(index -> {
                fillMonths(value(month, initial.get(Calendar.MONTH) + 1));
                fillDays(value(day, initial.get(Calendar.DAY_OF_MONTH)));
            });
        }
        if (month != null) {
            month.setOnItemSelectedListener(index -> fillDays(value(day, initial.get(Calendar.DAY_OF_MONTH))));
        }
    }

    /**
     * Hands the date on the wheels to the OnTimeSelectListener.
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(year, initial.get(Calendar.YEAR)), value(month, initial.get(Calendar.MONTH) + 1) - 1,
                value(day, initial.get(Calendar.DAY_OF_MONTH)), value(hour, initial.get(Calendar.HOUR_OF_DAY)),
                value(minute, initial.get(Calendar.MINUTE)), value(second, initial.get(Calendar.SECOND)));
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }

    private void fillMonths(int wanted) {
        int y = value(year, initial.get(Calendar.YEAR));
        int min = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        fill(month, min, max, wanted);
    }

    private void fillDays(int wanted) {
        int y = value(year, initial.get(Calendar.YEAR));
        int m = value(month, initial.get(Calendar.MONTH) + 1);
        boolean startMonth = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1;
        boolean endMonth = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1;
        int min = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int max = endMonth ? end.get(Calendar.DAY_OF_MONTH) : calendar(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(day, min, max, wanted);
    }

    /**
     * Offers min..max and selects wanted, or the nearest end of the range.
     */
    private static void fill(WheelView wheel, int min, int max, int wanted) {
        if (wheel == null) {
            return;
        }
        wheel.setAdapter(new NumericWheelAdapter(min, max));
        wheel.setCurrentItem(Math.max(min, Math.min(max, wanted)) - min);
    }

    private static int value(WheelView wheel, int fallback) {
        if (wheel == null || wheel.getAdapter() == null) {
            return fallback;
        }
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }
}
