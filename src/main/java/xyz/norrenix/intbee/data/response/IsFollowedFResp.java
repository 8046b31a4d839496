/*
 * Gson-mapped response with a private int read from is_follow; it is an int, not a boolean, so
 * callers compare it with the server's numeric codes.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class IsFollowedFResp extends BaseResponse {

    @SerializedName("is_follow")
    private int isFollow;

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
