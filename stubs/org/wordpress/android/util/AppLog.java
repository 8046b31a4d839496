// Stand-in for WordPress utils' AppLog (org.wordpress.android.util), as far as fluxc.utils uses it.
package org.wordpress.android.util;

/**
 * Log categories.
 */
public final class AppLog {

    private AppLog() {
    }

    /** The area a log message belongs to. */
    public enum T {
        API
    }
}
