// Stand-in for WordPress FluxC's BaseRequest (org.wordpress.android.fluxc.network), as far as fluxc.utils uses it.
package org.wordpress.android.fluxc.network;

/**
 * A network request; here only its error types.
 */
public abstract class BaseRequest {

    /** What went wrong on the network side, independent of the endpoint. */
    public enum GenericErrorType {
        INVALID_RESPONSE,
        UNKNOWN
    }

    /**
     * An error from a request: a generic type, when one is known, and a message.
     */
    public static class BaseNetworkError {
        public GenericErrorType type;
        public String message;

        public BaseNetworkError(GenericErrorType type, String message) {
            this.type = type;
            this.message = message;
        }

        /** True when the error carries a generic type. */
        public boolean isGeneric() {
            return type != null;
        }
    }
}
