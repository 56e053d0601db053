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

    /**
     * One formatter per thread, because SimpleDateFormat keeps parse state between calls.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    /** A time of day (HH:mm), as the plan's eating window shows and picks it. */
    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm", Locale.getDefault()));

    private static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.getDefault()));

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

    public static int getCurrentMonth() {
        // Calendar months start at 0; this returns 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The milliseconds of a time of day (HH:mm) on the epoch's day, so a time plus hours formats back. */
    public static long parseDateMillis(String time) {
        return parse(TIME_FORMAT.get(), time);
    }

    /** The milliseconds of a date and time written as yyyy年M月d日 HH:mm. */
    public static long parseDateTime(String dateTime) {
        return parse(DATE_TIME_FORMAT.get(), dateTime);
    }

    /** 0 for a text that does not parse (a plan without a begin time). */
    private static long parse(SimpleDateFormat format, String text) {
        try {
            return format.parse(text).getTime();
        } catch (java.text.ParseException e) {
            // 0 is also a real instant, the epoch, which TIME_FORMAT reads as 08:00 in a UTC+8
            // zone.
            return 0;
        }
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
        // Midnight in the default time zone.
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
        // This uses the same zone as normalizeDate, so a normalized date maps back to its own day.
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The day the offset away from today, at this time of day. */
    public static Date getDateByOffset(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls over month and year ends: -1 on March 1 gives the last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTime();
    }

    public static Date previousDay(Date date) {
        return addDays(date, -1);
    }

    public static Date nextDay(Date date) {
        return addDays(date, 1);
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding days keeps the wall-clock time across a daylight-saving change, so the step can
        // be 23 or 25 hours.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** 今天 for today, else the stored form (yyyy-MM-dd), which DATE_FORMAT reads back. */
    public static String formatDisplayDate(Date date) {
        String text = DATE_FORMAT.get().format(date);
        // The full yyyy-MM-dd texts are compared, so only the same year, month and day reads 今天.
        return text.equals(getToday()) ? "今天" : text;
    }

    /** The start of the day given in the stored form, in milliseconds; 0 when it is not a date. */
    public static long toMillis(String date) {
        try {
            // Midnight in the default zone. parse may stop before the end of the text, so
            // characters after a valid date are ignored.
            return DATE_FORMAT.get().parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Seconds as HH:mm:ss, for the member offer's countdown. */
    public static String formatDuration(int seconds) {
        // Hours are not wrapped: 90061 seconds gives "25:01:01".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
