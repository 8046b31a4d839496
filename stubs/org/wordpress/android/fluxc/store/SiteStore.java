// Stand-in for WordPress FluxC's SiteStore (org.wordpress.android.fluxc.store), as far as fluxc.utils uses it.
package org.wordpress.android.fluxc.store;

/**
 * The site store; here only its error types.
 */
public final class SiteStore {

    private SiteStore() {
    }

    public enum SiteErrorType {
        GENERIC_ERROR,
        INVALID_RESPONSE
    }

    /** A site error: its type and message. */
    public static class SiteError {
        public final SiteErrorType type;
        public final String message;

        public SiteError(SiteErrorType type, String message) {
            this.type = type;
            this.message = message;
        }
    }
}
