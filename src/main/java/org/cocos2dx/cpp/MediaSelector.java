/*
 * Lets native code open the system photo picker and receive the chosen image. initializeByActivity
 * must run first: it registers the picker with the activity and keeps the activity's content
 * resolver in static fields. selectSingleImageAsync launches the picker for images only. The
 * registered callback reads the file's display name and size and passes them with the URI to
 * native code. getByteArray later reads a URI's full contents through the same resolver.
 */
package org.cocos2dx.cpp;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import c.ActivityResultLauncher;
import c.PickVisualMediaRequest;

import d.PickVisualMedia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaSelector {
    public static ActivityResultLauncher selectSingleImageLauncher;
    public static ContentResolver targetContentResolver;

    /**
     * Uses AndroidX registerForActivityResult, which is expected to be called while the activity
     * is being created, before it starts.
     */
    public static void initializeByActivity(AppActivity activity) {
        selectSingleImageLauncher = activity.registerForActivityResult(
                new PickVisualMedia(),
                uri -> selectSingleImageCallback ((Uri) uri));

        targetContentResolver = activity.getContentResolver();
    }

    /**
     * Always calls native code, even when nothing was chosen; in that case the URI is null, the
     * name is empty and the size is -1. If the lookup fails partway, whichever of name or size was
     * read is still sent.
     */
    private static void selectSingleImageCallback(Uri selectedUri) {
        long selectedFileSize = -1;
        String selectedFileName = "";

        if (selectedUri != null) {
            Log.d("selectSingleImage","Selected URI: " + selectedUri);

            // Get Meta Data of selected file
            if (targetContentResolver != null) {
                // try-with-resources closes the cursor, and a null resource is allowed there, so
                // the null check inside is enough.
                try (Cursor cursor = targetContentResolver.query(selectedUri, null, null, null, null)) {
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex;
                            columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            if (columnIndex != -1) {
                                selectedFileName = cursor.getString(columnIndex);
                            } else {
                                Log.d("selectSingleImageCallback", "Cannot read file name");
                            }

                            columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                            if (columnIndex != -1) {
                                selectedFileSize = cursor.getLong(columnIndex);
                            } else {
                                Log.d("selectSingleImageCallback", "Cannot read file size");
                            }
                        } else {
                            Log.d("selectSingleImageCallback","Cursor is not accessible");
                        }
                    } else {
                        Log.d("selectSingleImageCallback", "Cannot read file properties");
                    }
                }
            } else {
                Log.d("selectSingleImageCallback", "targetContentResolver is null");
            }
        } else {
            Log.d("selectSingleImageCallback","No media selected");
        }

        selectSingleImageCallbackCpp(selectedUri, selectedFileName, selectedFileSize);
    }
    private native static void selectSingleImageCallbackCpp(Uri selectedUri, String selectedFileName, long selectedFileSize);

    /**
     * Reads the whole stream into memory in 8192-byte chunks; a 20000-byte file takes reads of
     * 8192, 8192 and 3616, then -1. Returns null when the stream is null or a read throws
     * IOException. targetContentResolver must be set by initializeByActivity first.
     */
    public static byte[] getByteArray(Uri fileURI) {
        byte[] fileByteArray = null;

        try (InputStream fileStream = targetContentResolver.openInputStream(fileURI)) {
            if (fileStream != null) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                byte [] buffer = new byte [8192];
                int readBytes;

                while ((readBytes = fileStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, readBytes);
                }

                fileByteArray = byteBuffer.toByteArray();
            } else {
                Log.d("selectSingleImageCallback", "Media has empty data");
            }
        } catch (IOException e) {
            Log.d("selectSingleImageCallback", "java.io.IOException: " + e.toString());
        }

        return fileByteArray;
    }

    /**
     * Returns false when initializeByActivity has not run. true means only that the picker was
     * launched; the choice arrives later in selectSingleImageCallback.
     */
    public static boolean selectSingleImageAsync() {
        if (selectSingleImageLauncher == null) {
            return false;
        } else {
            selectSingleImageLauncher.launch(
                    new PickVisualMediaRequest.Builder()
                            .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                            .build()
            );

            return true;
        }
    }
}
