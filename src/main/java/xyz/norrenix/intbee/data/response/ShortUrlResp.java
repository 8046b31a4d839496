/*
 * Carries a short URL string under the lowercase key shorturl, which is matched by the field name.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class ShortUrlResp extends BaseResponse {

    String shorturl;

    public String getShorturl() {
        return shorturl;
    }

    public void setShorturl(String shorturl) {
        this.shorturl = shorturl;
    }
}
