// Stand-in for the device's media library (the system's MediaStore provider, authority "media"):
// audio rows at content://media/external/audio/media and album art at
// content://media/external/audio/albumart/<album_id>, read from the image file that a row names in
// its "art" column. The host (the start, the tests) registers it and fills it with insert().
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, album_id INTEGER, title TEXT, album TEXT,"
                + " artist TEXT, _data TEXT, is_music INTEGER NOT NULL DEFAULT 1, art TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every URI reads the single audio table and the path is ignored, while MediaStore picks
        // its table from the URI.
        return db.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow("audio", null, values));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String art = null;
        try (Cursor cursor = db.query("audio", new String[]{"art"}, "album_id = ? AND art IS NOT NULL",
                new String[]{uri.getLastPathSegment()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                art = cursor.getString(0);
            }
        }
        if (art == null) {
            throw new FileNotFoundException("No album art for " + uri);
        }
        return ParcelFileDescriptor.open(new File(art), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted and zero rows are reported; update below likewise changes nothing,
        // unlike MediaStore.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
