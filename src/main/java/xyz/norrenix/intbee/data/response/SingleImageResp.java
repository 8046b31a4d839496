/*
 * Exposes one string from the key "url", null if absent.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class SingleImageResp extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
