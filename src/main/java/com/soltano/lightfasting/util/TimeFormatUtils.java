/*
 * Holds preset formatters as shared static constants, so callers format numbers and dates the same
 * way. The private constructor means the class is never instantiated.
 */
package com.soltano.lightfasting.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Number formats: weights and BMI to one decimal; date and time of a fast; the weight chart's day labels and week range. */
public final class TimeFormatUtils {

    /**
     * Locale.US symbols keep the decimal separator a point in every device locale, so 60.5 prints
     * as "60.5" and never "60,5".
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("MM/dd", Locale.getDefault());

    public static final SimpleDateFormat RANGE_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    private TimeFormatUtils() {
    }
}
