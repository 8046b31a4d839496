/*
 * Stores a server timestamp and the elapsed-realtime reading taken at its sync.
 */
package xyz.norrenix.intbee.common

data class ServiceTimeInfo(val serviceGTMTime: Long, val syncLocalTime: Long)
