/*
 * Response carrying one html string, with no annotation on the field, returned exactly as set.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class OrderAlipayResp extends BaseResponse {
    String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
