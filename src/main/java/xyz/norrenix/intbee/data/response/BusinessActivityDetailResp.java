/*
 * Holds the detail view of a business activity or task: its id, name, description, icon, images,
 * share URL, time window and status, plus a list of award tiers and a list of items. Most fields
 * map from snake_case keys through annotations. completedMode, detailMode, awards and items have
 * none, so they bind to keys with exactly their field names. The two nested bean types hold the
 * per-award and per-item rows, and either list is null when its key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;

public class BusinessActivityDetailResp extends BaseResponse {

    /**
     * completedMode and detailMode have no annotation, so they are read only from keys spelled
     * exactly completedMode and detailMode. Each stays 0 otherwise.
     */
    private int completedMode;
    @SerializedName("end_time")
    private long endTime;
    /**
     * The JSON key begin_status fills the field called taskStatus, and the getter and setter use
     * the taskStatus name. Renaming the field keeps the binding, but changing the key string
     * breaks it.
     */
    @SerializedName("begin_status")
    private int taskStatus;

    /**
     * The QR box image, share URL and the other strings below stay null when their keys are
     * missing, so callers should check them before loading or sharing.
     */
    @SerializedName("qr_box_img")
    private String qrBoxImg;

    @SerializedName("share_url")
    private String shareUrl;

    @SerializedName("task_desc")
    private String taskDesc;

    @SerializedName("task_icon")
    private String taskIcon;

    /**
     * The task id is a long. It matches the long task_id in the invite summary response, so ids
     * can be compared without narrowing.
     */
    @SerializedName("task_id")
    private long taskId;

    @SerializedName("task_img")
    private String taskImg;

    @SerializedName("task_name")
    private String taskName;

    /**
     * awards and items are bound by field name because they have no annotation. Their element
     * types are the nested AwardsBean and ItemsBean.
     */
    private List<AwardsBean> awards;
    private int detailMode;
    private List<ItemsBean> items;

    /**
     * Begin and end times are raw longs with no unit fixed here. No ordering between them is
     * checked.
     */
    @SerializedName("begin_time")
    private long beginTime;

    public List<AwardsBean> getAwards() {
        return awards;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public int getCompletedMode() {
        return completedMode;
    }

    public int getDetailMode() {
        return detailMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getQrBoxImg() {
        return qrBoxImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskImg() {
        return taskImg;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setAwards(List<AwardsBean> awards) {
        this.awards = awards;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCompletedMode(int completedMode) {
        this.completedMode = completedMode;
    }

    public void setDetailMode(int detailMode) {
        this.detailMode = detailMode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setQrBoxImg(String qrBoxImg) {
        this.qrBoxImg = qrBoxImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskImg(String taskImg) {
        this.taskImg = taskImg;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * One award tier: an amount, an id, a name, a description and a task count. Unlike the nested
     * classes in AppThemeResp, it is not Serializable, so it cannot go into a Bundle as a
     * Serializable extra.
     */
    public static class AwardsBean {

        @SerializedName("award_amount")
        private double awardAmount;

        @SerializedName("award_id")
        private long awardId;

        @SerializedName("item_desc")
        private String itemDesc;

        @SerializedName("item_name")
        private String itemName;

        /**
         * The task count is an int that this class does not check. Its link to the award amount is
         * left to the code that uses it.
         */
        @SerializedName("task_count")
        private int taskCount;

        public double getAwardAmount() {
            return awardAmount;
        }

        public long getAwardId() {
            return awardId;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getItemName() {
            return itemName;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public void setAwardAmount(double awardAmount) {
            this.awardAmount = awardAmount;
        }

        public void setAwardId(long awardId) {
            this.awardId = awardId;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }
    }

    /**
     * One activity item: an id, a name, a description and an invite limit. Like AwardsBean, it is
     * not Serializable.
     */
    public static class ItemsBean {

        @SerializedName("item_desc")
        private String itemDesc;

        @SerializedName("item_id")
        private long itemId;

        @SerializedName("item_name")
        private String itemName;

        /**
         * The invite limit reads as 0 when its key is absent. This class does not say whether 0
         * means no invites are allowed or no limit is set.
         */
        @SerializedName("limit_total_invite")
        private int limitTotalInvite;

        public String getItemDesc() {
            return itemDesc;
        }

        public long getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getLimitTotalInvite() {
            return limitTotalInvite;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setLimitTotalInvite(int limitTotalInvite) {
            this.limitTotalInvite = limitTotalInvite;
        }
    }
}
