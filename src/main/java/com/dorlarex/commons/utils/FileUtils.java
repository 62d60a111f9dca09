/*
 * getPath tries the direct answers first and copies only as a last resort: a file Uri or one with
 * no scheme gives its own path, a primary external-storage document gives a path built from its
 * document id, and any other content Uri gives the path its provider reports when that file
 * exists, or else the path of a copy made by copyToCache, which names the copy through
 * displayName. Any other scheme, and a failure in these steps, gives null.
 */
package com.dorlarex.commons.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri (a file Uri, a documents or media content Uri) into a file path the
 * upload code can open. Content that has no file of its own is copied into the app's cache and
 * that copy's path is returned.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // A document id "primary:DCIM/a.jpg" splits into two parts and yields the external
            // storage directory plus "/DCIM/a.jpg"; other volumes, or an id with more colons, go
            // on to the content branch.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = queryData(context, uri);
            // A provider path that is empty or names no existing file is passed over, and the
            // content is copied instead.
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                return path;
            }
            return copyToCache(context, uri);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex gives -1 when the provider returns no such column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            // no _data column for this provider: the content is copied instead
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = displayName(context, uri);
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond prefix keeps two picks with the same name apart, as in "123_a.jpg" and
        // "124_a.jpg".
        File target = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is the display name, the only column asked for.
                String name = cursor.getString(0);
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        } catch (RuntimeException e) {
            // fall back to the last path segment
        }
        String segment = uri.getLastPathSegment();
        // A last segment "image:42" becomes "image_42", so the name stays a single file name
        // inside the cache folder; with no segment the name is "file".
        return TextUtils.isEmpty(segment) ? "file" : segment.replace('/', '_').replace(':', '_');
    }
}
