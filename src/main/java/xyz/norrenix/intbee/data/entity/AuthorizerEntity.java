/*
 * Holds one linked social account as the API returns it: its ids, type, display name, avatar, user
 * name, service type, active and verified state, and its post, friend and follower counts. Most
 * fields have setters for local edits, while verified, verifiedIcon and the verify flag are
 * read-only. isVerify turns the int verify flag into a boolean.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class AuthorizerEntity extends BaseEntity {
    private String id;
    private String uid;
    private String type;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("head_img")
    private String headImg;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("service_type_info")
    private int serviceTypeInfo;
    /**
     * The JSON "is_active" value is read straight into a boolean field, unlike "is_verify", which
     * stays an int.
     */
    @SerializedName("is_active")
    private boolean active;
    /**
     * Read through isVerify(), which is true only when the value is 1.
     */
    @SerializedName("is_verify")
    private int isVerify;
    /**
     * Has no serialized name, so it is read from a key named "verified". It has a getter but no
     * setter.
     */
    private String verified;
    @SerializedName("verified_icon")
    private String verifiedIcon;
    /**
     * Each count stays 0 when its key is missing from the answer.
     */
    @SerializedName("statuses_count")
    private int statusesCount;
    @SerializedName("friends_count")
    private int friendsCount;
    @SerializedName("followers_count")
    private int followersCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getServiceTypeInfo() {
        return serviceTypeInfo;
    }

    public void setServiceTypeInfo(int serviceTypeInfo) {
        this.serviceTypeInfo = serviceTypeInfo;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getVerified() {
        return verified;
    }

    public String getVerifiedIcon() {
        return verifiedIcon;
    }

    public int getStatusesCount() {
        return statusesCount;
    }

    public void setStatusesCount(int statusesCount) {
        this.statusesCount = statusesCount;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    /**
     * Any value other than 1, including the default 0 when the key is absent, counts as not
     * verified.
     */
    public boolean isVerify() {
        return isVerify == 1;
    }
}
