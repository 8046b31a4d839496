// Stand-in for the Douyin open SDK (not served): a request between the platform and this app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
