package com.soltano.lightfasting.util;

import java.util.Calendar;

/** Ranges the pickers offer. */
public final class PickerUtils {

    private PickerUtils() {
    }

    /** Days offered before the chosen date in the date picker, which preselects the entry at index 2. */
    public static int getDateRange() {
        return 2;
    }

    /** This week, Monday 00:00 to the last millisecond of Sunday, as {start, end} in milliseconds. */
    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        // Must come before the DAY_OF_WEEK set; with Sunday as the first day, a Sunday would
        // resolve to the following Monday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday first, this moves back to this week's Monday, Sunday included.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        // Adding 7 days and taking 1 ms gives Sunday 23:59:59.999.
        return new long[]{start, calendar.getTimeInMillis() - 1};
    }

    /** Today from midnight to the next midnight, in millis. */
    public static long[] getTodayRange() {
        long start = DateUtils.normalizeDate(new java.util.Date()).getTime();
        return new long[]{start, start + 24L * 60 * 60 * 1000};
    }
}
