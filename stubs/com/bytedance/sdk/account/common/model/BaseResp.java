// Stand-in for the ByteDance account open SDK (not served): a response from the platform; errorCode 0 means done.
package com.bytedance.sdk.account.common.model;

public abstract class BaseResp {

    public int errorCode;
    public String errorMsg;

    /** 2 for an authorisation, 4 for a share. */
    public abstract int getType();
}
