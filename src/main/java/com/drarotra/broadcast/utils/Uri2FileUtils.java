/*
 * getRealPathFromURIKK tries cases in a fixed order: a file Uri, then a documents-provider Uri
 * chosen by authority, then any other content Uri. getDataColumn does each media-store lookup and
 * closes its cursor.
 */
package com.drarotra.broadcast.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns an image Uri from the gallery into a file path: file:// Uris give their path; content://
 * Uris (including the KitKat documents provider's) are looked up in the media store's _data
 * column. Returns null when no path can be found.
 */
public class Uri2FileUtils {

    public static String getRealPathFromURIKK(Context context, Uri uri) {
        if (uri == null) return null;
        // Checked first, so a file Uri returns its path without any query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // DocumentsContract exists only from KitKat (API 19), so older devices skip straight to
        // the plain content case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg"
                String[] split = docId.split(":");
                // Only the primary volume resolves: "primary:DCIM/a.jpg" gives the external
                // storage directory plus "/DCIM/a.jpg", and any other volume id returns null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id already holds a path, so the 4 prefix characters are dropped and the
                // rest is returned.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:42"
                String[] split = docId.split(":");
                Uri contentUri;
                // Any type other than video or audio falls through to the images table, and the
                // part after the colon is matched against _id.
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // A content Uri outside the documents providers is queried as it stands, with no
        // selection.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor or no rows;
     * getColumnIndexOrThrow throws if the provider lacks the column.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            // Runs on every path, including the early return, so the cursor is always closed.
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
