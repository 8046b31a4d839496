/*
 * Gson-mapped record of one points change: the amount changed, when it happened, a type label and
 * an is_reduce value, each read from the JSON key named in its annotation. The class only has
 * getters and setters; nothing is derived or checked.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * Integral
 *
 */

public class IntegralEntity extends BaseEntity {
    @SerializedName("change_integral") private int changeIntegral;

    @SerializedName("create_time") private long createTime;

    @SerializedName("integral_type_name") private String integralTypeName;

    /**
     * Kept as an int rather than a boolean, so whatever number the JSON holds is passed through
     * unchanged and callers decide how to read it.
     */
    @SerializedName("is_reduce") private int isReduce;

    public int getChangeIntegral() {
        return changeIntegral;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIntegralTypeName() {
        return integralTypeName;
    }

    public int getIsReduce() {
        return isReduce;
    }

    public void setChangeIntegral(int changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIntegralTypeName(String integralTypeName) {
        this.integralTypeName = integralTypeName;
    }

    public void setIsReduce(int isReduce) {
        this.isReduce = isReduce;
    }
}
