// Stand-in for the Douyin open SDK (not served): a response from the platform.
package com.bytedance.sdk.open.aweme.common.model;

/**
 * Of the same shape as the account SDK's, so either handler can be given it.
 */
public abstract class BaseResp extends com.bytedance.sdk.account.common.model.BaseResp {
}
