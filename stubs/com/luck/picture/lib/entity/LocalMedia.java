// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), v2 and v3 members.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked item: where it came from, its local copies and what was done to it.
 */
public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final String mimeType;
    private String sandboxPath;
    private String cutPath;
    private boolean cut;
    private String compressPath;
    private boolean compressed;

    /**
     * @param path the picked item as the system picker named it (a content uri or a file path)
     */
    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The MIME type, under the older API's name. */
    public String getPictureType() {
        return mimeType;
    }

    /** The app's own readable copy, or null when none was made. */
    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * The most finished version there is: compressed, else cropped, else the sandbox copy, else
     * the picked path itself.
     */
    public String getAvailablePath() {
        if (compressed && compressPath != null) {
            return compressPath;
        }
        if (cut && cutPath != null) {
            return cutPath;
        }
        if (sandboxPath != null) {
            return sandboxPath;
        }
        return path;
    }
}
