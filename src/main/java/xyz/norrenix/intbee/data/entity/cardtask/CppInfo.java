/*
 * Carries the CPP terms of a task card as Gson reads them: user limit, deposit amount and creation
 * time, with getters for the limit and the time only.
 */
package xyz.norrenix.intbee.data.entity.cardtask;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CppInfo implements Serializable {
    // 用户限制
    @SerializedName("user_limit")
    private int userLimit;
    @SerializedName("deposit_amount")
    private double depositAmount;
    @SerializedName("create_time")
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public int getUserLimit() {
        return userLimit;
    }
}
