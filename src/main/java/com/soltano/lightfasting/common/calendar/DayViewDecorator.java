package com.soltano.lightfasting.common.calendar;

/**
 * Decorates chosen days of a {@link MaterialCalendarView}, for example with a dot under the number.
 */
public interface DayViewDecorator {

    /**
     * @param day a day shown on the calendar
     * @return true if this decorator applies to the day
     */
    boolean shouldDecorate(CalendarDay day);

    /**
     * Sets the decoration on a day {@link #shouldDecorate(CalendarDay)} accepted.
     *
     * @param view what the day is drawn with
     */
    void decorate(DayViewFacade view);
}
