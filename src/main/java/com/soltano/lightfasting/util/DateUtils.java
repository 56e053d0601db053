package com.soltano.lightfasting.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the app stores them (yyyy-MM-dd) and as the pickers label them (今天, 昨天, MM月dd日). */
public final class DateUtils {

    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    private static final ThreadLocal<SimpleDateFormat> MONTH_DAY_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("MM月dd日", Locale.getDefault()));

    private DateUtils() {
    }

    public static String getToday() {
        return DATE_FORMAT.get().format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The month-day text of the day the offset away from today. */
    public static String getMonthDay(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return MONTH_DAY_FORMAT.get().format(calendar.getTime());
    }

    /** 今天 or 昨天 for those days, else the month-day text. */
    public static String formatDayLabel(Date date) {
        String label = MONTH_DAY_FORMAT.get().format(date);
        if (label.equals(getMonthDay(0))) {
            return "今天";
        }
        return label.equals(getMonthDay(-1)) ? "昨天" : label;
    }

    /** Seconds as HH:mm:ss, for the member offer's countdown. */
    public static String formatDuration(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
