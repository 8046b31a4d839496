/*
 * Pairs a name string with a boolean "head" flag; the flag is false when absent.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class SearchHisResp extends BaseResponse {
    private String name;
    private boolean head;

    public String getName() {
        return name;
    }

    public boolean isHead() {
        return head;
    }
}
