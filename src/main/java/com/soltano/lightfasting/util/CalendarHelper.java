/*
 * Writes fasting reminders into the device calendar through the Android CalendarContract content
 * provider. Each add method first gets the app's own calendar id from getOrCreateCalendarId, which
 * looks the calendar up by the fixed account name and type and creates it if it is missing. The
 * method then inserts an event row and a reminder row that points at the new event's id.
 * addEventWithReminder and addDailyEvents first delete every event with the same title, so calling
 * them again replaces those reminders instead of adding copies. When the provider returns a null
 * URI or a negative id, the method returns without reporting an error.
 */
package com.soltano.lightfasting.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarHelper {

    /**
     * These strings are the provider's calendars, events and reminders table URIs, parsed again at
     * each use.
     */
    public static String calendarUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    public static String remindersUri = "content://com.android.calendar/reminders";
    public static String calendarName = "IntermittentFasting";
    /**
     * The account name and type are written into the calendar row by createCalendar and are the
     * only filter queryCalendarId uses, so changing either one makes the calendar created earlier
     * impossible to find.
     */
    public static String accountName = "calendar@account.example";
    public static String accountType = "com.soltano.lightfasting";
    public static String calendarDisplayName = "IntermittentFasting";


    /**
     * 创建日历
     *
     * @param context
     * @return
     */
    public static long createCalendar(Context context) {
        // Inserts a new calendar owned by the app's account and returns its row id, or -1 when the
        // provider returns no URI.
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The provider only lets sync adapters insert into the calendars table, so the URI carries
        // the sync-adapter flag plus the account name and type that the flag requires.
        Uri calendarUriWithAccount = Uri.parse(calendarUri)
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();
        Uri result = context.getContentResolver().insert(calendarUriWithAccount, value);
        // parseId reads the numeric last path segment of the returned row URI.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 添加事件和触发提醒
     *
     * @param context
     * @param title
     * @param description
     * @param eventTime
     */

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addEventWithReminder(Context context, String title, String description, long eventTime) {
        if (context == null)
            return;
        //事件删除:为了避免闹钟重复设置，使用前删除之前设置
        deleteEventsByTitle(context, title);

        // A negative id means the calendar could not be found or created, so no event is written.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return;
        }

        //获取当前活动的时间
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(eventTime);

        //结束时间为开始后5分钟
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(mCalendar.getTimeInMillis());
        // The provider requires DTEND for events that do not repeat, so the event gets a short
        // fixed length, for example 08:00 to 08:05.
        endCalendar.add(Calendar.MINUTE, 5);

        //构造插入数据
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);

        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, mCalendar.getTimeInMillis());
        event.put(CalendarContract.Events.DTEND, endCalendar.getTimeInMillis());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // EVENT_TIMEZONE is required on insert; the device default zone is used here.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        //调用api插入事件
        Uri eventUri = context.getContentResolver().insert(Uri.parse(eventsUri), event);
        if (eventUri == null) {
            return;
        }

        //添加提醒
        ContentValues reminders = new ContentValues();
        // The reminder is tied to the event through the id taken from the event's row URI.
        reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Zero minutes makes the alert fire exactly at the event's start time.
        reminders.put(CalendarContract.Reminders.MINUTES, 0);
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        // The result of the reminder insert is not checked, so a failure here leaves an event that
        // has no alert.
        context.getContentResolver().insert(Uri.parse(remindersUri), reminders);
    }

    /**
     * 添加每小时的日程
     *
     * @param context
     * @param title
     * @param description
     * @param startTime
     * @param endTime
     * @param intervalHour
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addRepeatingHourlyEvent(Context context, String title,
                                               String description, long startTime, long endTime, int intervalHour) {
        if (context == null)
            return;
        // No delete by title happens here, so each call adds another repeating series next to any
        // series already there.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return;
        }

        //初始化开始时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        // Passing the value through Calendar returns the same millisecond value it was given.
        long startMillis = calendar.getTime().getTime();
        //初始化结束时间
        calendar.setTimeInMillis(endTime);
        long endMillis = calendar.getTime().getTime();


        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // Unlike the other methods, this one writes a fixed zone ID instead of the device default.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");

        //重复规则
        String rrule = "FREQ=HOURLY;INTERVAL=" + intervalHour;
        values.put(CalendarContract.Events.RRULE, rrule);


        //调用api插入事件
        Uri eventUri = context.getContentResolver().insert(Uri.parse(eventsUri), values);
        if (eventUri == null) {
            return;
        }

        //添加提醒
        ContentValues reminders = new ContentValues();
        reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminders.put(CalendarContract.Reminders.MINUTES, 0);
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        context.getContentResolver().insert(Uri.parse(remindersUri), reminders);
    }

    /**
     * 添加每日的日程
     *
     * @param context
     * @param title
     * @param description
     * @param firstDate
     * @param endDate
     * @param intervalHour
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addDailyEvents(Context context, String title, String description, Date firstDate, Date endDate, int intervalHour) {
        if (context == null)
            return;

        //事件删除:为了避免闹钟重复设置，使用前删除之前设置
        deleteEventsByTitle(context, title);

        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return;
        }

        // The first slot is today at firstDate's hour and minute with seconds cleared; the date
        // part of firstDate is ignored and milliseconds are kept from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, firstDate.getHours());
        calendar.set(Calendar.MINUTE, firstDate.getMinutes());
        calendar.set(Calendar.SECOND, 0);

        int endHour = endDate.getHours();
        // For example, firstDate at 8:00, endDate at 20:00 and intervalHour 4 give count = 4.
        // The loop runs count times, and the hour check below also ends it once the hour passes
        // endDate's hour. intervalHour 0 throws ArithmeticException.
        int count = (endHour - firstDate.getHours()) / intervalHour + 1;
        // If endDate's hour is earlier than firstDate's, count is zero or negative and no events
        // are added, for example first 20, end 8, interval 4 gives (8-20)/4+1 = -2.
        for (int i = 0; i < count; i++) {

            //结束时间为开始后5分钟
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(calendar.getTimeInMillis());
            endCalendar.add(Calendar.MINUTE, 5);

            //构造插入数据
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, calendar.getTimeInMillis());
            event.put(CalendarContract.Events.DTEND, endCalendar.getTimeInMillis());


            // Each slot repeats daily for seven occurrences, so four slots give 28 alerts over a
            // week.
            String rrule = "FREQ=DAILY;INTERVAL=1;COUNT=7";
            event.put(CalendarContract.Events.RRULE, rrule);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());


            //调用api插入事件
            Uri eventUri = context.getContentResolver().insert(Uri.parse(eventsUri), event);
            // Breaking here keeps the events inserted in earlier iterations.
            if (eventUri == null) {
                break;
            }

            //添加提醒
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminders.put(CalendarContract.Reminders.MINUTES, 0);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri reminderUri = context.getContentResolver().insert(Uri.parse(remindersUri), reminders);
            if (reminderUri == null)
                break;

            //每次循环结束之后, 小时计数增加 intervalHour小时
            calendar.add(Calendar.HOUR_OF_DAY, intervalHour);
            // 如果当前小时已经超过结束小时，结束循环
            if (calendar.get(Calendar.HOUR_OF_DAY) > endDate.getHours()) {
                break;
            }
        }
    }

    /**
     * 获取日历id，如果没有就创建日历
     *
     * @param context
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int getOrCreateCalendarId(Context context) {
        // The calendar is created only when the query finds none, so repeated calls reuse one
        // calendar.
        int id = queryCalendarId(context);
        if (id >= 0) {
            return id;
        }
        if (createCalendar(context) < 0) {
            return -1;
        }
        // The id is queried again instead of using createCalendar's long result, so the returned
        // id always comes from the query and is an int.
        id = queryCalendarId(context);
        return id;
    }

    /**
     * 查询日历id
     *
     * @param context
     * @return
     */
    @SuppressLint("Range")
    public static int queryCalendarId(Context context) {
        // The value -1 is returned when the cursor is null, has no rows, or the calendar is
        // absent.
        int calendarId = -1;

        // The query selects by the app's account name and type, so it finds the calendar made by
        // createCalendar.
        Cursor query = context.getContentResolver().query(Uri.parse(calendarUri), null,
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{accountName, accountType}, null);
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return calendarId;
        }
        try {
            if (query.getCount() <= 0) {
                return calendarId;
            }
            // If several calendars match the account, the first row returned wins.
            query.moveToFirst();
            calendarId = query.getInt(query.getColumnIndex(CalendarContract.Calendars._ID));
        } finally {
            query.close();
        }
        return calendarId;
    }


    /**
     * 根据标题删除事件
     *
     * @param context
     * @param eventTitle
     */
    @SuppressLint("Range")
    public static void deleteEventsByTitle(Context context, String eventTitle) {
        if (context == null)
            return;

        Uri uri = Uri.parse(eventsUri);
        // Every event in every calendar is read with no selection, and titles are matched in Java,
        // so same-titled events in other calendars are deleted too.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        try {
            if (cursor.getCount() <= 0) {
                return;
            }
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String title = cursor.getString(cursor.getColumnIndex("title"));
                // A null or empty eventTitle matches nothing, yet the whole cursor is still
                // walked.
                if (!TextUtils.isEmpty(eventTitle) && eventTitle.equals(title)) {
                    int deleteId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), deleteId);
                    int rows = context.getContentResolver().delete(deleteUri, null, null);
                    // A -1 result stops the scan, leaving any later matching events in place.
                    if (rows == -1) {
                        //事件删除失败
                        return;
                    }
                }
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }
    }
}
