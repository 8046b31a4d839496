/*
 * Groups the tag payloads. Add carries a tag name, Update extends it with tag_id, and Delete
 * carries only tag_id. SetTag targets one open_id and can add and remove tags in one request. Each
 * direction is given as a Tag holding a tagid_list.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatTagReq extends BaseRequest {
    public static class Add extends BaseRequest {
        @SerializedName("tag_name")
        private String tagName;

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    /**
     * Subclasses Add, so the tag name and tag_id are sent together.
     */
    public static class Update extends Add {
        @SerializedName("tag_id")
        private int tagId;

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }
    }

    public static class Delete extends BaseRequest {
        @SerializedName("tag_id")
        private int tagId;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }
    }

    /**
     * Either side may be left null when only tagging or only untagging is wanted.
     */
    public static class SetTag extends BaseRequest {
        @SerializedName("open_id")
        private String openId;
        private Tag tagging;
        private Tag untagging;

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setTagging(Tag tagging) {
            this.tagging = tagging;
        }

        public void setUntagging(Tag untagging) {
            this.untagging = untagging;
        }
    }

    /**
     * Wraps the tag id list under tagid_list and is used for both the tagging and untagging sides.
     */
    public static class Tag implements Serializable {
        @SerializedName("tagid_list")
        private List<Integer> tagidList;

        public void setTagidList(List<Integer> tagidList) {
            this.tagidList = tagidList;
        }
    }
}
