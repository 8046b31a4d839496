/*
 * Reads a numeric id plus two strings from "real_name" and "id_card_no"; Gson leaves id at 0 and
 * the strings null when their keys are missing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class IdInfoResp extends BaseResponse {
    private long id;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("id_card_no")
    private String idCardNo;

    public long getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }
}
