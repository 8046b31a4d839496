// Stand-in for the Douyin open SDK (not served): authorisation and sharing through the Douyin app.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public interface DouYinOpenApi {

    boolean authorize(Authorization.Request request);

    boolean share(Share.Request request);

    boolean isShareSupportFileProvider();

    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
