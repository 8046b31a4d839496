// Stand-in for Kuaishou's ad SDK (not served; obfuscated names kept as the app uses them).
package b.g.a.g;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps its state in memory, reports nothing and never reaches the network.
 */
public class c_2 {

    private static d_2 settings;
    private static WeakReference<Activity> resumed;
    private static double progress;

    private c_2() {
    }

    /** Starts the SDK with these settings. */
    public static synchronized void a(d_2 config) {
        settings = config;
    }

    /** The activity came to the front. */
    public static synchronized void r(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    /** The activity left the front. */
    public static synchronized void t(Activity activity) {
        if (resumed != null && resumed.get() == activity) {
            resumed = null;
        }
    }

    /** The user's progress, as reported by the app. */
    public static synchronized void u(double value) {
        progress = value;
    }

    /** Stops the SDK and drops its state. */
    public static synchronized void v() {
        settings = null;
        resumed = null;
        progress = 0;
    }
}
