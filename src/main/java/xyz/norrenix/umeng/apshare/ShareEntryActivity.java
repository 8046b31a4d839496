/*
 * Extends ShareCallbackActivity and adds nothing, so every behaviour comes from that library
 * class.
 */
package xyz.norrenix.umeng.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
    public ShareEntryActivity() {
    }
}
