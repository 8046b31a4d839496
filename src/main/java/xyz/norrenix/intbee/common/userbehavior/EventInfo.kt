/*
 * Holds an event's name and description, both optional with empty defaults.
 */
package xyz.norrenix.intbee.common.userbehavior

data class EventInfo(
        val name: String = "",
        val desc: String = ""
)
