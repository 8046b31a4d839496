/*
 * Stand-in for the app's back end (README): an error answer. A handler throws it to answer the
 * envelope {code, message} with a non-zero code, the way the real back end refuses a request.
 */
package backend;

final class Reply extends RuntimeException {
    final int code;

    Reply(int code, String message) {
        super(message, null, false, false);
        this.code = code;
    }
}
