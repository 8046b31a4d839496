/*
 * Carries a numeric API error code together with a message as an unchecked exception, and adds
 * helpers that classify the code.
 */
package xyz.norrenix.intbee.network.error;

import android.text.TextUtils;

import xyz.norrenix.intbee.network.ErrorCodes;

public class ApiException extends RuntimeException {

  public static final int CODE_401 = 401;

  public static final int CODE_3001 = 3001;
  public static final int CODE_3002 = 3002;
  public static final int CODE_3003 = 3003;
  public static final int CODE_3004 = 3004;

  public static final int CODE_2003000 = 2003000;
  public static final int CODE_2003011 = 2003011;
  public static final int CODE_2003025 = 2003025;
  public static final int CODE_2002000 = 2002000;

  public static final int CODE_NEG_9999 = -9999;
  public static final int CODE_NEG_9998 = -9998;
  public static final int CODE_NEG_9997 = -9997;

  private int code;

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  /**
   * 判断错误码是否为 -9998 或 -9997
   */
  public static boolean isNetworkError(Throwable throwable) {
    // Any other Throwable, and null, fails the instanceof check and so is not treated as a network
    // error.
    if (throwable instanceof ApiException) {
      int code = ((ApiException) throwable).getCode();
      return code == ApiException.CODE_NEG_9998
          || code == ApiException.CODE_NEG_9997;
    }
    return false;
  }

  public int getCode() {
    return code;
  }

  /**
   * The decision rests entirely on ErrorCodes.isRetryableCode, so this method's answer follows
   * that check rather than any code list in this class.
   */
  public boolean isAuthError() {
    return ErrorCodes.isRetryableCode(code);
  }

  public void setCode(int code) {
    this.code = code;
  }

  @Override
  public String getMessage() {
    // A null or empty message from the constructor is replaced with a fixed Chinese fallback text,
    // so callers that display the message never receive null or blank text.
    String message = super.getMessage();
    if (TextUtils.isEmpty(message)) {
      message = "未知错误";
    }
    return message;
  }
}
