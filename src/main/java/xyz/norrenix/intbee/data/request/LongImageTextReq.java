/*
 * Request built from a title, a cover string and a list of LongContent items, each stored by
 * reference through its setter.
 */
package xyz.norrenix.intbee.data.request;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;
import xyz.norrenix.intbee.data.entity.LongContent;

public class LongImageTextReq extends BaseRequest {
    private String title;
    private String cover;
    private List<LongContent> content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setContent(List<LongContent> content) {
        this.content = content;
    }
}
