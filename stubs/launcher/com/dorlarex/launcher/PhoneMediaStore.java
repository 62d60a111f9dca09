/*
 * Unlike the phone's media provider, it keeps every row in one in-memory SQLite table that goes
 * when the provider goes, checks no permissions and scans no storage, so only the seeded pictures
 * and what is inserted exist.
 */
package com.dorlarex.launcher;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the phone's media store (MediaStore's "media" provider, which the JVM lacks; a test
 * registers it with Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY)):
 * the external pictures and videos, each a row of one table (as the phone keeps them) with its
 * type, album (bucket), date and size, and a file to read. The collections (images, video, and
 * "file", all media) are that table by media type; queries take their columns, selection, order
 * and limit as SQL, as the phone's provider does. It starts with a few pictures in the albums
 * "Camera" and "Screenshots"; inserted media are kept, and deleted ones go.
 */
public class PhoneMediaStore extends ContentProvider {
    private static final String ROOT = "/storage/emulated/0/";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, mime_type TEXT,"
                + " _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, _data TEXT,"
                + " date_added INTEGER, date_modified INTEGER, _size INTEGER, width INTEGER, height INTEGER,"
                + " duration INTEGER, orientation INTEGER)");
        seed("DCIM/Camera/", Color.rgb(76, 175, 80), 1700000300L);
        seed("DCIM/Camera/", Color.rgb(33, 150, 243), 1700000200L);
        seed("DCIM/Camera/", Color.rgb(244, 67, 54), 1700000100L);
        seed("Pictures/Screenshots/", Color.rgb(255, 193, 7), 1700000400L);
        return true;
    }

    private void seed(String folder, int color, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        values.put(MediaStore.MediaColumns.WIDTH, 64);
        values.put(MediaStore.MediaColumns.HEIGHT, 48);
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file(ContentUris.parseId(uri)))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "external/images/media", "external/video/media" or "external/file" (the phone's other tables, thumbnails and the like, stand empty). */
    private static boolean isMedia(Uri uri) {
        List<String> s = uri.getPathSegments();
        return s.size() >= 2 && s.get(1).equals("file") || s.size() >= 3 && s.get(2).equals("media");
    }

    /** The media type of a collection ("external/images/media" 1, "external/video/media" 3), or null for all ("external/file"). */
    private static Integer mediaType(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (s.size() < 2 || s.get(1).equals("file")) return null;
        return s.get(1).equals("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    }

    private static boolean isItem(Uri uri) {
        List<String> s = uri.getPathSegments();
        return s.size() == (s.size() > 1 && s.get(1).equals("file") ? 3 : 4);
    }

    /** The rows a uri names, as a WHERE clause. */
    private static String where(Uri uri) {
        Integer type = mediaType(uri);
        String where = type == null ? "1" : "media_type=" + type;
        return isItem(uri) ? where + " AND _id=" + ContentUris.parseId(uri) : where;
    }

    private File file(long id) {
        File dir = new File(getContext().getCacheDir(), "phone-media");
        dir.mkdirs();
        return new File(dir, String.valueOf(id));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        Bundle a = args == null ? Bundle.EMPTY : args;
        return select(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private synchronized Cursor select(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        if (!isMedia(uri)) return new MatrixCursor(projection == null ? new String[] {MediaStore.MediaColumns._ID} : projection);
        // the files are written after their rows (through openFile): their sizes as they are now
        try (Cursor ids = db.rawQuery("SELECT _id FROM files", null)) {
            while (ids.moveToNext()) db.execSQL("UPDATE files SET _size=? WHERE _id=?", new Object[] {file(ids.getLong(0)).length(), ids.getLong(0)});
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        builder.appendWhere(where(uri));
        // Rows inserted with IS_PENDING come back like any other row, whereas the phone's provider
        // leaves pending items out of queries by default.
        return builder.query(db, projection, selection, args, null, null, sortOrder, limit);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        Integer type = mediaType(uri);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type == null ? MediaStore.Files.FileColumns.MEDIA_TYPE_NONE : type);
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        // Every collection, video included, defaults to Pictures/; the phone's provider puts
        // videos inserted without a path under Movies/.
        if (!row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)) row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        // an album is its folder: named by it, numbered by its path's hash, as the phone numbers them
        String folder = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        String[] parts = folder.split("/");
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, parts[parts.length - 1]);
        row.put(MediaStore.MediaColumns.BUCKET_ID, (ROOT + folder.replaceAll("/$", "")).toLowerCase().hashCode());
        // The modified date stays the added date and is not moved by later writes to the file,
        // unlike the phone, which updates it when the file changes.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, row.getAsLong(MediaStore.MediaColumns.DATE_ADDED));
        for (String key : values.keySet()) {
            try (Cursor c = db.rawQuery("SELECT * FROM files LIMIT 0", null)) {
                if (c.getColumnIndex(key) < 0) db.execSQL("ALTER TABLE files ADD COLUMN \"" + key.replace("\"", "") + "\"");
            }
        }
        long id = db.insert("files", null, row);
        String name = row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME) ? row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : String.valueOf(id);
        ContentValues named = new ContentValues();
        named.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        named.put(MediaStore.MediaColumns.DATA, file(id).getAbsolutePath());
        db.update("files", named, "_id=" + id, null);
        // No change is notified to content observers, here or in delete, as the phone's provider
        // does, so an app watching the media is not told of new or removed items.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        builder.appendWhere(where(uri));
        try (Cursor gone = builder.query(db, new String[] {"_id"}, selection, selectionArgs, null, null, null)) {
            while (gone.moveToNext()) file(gone.getLong(0)).delete();
        }
        return builder.delete(db, selection, selectionArgs);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        builder.appendWhere(where(uri));
        return builder.update(db, values, selection, selectionArgs);
    }

    @Override
    public synchronized String getType(Uri uri) {
        // Collections give null here, where the phone's provider answers with a directory MIME
        // type.
        if (!isItem(uri)) return null;
        try (Cursor c = db.rawQuery("SELECT mime_type FROM files WHERE " + where(uri), null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        synchronized (this) {
            try (Cursor c = db.rawQuery("SELECT _id FROM files WHERE " + where(uri), null)) {
                if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            }
        }
        File f = file(ContentUris.parseId(uri));
        try {
            f.createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }
}
