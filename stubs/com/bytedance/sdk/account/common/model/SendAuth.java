// Stand-in for the ByteDance account open SDK (not served): the answer to an authorisation.
package com.bytedance.sdk.account.common.model;

public class SendAuth {

    private SendAuth() {
    }

    public static class Response extends BaseResp {

        public String authCode;

        @Override
        public int getType() {
            return 2;
        }
    }
}
