package com.soltano.lightfasting.util;

import java.text.DecimalFormat;

/** Number formats: weights and BMI to one decimal. */
public final class TimeFormatUtils {

    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.0");

    private TimeFormatUtils() {
    }
}
