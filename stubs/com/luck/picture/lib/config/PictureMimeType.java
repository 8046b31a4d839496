// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), v2 and v3 members.
package com.luck.picture.lib.config;

/**
 * Media kinds and MIME type checks.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The picker choice for images only (the older API's name for it). */
    public static int ofImage() {
        return SelectMimeType.TYPE_IMAGE;
    }

    /** True for a video MIME type such as "video/mp4". */
    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
