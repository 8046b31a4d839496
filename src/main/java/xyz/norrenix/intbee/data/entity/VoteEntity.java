/*
 * Maps a vote activity from JSON into plain fields, and exposes each one through a getter and a
 * setter. The fields cover the activity id and status, the shop and vote names, a description,
 * begin, end and creation times, the first prize name, a product image, and two int flags. Gson
 * fills the fields through their serialized names; the setters let other code build or change an
 * instance by hand.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class VoteEntity extends BaseEntity {

    @SerializedName("activity_id")
    private long activityId;
    @SerializedName("shop_name")
    private String shopName;
    /**
     * The status is an int code, and nothing in this class interprets it.
     */
    @SerializedName("activity_status")
    private int activityStatus;
    @SerializedName("begin_time")
    private long beginTime;
    /**
     * This field has no annotation, so Gson reads it from the JSON key "description", which
     * matches its own name.
     */
    private String description;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("creation_time")
    private long creationTime;
    @SerializedName("first_prize_name")
    private String firstPrizeName;
    /**
     * This is an int and not a boolean, so its getter keeps the raw number from the JSON.
     */
    @SerializedName("is_viewed")
    private int isViewed;
    @SerializedName("product_img")
    private String productImg;
    /**
     * The JSON key "name" is stored under the Java name voteName, and getVoteName and setVoteName
     * use that Java name.
     */
    @SerializedName("name")
    private String voteName;
    /**
     * This is kept as a raw int, like isViewed, and getIsOriented returns it unchanged.
     */
    @SerializedName("is_oriented")
    private int isOriented;

    public long getActivityId() {
        return activityId;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFirstPrizeName() {
        return firstPrizeName;
    }

    public int getIsOriented() {
        return isOriented;
    }

    public int getIsViewed() {
        return isViewed;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVoteName() {
        return voteName;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFirstPrizeName(String firstPrizeName) {
        this.firstPrizeName = firstPrizeName;
    }

    public void setIsOriented(int isOriented) {
        this.isOriented = isOriented;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }
}
