/*
 * Write-only request built from a description, an image list and a tag list; setters keep each
 * list by reference, so later changes to it show in the request.
 */
package xyz.norrenix.intbee.data.request;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class AddWishCardReq extends BaseRequest {
    private String description;
    private List<String> images;
    private List<String> tags;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
