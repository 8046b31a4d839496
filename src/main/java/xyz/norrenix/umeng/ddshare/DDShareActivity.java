/*
 * Extends DingCallBack and adds nothing, so every behaviour comes from that library class.
 */
package xyz.norrenix.umeng.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
    public DDShareActivity() {
    }
}
