package com.soltano.lightfasting.util;

/** Ranges the pickers offer. */
public final class PickerUtils {

    private PickerUtils() {
    }

    /** Days offered before the chosen date in the date picker, which preselects the entry at index 2. */
    public static int getDateRange() {
        return 2;
    }
}
