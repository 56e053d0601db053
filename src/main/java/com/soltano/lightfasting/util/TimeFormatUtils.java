package com.soltano.lightfasting.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Number formats: weights and BMI to one decimal; date and time of a fast. */
public final class TimeFormatUtils {

    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0");

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private TimeFormatUtils() {
    }
}
