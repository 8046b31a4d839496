// Stand-in for the ByteDance AppLog SDK (not served): keeps its state in memory, reports nothing.
package com.bytedance.applog;

import android.content.Context;

/**
 * Never reaches the network.
 */
public class AppLog {

    private static InitConfig config;
    private static String userUniqueId;

    private AppLog() {
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static synchronized void setUserUniqueID(String id) {
        userUniqueId = id;
    }
}
