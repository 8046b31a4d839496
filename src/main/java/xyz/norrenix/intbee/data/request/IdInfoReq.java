/*
 * Write-only identity request carrying a numeric id plus real_name and id_card_no strings; id is a
 * primitive long, so it defaults to 0 if unset.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class IdInfoReq extends BaseRequest {
    private long id;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("id_card_no")
    private String idCardNo;

    public void setId(long id) {
        this.id = id;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
