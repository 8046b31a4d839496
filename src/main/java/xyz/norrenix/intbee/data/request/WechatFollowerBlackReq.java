/*
 * Sends a list of open ids under openid_list. The list is stored without copying.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatFollowerBlackReq extends BaseRequest {
    @SerializedName("openid_list")
    private List<String> openidList;

    public void setOpenidList(List<String> openidList) {
        this.openidList = openidList;
    }
}
