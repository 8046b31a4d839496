/*
 * Contract for a task component view; the selection index and badge count accept null.
 */
package xyz.norrenix.intbee.ui.main.task.component

interface TaskComponentView {
    fun refresh()
    fun setSelectedIndex(idx: Int?)
    fun setBadge(num: Int?)
    fun setProgress(progress: Float)
    fun getTaskItems(): List<NodeData>
}
