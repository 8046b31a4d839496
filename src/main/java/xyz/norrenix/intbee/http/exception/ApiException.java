/*
 * Unchecked exception that carries a numeric error code next to the message, with two checks that
 * group the token codes into access-token and refresh-token failures.
 */
package xyz.norrenix.intbee.http.exception;

public class ApiException extends RuntimeException {
    public static final int NO_SERVE_ERROR = -9999;
    public static final int NETWORK_ERROR = -9998;
    public static final int ACCESS_TOKEN_INVALID = 3001;
    public static final int ACCESS_TOKEN_EXPIRE = 3002;
    public static final int REFRESH_TOKEN_INVALID = 3003;
    public static final int REFRESH_TOKEN_EXPIRE = 3004;

    private int errorCode;

    public ApiException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * True for 3001 or 3002. For example, code 3002 gives true here and false from
     * isReFreshTokenInvalid, while 3003 gives the reverse.
     */
    public boolean isAccessTokenInvalid() {
        return errorCode == ACCESS_TOKEN_INVALID || errorCode == ACCESS_TOKEN_EXPIRE;
    }

    public boolean isReFreshTokenInvalid() {
        return errorCode == REFRESH_TOKEN_INVALID || errorCode == REFRESH_TOKEN_EXPIRE;
    }
}
