// Stand-in for the Umeng share SDK (not served): a share reports onStart, then success when well formed, else an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.ShareMedia;

/**
 * No share client can be reached here: the content goes nowhere, but a share that names a platform
 * and has something to send (text or media with content) ends in onResult, any other in onError.
 */
public class ShareAction {

    private final Activity activity;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private String text;
    private ShareMedia media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(ShareMedia media) {
        this.media = media;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        boolean hasText = text != null && !text.trim().isEmpty();
        if (platform != null && (hasText || media != null && media.hasContent())) {
            callback.onResult(platform);
        } else {
            callback.onError(platform, new Throwable(platform == null ? "no platform" : "nothing to share"));
        }
    }
}
