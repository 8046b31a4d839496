// Stand-in for the privacy-compliance monitor SDK (not served; obfuscated names kept as the app uses them).
package b.l.a.b.a;

import android.app.Application;

/**
 * Watches nothing and writes no report; keeps, in memory, its settings and whether the user has agreed
 * to the privacy policy.
 */
public class c_2 {

    private Application application;
    private d_2 settings;
    private boolean agreed;

    private c_2() {
    }

    /** Holder of the one monitor. */
    public static class a_2 {

        public static final c_2 f = new c_2();

        private a_2() {
        }
    }

    /** Starts the monitor for this application. */
    public synchronized void g(Application application, d_2 settings) {
        this.application = application;
        this.settings = settings;
    }

    /** The user has agreed to the privacy policy. */
    public synchronized void o() {
        agreed = true;
    }
}
