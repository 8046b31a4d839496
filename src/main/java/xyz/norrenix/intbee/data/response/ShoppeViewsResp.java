/*
 * Adds one int, views, which is mapped by its field name, read or replaced through its getter and
 * setter, and 0 when missing.
 */
package xyz.norrenix.intbee.data.response;

import xyz.norrenix.intbee.data.BaseResponse;

public class ShoppeViewsResp extends BaseResponse {
    /**
     * 浏览量
     */
    private int views;

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
