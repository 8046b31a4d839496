// Stand-in for WordPress utils' MediaFile (org.wordpress.android.util.helpers), not served.
package org.wordpress.android.util.helpers;

/** A media item placed in the editor. */
public class MediaFile {
    private String mediaId;
    private long id;
    private String fileName;
    private String fileURL;
    private String mimeType;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * No getters for id, file name or MIME type, unlike WordPress utils' MediaFile.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
