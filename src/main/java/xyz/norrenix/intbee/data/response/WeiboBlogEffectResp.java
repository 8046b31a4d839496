/*
 * Holds one day string with three integer counts taken from snake_case keys.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class WeiboBlogEffectResp extends BaseResponse {
    /**
     * Kept as a raw string; no date parsing or format check is done.
     */
    private String day;
    /**
     * Each count reads 0 when its key is missing.
     */
    @SerializedName("attitudes_count")
    private int attitudesCount;
    @SerializedName("comments_count")
    private int commentsCount;
    @SerializedName("reposts_count")
    private int repostsCount;

    public String getDay() {
        return day;
    }

    public int getAttitudesCount() {
        return attitudesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getRepostsCount() {
        return repostsCount;
    }
}
