// Stand-in for the device's calendar provider (authority com.android.calendar, CalendarContract), which
// the JVM host has not: the start command registers it. It holds the calendars, events and reminders
// in memory and does what CalendarHelper asks of it (query all rows, or those whose columns equal the
// arguments of an "a=? AND b=?" selection; insert a row; delete one by id), and logs each event
// written or deleted for the start command to print.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CalendarProvider2 extends ContentProvider {

    /** Events written or deleted since the start command last took them. */
    public final List<String> log = new ArrayList<>();
    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private List<ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new ArrayList<>());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = table(uri);
        Set<String> columns = new LinkedHashSet<>();
        for (ContentValues row : rows) columns.addAll(row.keySet());
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        String[] conditions = selection == null ? new String[0] : selection.split(" AND ");
        for (ContentValues row : rows) {
            boolean matches = true;
            for (int i = 0; i < conditions.length; i++) {
                matches &= selectionArgs[i].equals(row.getAsString(conditions[i].replace("=?", "").trim()));
            }
            if (!matches) continue;
            List<Object> values = new ArrayList<>();
            for (String column : columns) values.add(row.get(column));
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(CalendarContract.Calendars._ID, nextId++);
        table(uri).add(row);
        log(uri, "written", row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), row.getAsLong(CalendarContract.Calendars._ID));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        for (ContentValues row : table(uri)) {
            if (row.getAsLong(CalendarContract.Calendars._ID) == id) {
                table(uri).remove(row);
                log(uri, "deleted", row);
                return 1;
            }
        }
        return 0;
    }

    private void log(Uri uri, String what, ContentValues row) {
        if ("events".equals(uri.getPathSegments().get(0))) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(row.getAsLong(CalendarContract.Events.DTSTART)));
            log.add("calendar event " + what + ": " + row.getAsString(CalendarContract.Events.TITLE) + " at " + time);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
