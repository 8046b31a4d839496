/*
 * Request wrapping a list of LabelEntity objects under the tags field; the list is stored by
 * reference.
 */
package xyz.norrenix.intbee.data.request;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;
import xyz.norrenix.intbee.data.entity.LabelEntity;

public class AddLabelReq extends BaseRequest {
    private List<LabelEntity> tags;

    public void setTags(List<LabelEntity> tags) {
        this.tags = tags;
    }
}
