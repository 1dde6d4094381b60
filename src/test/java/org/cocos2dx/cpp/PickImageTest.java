package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;

@RunWith(RobolectricTestRunner.class)
public class PickImageTest {
    AppActivity app;
    Intent picker;

    @Before
    public void launchPicker() throws Exception {
        app = Game.start();
        assertTrue(MediaSelector.selectSingleImageAsync());
        // The started intent is kept so that receiveResult can answer under the same request code
        // the launch used.
        picker = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void pickedImageReachesTheGameWithItsNameAndSize() {
        Uri uri = Uri.parse("content://com.android.providers.media.photopicker/media/1");
        byte[] image = {(byte) 0x89, 'P', 'N', 'G'};
        // The cursor gives true for moveToFirst, index 0 for DISPLAY_NAME and 1 for SIZE, cat.png
        // for any string, and the image length, 4, for any long.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return Arrays.asList(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE).indexOf(column);
            }

            @Override
            public String getString(int column) {
                return "cat.png";
            }

            @Override
            public long getLong(int column) {
                return image.length;
            }

            @Override
            public void close() {
            }
        });
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(app).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(Collections.singletonList("selectSingleImageCallbackCpp(content://com.android.providers.media.photopicker/media/1, cat.png, 4)"), Game.calls());
        // The registered stream must be read back byte for byte.
        assertArrayEquals(image, MediaSelector.getByteArray(uri));
    }

    @Test
    public void cancelledPickReachesTheGameEmpty() {
        shadowOf(app).receiveResult(picker, Activity.RESULT_CANCELED, null);

        assertEquals(Collections.singletonList("selectSingleImageCallbackCpp(null, , -1)"), Game.calls());
    }
}
