/*
 * Generic list holder; Gson needs a TypeToken with a concrete T, or JSON objects in the list parse
 * as maps.
 */
package xyz.norrenix.intbee.data.response;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class TagsResp<T> extends BaseResponse {
    private List<T> tags;

    public List<T> getTags() {
        return tags;
    }
}
