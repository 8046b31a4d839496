/*
 * Request body for applying to a product measure on a card. It carries a remark, the applicant's
 * fan count on a platform, a planned open-group time, the card id and the platform name, written
 * by Gson under snake_case keys.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class ApplyProductMeasureReq extends BaseRequest {

    @SerializedName("apply_remark")
    private String applyRemark;
    /**
     * The fan count, planned time and card id are primitives that default to 0 and are always
     * sent. An unset value therefore reaches the server as 0, not as a missing key.
     */
    @SerializedName("platform_fans_count")
    private int platformFansCount;
    /**
     * Stored as a long with no conversion, so the caller decides the time unit.
     */
    @SerializedName("plan_open_group_time")
    private long planOpenGroupTime;
    @SerializedName("card_id")
    private long cardId;
    @SerializedName("platform_name")
    private String platformName;

    public String getApplyRemark() {
        return applyRemark;
    }

    public long getCardId() {
        return cardId;
    }

    public long getPlanOpenGroupTime() {
        return planOpenGroupTime;
    }

    public int getPlatformFansCount() {
        return platformFansCount;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setPlanOpenGroupTime(long planOpenGroupTime) {
        this.planOpenGroupTime = planOpenGroupTime;
    }

    public void setPlatformFansCount(int platformFansCount) {
        this.platformFansCount = platformFansCount;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
