// Stand-in for the Umeng share SDK (not served): a share reports onStart, then an error.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.ShareMedia;

/**
 * No share client can be reached here; only a test's own call to setAnswerForTests sets another ending.
 */
public class ShareAction {

    /** How a share ends. */
    public enum Answer { ERROR, RESULT, CANCEL }

    private static Answer answer = Answer.ERROR;

    private final Activity activity;
    private UMShareListener callback;
    private SHARE_MEDIA platform;
    private String text;
    private ShareMedia media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: how the next shares end. */
    public static void setAnswerForTests(Answer testAnswer) {
        answer = testAnswer;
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
        switch (answer) {
            case RESULT:
                callback.onResult(platform);
                break;
            case CANCEL:
                callback.onCancel(platform);
                break;
            default:
                callback.onError(platform, new Throwable("share client not available"));
                break;
        }
    }
}
