// Stand-in for the GeeTest GT3 captcha SDK (not served): why the captcha failed.
package com.geetest.sdk;

public class GT3ErrorBean {

    private final String errorCode;
    private final String errorDesc;

    GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode=" + errorCode + ", errorDesc=" + errorDesc + "}";
    }
}
