/*
 * Receives the task that has just finished when a Task's run completes.
 */
package xyz.norrenix.intbee.common

interface TaskCallback {
    fun onTaskCompleted(task: Task)
}
