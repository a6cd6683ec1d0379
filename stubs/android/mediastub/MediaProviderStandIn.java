// Stand-in for the device's media provider (content://media), because no device is here and
// Robolectric's own FakeMediaProvider throws on the _data column, which a device's MediaProvider
// drops (with a warning) for an app. Keeps one row per inserted file (_id, _data, _display_name,
// mime_type) in an in-memory SQLite database: insert puts the file at Pictures/<_display_name> of
// the external storage and gives content://media/<volume>/.../<id>; query answers the rows of a
// collection or of one /<id>; openFile opens the row's file in the given mode.
// Not declared in the manifest: tests register it with Robolectric.setupContentProvider.
package mediastub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, mime_type TEXT)");
        return true;
    }

    /** The row id of a /<id> URI, or null for a collection. */
    private static String id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        row.put(MediaStore.MediaColumns.DATA, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String id = id(uri);
        if (id == null) return db.query("files", projection, selection, args, null, null, sortOrder);
        return db.query("files", projection, "_id = ?", new String[]{id}, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A collection's selection matches no row: only a /<id> opens.
        try (Cursor c = query(uri, new String[]{"_data"}, "_id IS NULL", null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException("No item at " + uri);
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
