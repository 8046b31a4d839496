// Stand-in for the Qiniu SDK's ResponseInfo (com.qiniu.android.http).
package com.qiniu.android.http;

/**
 * How one upload ended: the HTTP status, or one of the negative codes for failures that never
 * reached a usable answer, with the server's request id and error text when there were any.
 */
public final class ResponseInfo {
    public static final int NetworkError = -1;
    public static final int Cancelled = -2;
    public static final int InvalidFile = -3;
    public static final int InvalidArgument = -4;
    public static final int InvalidToken = -5;
    public static final int ZeroSizeFile = -6;

    public final int statusCode;
    public final String reqId;
    public final String host;
    public final String error;

    public ResponseInfo(int statusCode, String reqId, String host, String error) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.host = host;
        this.error = error;
    }

    /** True when the server stored the file. */
    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", reqId:" + reqId + ", host:" + host + ", error:" + error + "}";
    }
}
