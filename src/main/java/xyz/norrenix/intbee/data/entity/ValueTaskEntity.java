/*
 * Task record filled by Gson with id, status, task_type, task_value, description and image_url.
 * Only status has a setter, so callers can change it locally while the other fields stay as
 * parsed.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class ValueTaskEntity extends BaseEntity {
    private int id;
    private int status;
    @SerializedName("task_type")
    private int taskType;
    @SerializedName("task_value")
    private int taskValue;
    private String description;
    @SerializedName("image_url")
    private String imageUrl;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites the parsed status in this object only; no request is sent from here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getTaskValue() {
        return taskValue;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
