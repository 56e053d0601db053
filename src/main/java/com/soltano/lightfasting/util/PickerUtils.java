package com.soltano.lightfasting.util;

/** Ranges the pickers offer. */
public final class PickerUtils {

    private PickerUtils() {
    }

    /** Days offered before the chosen date in the date picker, which preselects the entry at index 2. */
    public static int getDateRange() {
        return 2;
    }

    /** Today from midnight to the next midnight, in millis. */
    public static long[] getTodayRange() {
        long start = DateUtils.normalizeDate(new java.util.Date()).getTime();
        return new long[]{start, start + 24L * 60 * 60 * 1000};
    }
}
