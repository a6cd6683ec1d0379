// Stand-in for the device's calendar provider (content://com.android.calendar), because no device
// and so no calendar is here. Keeps Calendars, Events and Reminders in an in-memory SQLite
// database and answers insert, query, update and delete on them and on their /# rows. As on a
// device, only a sync adapter may add a calendar, a sync adapter's account_name and account_type
// query parameters limit what it touches, and deleting a calendar or an event deletes what hangs
// on it. Not declared in the manifest: tests register it with Robolectric.setupContentProvider.
package calendarstub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarProviderStandIn extends ContentProvider {
    private static final String[] TABLES = {"Calendars", "Events", "Reminders"};
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        for (int i = 0; i < TABLES.length; i++) {
            matcher.addURI(CalendarContract.AUTHORITY, TABLES[i].toLowerCase(), i * 2);
            matcher.addURI(CalendarContract.AUTHORITY, TABLES[i].toLowerCase() + "/#", i * 2 + 1);
        }
        db = SQLiteDatabase.create(null);
        // Only these columns exist, far fewer than on a device (there are no dirty, deleted or
        // _sync_id columns, for instance). Values or a projection naming another column therefore
        // make SQLite throw here, where a device would accept them.
        db.execSQL("CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " account_name TEXT, account_type TEXT, calendar_displayName TEXT, visible INTEGER,"
                + " calendar_color INTEGER, calendar_access_level INTEGER, sync_events INTEGER,"
                + " calendar_timezone TEXT, ownerAccount TEXT, canOrganizerRespond INTEGER)");
        db.execSQL("CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
                + " title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, hasAlarm INTEGER,"
                + " eventTimezone TEXT)");
        db.execSQL("CREATE TABLE Reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                + " minutes INTEGER, method INTEGER)");
        return true;
    }

    private int match(Uri uri) {
        int code = matcher.match(uri);
        if (code < 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return code;
    }

    /** The caller's selection, narrowed to the row of a /# URI and to a sync adapter's account. */
    private String where(Uri uri, String selection, String[] args, List<String> outArgs) {
        List<String> parts = new ArrayList<>();
        if (selection != null) parts.add("(" + selection + ")");
        if (args != null) outArgs.addAll(Arrays.asList(args));
        if (match(uri) % 2 == 1) {
            parts.add("_id = ?");
            outArgs.add(uri.getLastPathSegment());
        }
        if (match(uri) == 0 && uri.getBooleanQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, false)) {
            for (String key : new String[]{CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.ACCOUNT_TYPE}) {
                if (uri.getQueryParameter(key) != null) {
                    parts.add(key + " = ?");
                    outArgs.add(uri.getQueryParameter(key));
                }
            }
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String> whereArgs = new ArrayList<>();
        String where = where(uri, selection, args, whereArgs);
        return db.query(TABLES[match(uri) / 2], projection, where, whereArgs.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        if (code == 0 && !uri.getBooleanQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, false)) {
            throw new IllegalArgumentException("only a sync adapter may insert a calendar");
        }
        long id = db.insertOrThrow(TABLES[code / 2], null, values);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<String> whereArgs = new ArrayList<>();
        String where = where(uri, selection, args, whereArgs);
        return db.update(TABLES[match(uri) / 2], values, where, whereArgs.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<String> whereArgs = new ArrayList<>();
        String where = where(uri, selection, args, whereArgs);
        String table = TABLES[match(uri) / 2];
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{"_id"}, where, whereArgs.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        }
        for (String id : ids) {
            if (table.equals("Calendars")) {
                try (Cursor events = db.query("Events", new String[]{"_id"}, "calendar_id = ?", new String[]{id}, null, null, null)) {
                    while (events.moveToNext()) db.delete("Reminders", "event_id = ?", new String[]{events.getString(0)});
                }
                db.delete("Events", "calendar_id = ?", new String[]{id});
            } else if (table.equals("Events")) {
                db.delete("Reminders", "event_id = ?", new String[]{id});
            }
            // Rows are removed at once for any caller. On a device, an event deleted by an app
            // that is not a sync adapter is only marked deleted until it is synced.
            db.delete(table, "_id = ?", new String[]{id});
        }
        return ids.size();
    }

    @Override
    public String getType(Uri uri) {
        // Returns null for every URI, whereas the device's calendar provider reports a MIME type
        // for its event and reminder URIs.
        return null;
    }
}
