/*
 * Contract for one environment's four hosts; each implementation omits a trailing slash.
 */
package xyz.norrenix.intbee

/**
 * 动态环境 host
 *
 */
interface DomainConfig {
    fun shortUrlDomain(): String
    fun staticDomain(): String
    fun baseDomain(): String
    fun getItem(): String
}
