package com.soltano.lightfasting.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/** Dates as the app stores them (yyyy-MM-dd) and as the pickers label them (今天, 昨天, MM月dd日). */
public final class DateUtils {

    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    private static final ThreadLocal<SimpleDateFormat> MONTH_DAY_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("MM月dd日", Locale.getDefault()));

    private static final ThreadLocal<SimpleDateFormat> TIME_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm", Locale.getDefault()));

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

    /** The time of day (HH:mm) of the moment. */
    public static String formatTime(long millis) {
        return TIME_FORMAT.get().format(new Date(millis));
    }

    /** Midnight of the date's day. */
    public static Date normalizeDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The date's day in the default time zone. */
    public static LocalDate toLocalDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Midnight of a yyyy-MM-dd day, in millis; 0 for text that is no such day. */
    public static long dateToMillis(String date) {
        try {
            return DATE_FORMAT.get().parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
