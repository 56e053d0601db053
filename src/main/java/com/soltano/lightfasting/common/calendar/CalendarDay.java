package com.soltano.lightfasting.common.calendar;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar, a wrapper of a {@link LocalDate}. Two days are equal when their dates
 * are, so a day can be looked up in a set of days.
 */
public final class CalendarDay {

    @NonNull
    private final LocalDate date;

    private CalendarDay(@NonNull LocalDate date) {
        this.date = date;
    }

    /**
     * @return today, in the device's time zone
     */
    @NonNull
    public static CalendarDay today() {
        // LocalDate.now reads the system clock in the default time zone.
        return from(LocalDate.now());
    }

    /**
     * @param year  the year
     * @param month the month, 1 to 12
     * @param day   the day of the month, 1 to 31
     */
    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        // LocalDate.of throws DateTimeException for an invalid date, such as month 13 or February
        // 30.
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    /**
     * @return the day of the date, or null when the date is null
     */
    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    @NonNull
    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for null and for any other type.
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
