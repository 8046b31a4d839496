/*
 * Request body carrying one slug, set through its only setter.
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class AddColumnReq extends BaseRequest {
    private String slug;

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
