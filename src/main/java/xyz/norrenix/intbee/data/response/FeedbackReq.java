/*
 * Holds a content string set at construction and an integer type that is 0 until setType is
 * called; only content has a getter.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class FeedbackReq extends BaseResponse {
    private String content;
    private int type;

    public FeedbackReq(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
