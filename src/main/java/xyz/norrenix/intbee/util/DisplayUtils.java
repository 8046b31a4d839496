/*
 * Every method is a one-line static forward, so its result, units and rounding are those of the
 * method it calls.
 */
package xyz.norrenix.intbee.util;

import android.content.Context;

import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.ScreenUtils;

/** The screen measures under the names the screens call, taken from ScreenUtils and CommonUtils. */
public class DisplayUtils {

    /**
     * Unlike dpToPx and dipToPx, this one goes through CommonUtils rather than ScreenUtils.
     */
    public static int dp2px(Context context, float dp) {
        return CommonUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    /**
     * Same call as dpToPx.
     */
    public static int dipToPx(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }
}
