/*
 * Adds one int, followers_count, to the base response; it is read through getFollowersCount and
 * stays 0 if the key is absent.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WeiboUserInfoResp extends BaseResponse {


    @SerializedName("followers_count")
    private int followersCount;

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }
}
