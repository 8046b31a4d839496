/*
 * Holds a page's start time, which PageTracker subtracts to get its duration.
 */
package xyz.norrenix.intbee.common.userbehavior

data class PageEventRecordInfo(val inTime: Long = 0)
