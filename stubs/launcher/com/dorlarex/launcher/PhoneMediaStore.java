package com.dorlarex.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the phone's media store (MediaStore's "media" provider, which the JVM lacks; a test
 * registers it with Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY)):
 * the external pictures and videos, each a row with its type, album (bucket) and date and a file
 * to read. It starts with a few pictures in the albums "Camera" and "Screenshots"; inserted media
 * are kept, and deleted ones go.
 */
public class PhoneMediaStore extends ContentProvider {
    private final Map<String, List<Map<String, Object>>> collections = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        seed("Camera", "camera", Color.rgb(76, 175, 80), 1700000300L);
        seed("Camera", "camera", Color.rgb(33, 150, 243), 1700000200L);
        seed("Camera", "camera", Color.rgb(244, 67, 54), 1700000100L);
        seed("Screenshots", "screenshots", Color.rgb(255, 193, 7), 1700000400L);
        return true;
    }

    private void seed(String bucket, String bucketId, int color, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.MediaColumns.BUCKET_ID, bucketId);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file(ContentUris.parseId(uri)))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "external/images/media" or "external/video/media", from a collection or item uri. */
    private static String collection(Uri uri) {
        List<String> s = uri.getPathSegments();
        return s.size() >= 3 ? s.get(0) + "/" + s.get(1) + "/" + s.get(2) : uri.getPath();
    }

    private static boolean isItem(Uri uri) {
        return uri.getPathSegments().size() == 4;
    }

    private File file(long id) {
        File dir = new File(getContext().getCacheDir(), "phone-media");
        dir.mkdirs();
        return new File(dir, String.valueOf(id));
    }

    private synchronized List<Map<String, Object>> rows(Uri uri) {
        List<Map<String, Object>> rows = collections.computeIfAbsent(collection(uri), c -> new ArrayList<>());
        if (!isItem(uri)) return rows;
        long id = ContentUris.parseId(uri);
        List<Map<String, Object>> one = new ArrayList<>();
        for (Map<String, Object> row : rows) if (((Long) row.get(MediaStore.MediaColumns._ID)) == id) one.add(row);
        return one;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = rows(uri);
        String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        Map<String, Object> row = new HashMap<>();
        for (String key : values.keySet()) row.put(key, values.get(key));
        row.put(MediaStore.MediaColumns._ID, id);
        row.putIfAbsent(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        row.putIfAbsent(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Pictures");
        row.putIfAbsent(MediaStore.MediaColumns.BUCKET_ID, "pictures");
        row.putIfAbsent(MediaStore.MediaColumns.DISPLAY_NAME, String.valueOf(id));
        rows(uri).add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Map<String, Object>> gone = rows(uri);
        collections.get(collection(uri)).removeAll(gone);
        for (Map<String, Object> row : gone) file((Long) row.get(MediaStore.MediaColumns._ID)).delete();
        return gone.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int n = 0;
        for (Map<String, Object> row : rows(uri)) {
            for (String key : values.keySet()) row.put(key, values.get(key));
            n++;
        }
        return n;
    }

    @Override
    public String getType(Uri uri) {
        List<Map<String, Object>> rows = rows(uri);
        return isItem(uri) && !rows.isEmpty() ? (String) rows.get(0).get(MediaStore.MediaColumns.MIME_TYPE) : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (rows(uri).isEmpty()) throw new FileNotFoundException(uri.toString());
        File f = file(ContentUris.parseId(uri));
        try {
            f.createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }
}
