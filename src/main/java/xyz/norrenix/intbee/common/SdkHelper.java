/*
 * Static entry points for statistics tracking, all sharing one static enabled flag. Every method
 * checks the flag first and returns at once when it is false.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;

/**
 * 统计 SDK 的封装，各方法目前不做任何处理
 */
public class SdkHelper {

    private static boolean enabled;

    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";

    public static void init(Context context) {
        if (!enabled) return;
    }

    public static void trackLaunch() {
        if (!enabled) return;
    }

    public static void trackExit() {
        if (!enabled) return;
    }

    public static void setUserId(String uuid) {
        if (!enabled) return;
    }

    public static void flush() {
        if (!enabled) return;
    }
}
