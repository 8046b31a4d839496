/*
 * Only a container for the screen-facing subtype of the network ApiException; the private
 * constructor means the outer class is never instantiated.
 */
package xyz.norrenix.intbee.network;

/**
 * Holds the error type that ApiCallback hands to its screens.
 */
public final class ApiResponses {

    private ApiResponses() {
    }

    public static class ApiException extends xyz.norrenix.intbee.network.error.ApiException {

        public ApiException(int code, String message) {
            super(code, message);
        }

        /**
         * An exception already of this subtype is returned as is; any other is copied by code and
         * message only, so its cause is not carried over.
         */
        static ApiException from(xyz.norrenix.intbee.network.error.ApiException e) {
            return e instanceof ApiException ? (ApiException) e : new ApiException(e.getCode(), e.getMessage());
        }
    }
}
