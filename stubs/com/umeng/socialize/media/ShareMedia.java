// Stand-in for the Umeng share SDK (not served): what every shared item has, a title, a description and a thumbnail.
package com.umeng.socialize.media;

public abstract class ShareMedia {

    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** Whether there is something to send; a share of media without it fails. */
    public abstract boolean hasContent();
}
