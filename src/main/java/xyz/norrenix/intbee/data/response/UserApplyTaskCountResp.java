/*
 * Holds how many applications a user has made and the cap on them, and works out how many remain.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class UserApplyTaskCountResp extends BaseResponse {
    @SerializedName("user_apply_count")
    private int userApplyCount;
    @SerializedName("user_max_apply_count")
    private int userMaxApplyCount;

    public int getUserApplyCount() {
        return userApplyCount;
    }

    public int getUserMaxApplyCount() {
        return userMaxApplyCount;
    }

    /**
     * Subtracts the used count from the maximum and clamps at zero. With max 5 and used 3 it
     * returns 2; with used 7 the difference is -2, so it returns 0.
     */
    public int residueApplyCount(){
        int count = userMaxApplyCount - userApplyCount;
        return count < 0 ? 0 : count;
    }
}
