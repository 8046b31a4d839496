/*
 * A response carrying a total and a follower list. Gson reads the list from the user_info_list
 * key, and total binds by its own name.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.WechatFollowerEntity;

public class WechatFollowerResp extends BaseResponse {

    int total;
    /**
     * The list is null, not empty, when the key is missing, so check it before iterating.
     */
    @SerializedName("user_info_list")
    List<WechatFollowerEntity> userInfoList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WechatFollowerEntity> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<WechatFollowerEntity> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
