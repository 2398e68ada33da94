/*
 * Turns the uri in a gallery pick result into a file path. getPuth returns the path of a file uri
 * directly. It turns media and downloads document uris into a content uri and id. It sends those,
 * and plain content uris, to queryData, which reads the MediaStore DATA column from the first row.
 */
package com.velnovel.youyibang.utils.zxing;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** The file path of a picture picked from the gallery (content, document or file uri). */
public class ImageHandler {
    /** The picked picture's path, or null when the result carries none. */
    public static String getPuth(Context context, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like "image:42"; the part after the colon is the row id
                // matched against _ID.
                String id = docId.contains(":") ? docId.split(":")[1] : docId;
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A downloads document id must parse as a long; any other id makes parseLong
                    // throw, and the method returns null.
                    Uri content = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return queryData(context, content, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryData(context, uri, null, null);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        // try-with-resources closes the cursor on every path, and any RuntimeException thrown by
        // the resolver or the cursor is swallowed, so the method returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }
}
