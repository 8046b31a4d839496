/*
 * Feedback request with a type string, content text and an image list; unlike most requests here
 * every field has both a getter and a setter, so the values can be read back before sending.
 */
package xyz.norrenix.intbee.data.request;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class FeedbackV2Req extends BaseRequest {
    private String type;
    private String content;
    private List<String> images;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
