/*
 * Holds shared date-time format pattern strings; @JvmField exposes each one to Java as a plain
 * static field.
 */
package xyz.norrenix.intbee.utils

object DatePatterns {
    @JvmField
    val FULL_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmField
    val DOT_DATE_MINUTE_PATTERN = "yyyy.MM.dd HH:mm"

    @JvmField
    val DASH_DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm"

    @JvmField
    val DOT_DATE_PATTERN = "yyyy.MM.dd"

    @JvmField
    val DASH_DATE_PATTERN = "yyyy-MM-dd"
}
