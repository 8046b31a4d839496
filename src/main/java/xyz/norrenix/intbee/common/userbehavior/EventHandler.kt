/*
 * Declares one processing step that takes a BehaviorData and returns one.
 */
package xyz.norrenix.intbee.common.userbehavior

interface EventHandler {
    fun process(data: BehaviorData): BehaviorData
}
