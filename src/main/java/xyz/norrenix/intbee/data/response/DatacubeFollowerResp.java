/*
 * Maps one reply holding a date string and three integer user counts, each read from a snake_case
 * key.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class DatacubeFollowerResp extends BaseResponse {
    /**
     * Kept as the raw string from "ref_date"; no date parsing happens here.
     */
    @SerializedName("ref_date")
    private String refDate;
    /**
     * Each of the three counts reads 0 when its key is absent.
     */
    @SerializedName("new_user")
    private int newUser;
    @SerializedName("cancel_user")
    private int cancelUser;
    @SerializedName("cumulate_user")
    private int cumulateUser;

    public String getRefDate() {
        return refDate;
    }

    public int getNewUser() {
        return newUser;
    }

    public int getCancelUser() {
        return cancelUser;
    }

    public int getCumulateUser() {
        return cumulateUser;
    }
}
