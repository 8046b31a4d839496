/*
 * Reports screen metrics and converts between dp and px. Full physical size is read once from the
 * application's default display and cached. Per-call width and height use the display's reported
 * size, and the status bar height is read through reflection.
 */
package xyz.norrenix.intbee.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.util.DimensionKt;

public class ScreenUtils {

    public static int dpToPx(Context context, float dp){
        return DimensionKt.dpToPx(context, dp);
    }

    /**
     * Filled on first use and never refreshed, so later rotation or display changes are not
     * reflected.
     */
    private static kotlin.Pair<Integer, Integer> cachedScreenSize;

    public static kotlin.Pair<Integer, Integer> getScreenSize() {
        if (cachedScreenSize != null) {
            return cachedScreenSize;
        }

        // Uses the application context, so no Activity is needed.
        WindowManager wm = (WindowManager)IntbeeApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display, including system bar areas.
        wm.getDefaultDisplay().getRealMetrics(dm);
        cachedScreenSize = new kotlin.Pair<>(dm.widthPixels, dm.heightPixels);
        return cachedScreenSize;
    }

    public static int getScreenHeight(Context context) {
        Point size = getRealSize(context);
        return size.y;
    }

    /**
     * Display.getSize can leave out system decoration areas, so this may be smaller than
     * getScreenSize.
     */
    private static Point getRealSize(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getScreenWidth(Context context) {
        Point size = getRealSize(context);
        return size.x;
    }

    /**
     * Looks up the internal dimen ID by reflection and resolves it through the caller's resources.
     * Any failure returns 0.
     */
    public static int getStatusBarHeight(Context context){
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(obj);
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int pxToDp(Context context, float px) {
        return DimensionKt.pxToDp(context, px);
    }
}
