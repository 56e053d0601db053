package com.soltano.lightfasting.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates as the app stores them: yyyy-MM-dd. */
public final class DateUtils {

    public static final ThreadLocal<SimpleDateFormat> dateFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    private DateUtils() {
    }

    public static String getToday() {
        return dateFormat.get().format(new Date());
    }
}
