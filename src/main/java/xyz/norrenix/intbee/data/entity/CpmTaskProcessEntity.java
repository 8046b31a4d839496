/*
 * Holds one step of a task's progress history as Gson maps it, for the list CpmTaskEntity keeps in
 * processData; getRealStatus derives the step's TaskStatus through TaskStatus.fromProcess rather
 * than storing it.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus;

public class CpmTaskProcessEntity extends BaseEntity {

    @SerializedName("activity_type")
    private int activityType;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("remark")
    private String remark;

    @SerializedName("subcard_status")
    private int subCardStatus;

    /**
     * Has a getter but no setter, so its value comes only from JSON.
     */
    @SerializedName("type")
    private int type;

    public int getActivityType() {
        return activityType;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Derived on each call from the current field values, not cached.
     */
    public TaskStatus getRealStatus() {
        return TaskStatus.fromProcess(this);
    }

    public String getRemark() {
        return remark;
    }

    public int getSubCardStatus() {
        return subCardStatus;
    }

    public int getType() {
        return type;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubCardStatus(int subCardStatus) {
        this.subCardStatus = subCardStatus;
    }
}
