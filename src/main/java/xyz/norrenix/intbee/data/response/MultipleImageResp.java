/*
 * Wraps the string list under the key "urls"; the list is null, not empty, if that key is missing.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class MultipleImageResp extends BaseResponse {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
