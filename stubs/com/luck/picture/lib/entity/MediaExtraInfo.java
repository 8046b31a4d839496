// Stand-in for PictureSelector's MediaExtraInfo (com.luck.picture.lib.entity).
package com.luck.picture.lib.entity;

/**
 * Facts read from a video; here its saved thumbnail frame.
 */
public class MediaExtraInfo {
    private final String videoThumbnail;

    public MediaExtraInfo(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    /** Path of the saved first-frame JPEG, or null when no frame could be read. */
    public String getVideoThumbnail() {
        return videoThumbnail;
    }
}
