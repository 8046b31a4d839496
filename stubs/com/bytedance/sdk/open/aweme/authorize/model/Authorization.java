// Stand-in for the Douyin open SDK (not served): an authorisation request and its answer.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    private Authorization() {
    }

    public static class Request extends BaseReq {

        /** Comma-separated scopes the user is asked for. */
        public String scope;
        public String optionalScope1;
        public String state;
    }

    public static class Response extends BaseResp {

        /** Null unless the user allowed the authorisation. */
        public String authCode;
        public String state;

        @Override
        public int getType() {
            return 2;
        }
    }
}
