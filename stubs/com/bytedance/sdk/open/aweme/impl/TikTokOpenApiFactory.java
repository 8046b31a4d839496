// Stand-in for the TikTok open SDK (not served): no TikTok client exists, so no intent holds its answer.
package com.bytedance.sdk.open.aweme.impl;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.account.common.api.BDApiEventHandler;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;

/**
 * Nothing is ever sent to TikTok; handleIntent reports each intent as an error intent.
 */
public class TikTokOpenApiFactory {

    private TikTokOpenApiFactory() {
    }

    public static TiktokOpenApi create(Activity activity) {
        return new TiktokOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, BDApiEventHandler handler) {
                if (handler != null) {
                    handler.onErrorIntent(intent);
                }
                return false;
            }
        };
    }
}
