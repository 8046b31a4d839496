/*
 * Holds the requirements part of a task card as Gson fills it from JSON, covering platform and fan
 * conditions, description, images, apply guides and creative material. The task images arrive as a
 * single string, and getTaskImages splits it through CommonUtils on the first call and caches the
 * list. The creative getters fall back to empty values when no creative block was sent.
 */
package xyz.norrenix.intbee.data.entity.cardtask;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * 任务信息
 */
public class TaskInfo implements Serializable {

    @SerializedName("platform")
    private String platformAsk;
    @SerializedName("territory")
    private List<String> territories;
    @SerializedName("platform_condition_list")
    private List<PlatformFansCondition> platformFansConditions;
    @SerializedName("task_desc")
    private String taskDesc;
    @SerializedName("task_image")
    private String taskImages;
    @SerializedName("task_desc_item")
    private List<DescItem> descItems;

    @SerializedName("is_quotation")
    private boolean isQuotation;
    @SerializedName("allow_apply_guide")
    private List<String> applyGuides;
    @SerializedName("creative_info")
    private CreativeInfo creativeInfo;

    /**
     * Cache of taskImages split into a list, filled on the first getTaskImages call and reused
     * after that.
     */
    private ArrayList<String> covertTaskImages;

    private String getTaskImageStr() {
        return taskImages;
    }

    public List<String> getApplyGuides() {
        return applyGuides;
    }

    /**
     * This getter and the next two return an empty string or 0 when no creative block was sent,
     * and otherwise return the block's values as parsed.
     */
    public String getCreativeCopywriter() {
        if (creativeInfo == null) {
            return "";
        }
        return creativeInfo.copywriter;
    }

    public String getCreativeCopywriterLink() {
        if (creativeInfo == null) {
            return "";
        }
        return creativeInfo.link;
    }

    public int getCreativeCopywriterLinkType() {
        if (creativeInfo == null) {
            return 0;
        }
        return creativeInfo.linkType;
    }

    /**
     * Returns the block's own list, not a copy. When no block was sent the result is an immutable
     * empty list, so callers must not add to it.
     */
    public List<String> getCreativeImages() {
        if (creativeInfo == null) {
            return Collections.emptyList();
        }
        return creativeInfo.images;
    }

    public List<DescItem> getDescItems() {
        return descItems;
    }

    public String getPlatformAsk() {
        return platformAsk;
    }

    public List<PlatformFansCondition> getPlatformFansConditions() {
        return platformFansConditions;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    /**
     * Splits the raw image string only once; later calls return the same cached list object.
     */
    public ArrayList<String> getTaskImages() {
        if (covertTaskImages == null) {
            covertTaskImages = CommonUtils.splitImages(taskImages);
        }
        return covertTaskImages;
    }

    public List<String> getTerritories() {
        return territories;
    }

    public boolean isQuotation() {
        return isQuotation;
    }

    /**
     * Its items are read from the JSON key "itmes" exactly as spelled, and default to an immutable
     * empty list when that key is absent.
     */
    public static class DescItem implements Serializable {
        @SerializedName("title")
        public String title = "";
        @SerializedName("itmes")
        public List<String> items = Collections.emptyList();
    }

    /**
     * getFansCount boxes a primitive int and never returns null, whereas level stays null when the
     * key is absent.
     */
    public static class PlatformFansCondition implements Serializable {
        @SerializedName("name")
        private String name;
        // -1 表示全量
        @SerializedName("fans_count")
        private int fansCount;
        @SerializedName("level")
        private Integer level;

        public Integer getFansCount() {
            return fansCount;
        }

        public Integer getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The defaults apply when Gson builds a block whose keys are missing, so the getters give
     * empty values rather than null in that case.
     */
    public static class CreativeInfo implements Serializable {
        @SerializedName("images")
        private List<String> images = Collections.emptyList();
        @SerializedName("copywriter")
        private String copywriter = "";
        @SerializedName("link")
        private String link = "";
        @SerializedName("link_type")
        private int linkType;

        public String getCopywriter() {
            return copywriter;
        }

        public List<String> getImages() {
            return images;
        }

        public String getLink() {
            return link;
        }

        public int getLinkType() {
            return linkType;
        }
    }
}
