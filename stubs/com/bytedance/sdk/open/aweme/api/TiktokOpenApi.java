// Stand-in for the TikTok open SDK (not served): reads the platform's answer from an intent.
package com.bytedance.sdk.open.aweme.api;

import android.content.Intent;

import com.bytedance.sdk.account.common.api.BDApiEventHandler;

public interface TiktokOpenApi {

    boolean handleIntent(Intent intent, BDApiEventHandler handler);
}
