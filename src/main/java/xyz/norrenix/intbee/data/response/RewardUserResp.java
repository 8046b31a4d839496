/*
 * Two flags read from is_bind and is_vip. Only isBind has a setter, so isVip is set only through
 * deserialization.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class RewardUserResp extends BaseResponse {

    @SerializedName("is_bind")
    boolean isBind;

    @SerializedName("is_vip")
    boolean isVip;

    public boolean isVip() {
        return isVip;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }
}
