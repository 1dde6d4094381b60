// Stand-in for the activity-result library's photo-picker contract: it asks the system photo picker for
// one item of the requested type and reads the picked item's Uri, or null when nothing was picked.
package d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import c.PickVisualMediaRequest;

public class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {
    public static final class ImageOnly {
        public static final ImageOnly INSTANCE = new ImageOnly();
        final String mimeType = "image/*";
    }

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        // Always ACTION_PICK_IMAGES; the library falls back to document picking where that picker
        // is unavailable.
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(input.getMediaType().mimeType);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
