/*
 * Holds a named entry with an optional task status, an on flag and a time value.
 */
package xyz.norrenix.intbee.ui.cardtask.taksprogress.component

import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus

data class FlowData(
    val name: String,
    val state: TaskStatus? = null,
    var isOn: Boolean = false,
    var time: Long = 0
)
