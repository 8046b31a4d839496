// Stand-in for the Douyin open SDK (not served): a share request and its answer.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Plain field holders for a share request and its answer, whose type 4 is what
 * DouYinOpenApiFactory's handleIntent answers a share with.
 */
public class Share {

    private Share() {
    }

    public static class Request extends BaseReq {

        public MediaContent mMediaContent;
        public MicroAppInfo mMicroAppInfo;
        public String mState;
        public String mClientKey;
    }

    public static class Response extends BaseResp {

        public int subErrorCode;
        public String state;

        @Override
        public int getType() {
            return 4;
        }
    }
}
