/*
 * Write-only comment request: callers fill type, anonymous, message, remark, uuid and images
 * through setters, and with no getters only serialization reads the values.
 */
package xyz.norrenix.intbee.data.request;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class AddCommentReq extends BaseRequest {
    private int type;
    /**
     * anonymous is an int flag rather than a boolean; it stays 0 unless set.
     */
    private int anonymous;
    private String message;
    private String remark;
    private String uuid;
    private List<String> images;

    public void setType(int type) {
        this.type = type;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
