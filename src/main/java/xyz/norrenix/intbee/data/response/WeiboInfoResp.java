/*
 * Holds two id strings, a nickname, a head image URL and three integer counts for one account, all
 * read-only after parsing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WeiboInfoResp extends BaseResponse {
    /**
     * Both id and uid are strings, so large numeric ids in the JSON come through as text without
     * long overflow.
     */
    private String id;
    private String uid;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("head_img")
    private String headImg;
    /**
     * The counts read 0 when their keys are missing.
     */
    @SerializedName("followers_count")
    private int followersCount;
    @SerializedName("friends_count")
    private int friendsCount;
    @SerializedName("statuses_count")
    private int statusesCount;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public int getStatusesCount() {
        return statusesCount;
    }
}
