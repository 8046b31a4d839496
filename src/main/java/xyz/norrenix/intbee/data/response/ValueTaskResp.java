/*
 * Holds two Gson-parsed lists, share_list of ValueTaskShareEntity and task_list of
 * ValueTaskEntity, each exposed through a getter and setter with no transformation.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseResponse;
import xyz.norrenix.intbee.data.entity.ValueTaskEntity;
import xyz.norrenix.intbee.data.entity.ValueTaskShareEntity;

public class ValueTaskResp extends BaseResponse {
    /**
     * Either list is null, not empty, when its key is absent from the JSON.
     */
    @SerializedName("share_list")
    List<ValueTaskShareEntity> shareList;
    @SerializedName("task_list")
    List<ValueTaskEntity> taskList;

    public List<ValueTaskShareEntity> getShareList() {
        return shareList;
    }

    public List<ValueTaskEntity> getTaskList() {
        return taskList;
    }

    public void setShareList(List<ValueTaskShareEntity> shareList) {
        this.shareList = shareList;
    }

    public void setTaskList(List<ValueTaskEntity> taskList) {
        this.taskList = taskList;
    }
}
