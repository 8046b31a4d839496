/*
 * Writes to Android's Log only while the static enabled flag is true, using a fixed default tag or
 * a given one. The long info variants route through logChunked, which splits a long message into
 * pieces so each Log.i call stays short.
 */
package xyz.norrenix.intbee.common;

import android.util.Log;

public class IntLog {

    public static final String DEFAULT_TAG = "IntBee--";
    public static boolean enabled = false;

    public final static void debug(String msg) {
        if (enabled) {
            Log.d(DEFAULT_TAG, msg);
        }
    }

    public static final void error(String msg) {
        if (enabled) {
            Log.e(DEFAULT_TAG, msg);
        }
    }

    public static final void errorTag(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static final void infoLong(String msg) {
        if (enabled) {
            logLongTag(DEFAULT_TAG, msg);
        }
    }

    public static final void infoLongTag(String tag, String msg) {
        if (enabled) {
            logLongTag(tag, msg);
        }
    }

    public static final void verbose(String msg) {
        if (enabled) {
            Log.v(DEFAULT_TAG, msg);
        }
    }

    public static final void verboseTag(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void logLongTag(String tag, String msg) {
        logChunked(tag, msg, 3000);
    }

    /**
     * Logs whether or not enabled is set. With showCount 3000, a 7000-character message is logged
     * as 3000, then recursively 3000 and 1000. An exactly 6000-character message is logged as two
     * pieces of 3000, since a remainder equal to showCount is logged directly.
     */
    public static void logChunked(String tag, String msg, int showCount) {
        if (msg.length() > showCount) {
            Log.i(tag, msg.substring(0, showCount));
            if (msg.length() - showCount > showCount) {
                logChunked(tag, msg.substring(showCount, msg.length()), showCount);
            } else {
                Log.i(tag, msg.substring(showCount, msg.length()));
            }
        } else {
            Log.i(tag, msg);
        }
    }

    public static final void warn(String msg) {
        if (enabled) {
            Log.w(DEFAULT_TAG, msg);
        }
    }

    public static final void warnTag(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }
}
