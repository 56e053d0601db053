package com.soltano.lightfasting.common.calendar;

import androidx.annotation.NonNull;

/**
 * Told when the user taps a day of a {@link MaterialCalendarView}.
 */
public interface OnDateSelectedListener {

    /**
     * @param widget   the calendar that was tapped
     * @param date     the day tapped
     * @param selected true when the day is now selected
     */
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
