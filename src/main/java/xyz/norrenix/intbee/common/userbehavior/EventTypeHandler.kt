/*
 * Gives a BehaviorData a numeric event type by matching substrings of its event name, then returns
 * the same object it changed.
 */
package xyz.norrenix.intbee.common.userbehavior

import xyz.norrenix.intbee.common.IntLog

/**
 * 根据事件名称设置事件类型
 */
class EventTypeHandler : EventHandler {

    override fun process(data: BehaviorData): BehaviorData {

        // Checks run top to bottom, so a name holding both "click" and "view", such as
        // "click_view", gets 1, and matching is case-sensitive.
        val eventType = when {
            data.eventName.contains("click") -> 1
            data.eventName.contains("view") -> 2
            data.eventName.contains("exposure") -> 3
            else -> {
                // Any name without the three substrings is logged and gets type 4.
                IntLog.infoLongTag(TAG, "EventTypeHandler：预设事件，eventName：${data.eventName}")
                4
            }
        }
        data.eventType = eventType

        return data
    }

    companion object {
        private const val TAG = "UserBehavior"
    }
}
