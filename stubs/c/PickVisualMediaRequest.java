// Stand-in for the activity-result library's photo-picker request (see d.PickVisualMedia).
package c;

import d.PickVisualMedia;

public class PickVisualMediaRequest {
    private PickVisualMedia.ImageOnly mediaType;

    public PickVisualMedia.ImageOnly getMediaType() {
        return mediaType;
    }

    public static class Builder {
        /**
         * Each build() returns this same request, whereas the androidx builder makes a new one.
         */
        private final PickVisualMediaRequest request = new PickVisualMediaRequest();

        public Builder setMediaType(PickVisualMedia.ImageOnly mediaType) {
            request.mediaType = mediaType;
            return this;
        }

        public PickVisualMediaRequest build() {
            return request;
        }
    }
}
