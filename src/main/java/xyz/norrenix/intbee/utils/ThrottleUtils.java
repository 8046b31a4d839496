/*
 * Static pass-through to ClickThrottle's rapid-click checks, giving Java callers a simple entry
 * point.
 */
package xyz.norrenix.intbee.utils;

import xyz.norrenix.intbee.util.ClickThrottle;

public class ThrottleUtils {
    public static boolean isAllowed() {
        return ClickThrottle.isRapidClick();
    }

    public static boolean isAllowedWithin(long timeMillis) {
        return ClickThrottle.isRapidClickWithin(timeMillis);
    }
}
