// Stand-in for the ByteDance account open SDK (not served): a request from the platform to this app.
package com.bytedance.sdk.account.common.model;

public abstract class BaseReq {
}
