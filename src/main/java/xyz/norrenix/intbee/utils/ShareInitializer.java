package xyz.norrenix.intbee.utils;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

/**
 * Starts the share SDK for the main screen, so the share and sign-in pages find it ready.
 */
public final class ShareInitializer {

    private ShareInitializer() {
    }

    public static void init(Context context) {
        UMShareAPI.get(context);
    }
}
