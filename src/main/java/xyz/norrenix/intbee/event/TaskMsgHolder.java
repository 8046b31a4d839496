/*
 * Wraps one ValueTaskMsgEntity reference, given at construction and swappable through setTaskMsg;
 * the getter returns whichever reference was stored last.
 */
package xyz.norrenix.intbee.event;

import xyz.norrenix.intbee.data.entity.ValueTaskMsgEntity;

public class TaskMsgHolder {
    private ValueTaskMsgEntity taskMsg;

    public TaskMsgHolder(ValueTaskMsgEntity taskMsg) {
        this.taskMsg = taskMsg;
    }

    public ValueTaskMsgEntity getTaskMsg() {
        return taskMsg;
    }

    public void setTaskMsg(ValueTaskMsgEntity taskMsg) {
        this.taskMsg = taskMsg;
    }
}
