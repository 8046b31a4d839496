package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * Holds one task record read by Gson: times as long values, modes as ints and the status as a
 * string. It has only plain getters and setters, and extends BaseEntity so it can be an adapter
 * item.
 */
public class BusinessActivityEntity extends BaseEntity {
  @SerializedName(value = "begin_time")
  private long beginTime;
  @SerializedName(value = "completed_mode")
  private int completedMode;
  @SerializedName(value = "detail_mode")
  private int detailMode;
  @SerializedName(value = "end_time")
  private long endTime;
  @SerializedName(value = "task_icon")
  private String taskIcon;
  @SerializedName(value = "task_id")
  private long taskId;
  @SerializedName(value = "task_name")
  private String taskName;
  @SerializedName(value = "task_status")
  private String taskStatus;
  /**
   * Has no SerializedName, so Gson matches it to the JSON key task_desc by its field name;
   * renaming the field would break that match.
   */
  private String task_desc;

  public long getBeginTime() {
    return beginTime;
  }

  public int getCompletedMode() {
    return completedMode;
  }

  public int getDetailMode() {
    return detailMode;
  }

  public long getEndTime() {
    return endTime;
  }

  public String getTaskIcon() {
    return taskIcon;
  }

  public long getTaskId() {
    return taskId;
  }

  public String getTaskName() {
    return taskName;
  }

  public String getTaskStatus() {
    return taskStatus;
  }

  public String getTask_desc() {
    return task_desc;
  }

  public void setBeginTime(long beginTime) {
    this.beginTime = beginTime;
  }

  public void setCompletedMode(int completedMode) {
    this.completedMode = completedMode;
  }

  public void setDetailMode(int detailMode) {
    this.detailMode = detailMode;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setTaskIcon(String taskIcon) {
    this.taskIcon = taskIcon;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public void setTaskStatus(String taskStatus) {
    this.taskStatus = taskStatus;
  }

  public void setTask_desc(String task_desc) {
    this.task_desc = task_desc;
  }
}
