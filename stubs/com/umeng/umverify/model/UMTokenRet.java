// Stand-in for the Umeng carrier one-click verify SDK (not served): a token result, read from its JSON text.
package com.umeng.umverify.model;

public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
