/*
 * Identifies an account to unbind by its id and type, sent as account_id and account_type.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class WechatUnbindReq extends BaseRequest {
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("account_type")
    private String accountType;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
