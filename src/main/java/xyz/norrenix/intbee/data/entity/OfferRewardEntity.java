/*
 * Gson-mapped reward task with title, description, images, blogger requirements, end time, welfare
 * codes and a mode_tags string. isCutOff inverts apply_flag, and the isInclude methods test
 * mode_tags for the substrings "cpm", "cpp" and "cps".
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * 悬赏
 *
 */

public class OfferRewardEntity extends BaseEntity {

    @SerializedName("blogger_ask") private String bloggerAsk;

    @SerializedName("card_id") private long cardId;

    @SerializedName("end_time") private long endTime;

    @SerializedName("task_desc") private String taskDesc;

    @SerializedName("task_image") private List<String> taskImages;

    @SerializedName("title") private String title;
    /**
     * Starts as true, and because the class has a no-argument constructor, Gson keeps that value
     * when the JSON has no apply_flag; in that case isCutOff returns false.
     */
    @SerializedName("apply_flag") private boolean haveApplyChance = true;//是否可接
    @SerializedName("welfares") private List<Integer> welfares;
    @SerializedName("mode_tags") private String modeTags;

    public boolean isCutOff() {
        return !haveApplyChance;
    }

    /**
     * Tests for a substring anywhere in the tag string, so "cpm,cps" makes both isIncludeCpm and
     * isIncludeCps true. modeTags must be non-null before any of the three checks is called.
     */
    public boolean isIncludeCpm() {
        return modeTags.contains("cpm");
    }

    public boolean isIncludeCpp() {
        return modeTags.contains("cpp");
    }

    public boolean isIncludeCps() {
        return modeTags.contains("cps");
    }

    public String getBloggerAsk() {
        return bloggerAsk;
    }

    public long getCardId() {
        return cardId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public List<String> getTaskImages() {
        return taskImages;
    }

    public String getTitle() {
        return title;
    }

    public void setBloggerAsk(String bloggerAsk) {
        this.bloggerAsk = bloggerAsk;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskImages(List<String> taskImages) {
        this.taskImages = taskImages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
