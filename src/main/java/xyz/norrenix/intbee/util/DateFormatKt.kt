/*
 * Formats a Long by passing it with a date pattern to DateUtils.formatUnixTime, turning a null
 * result into an empty string so callers always get text; only formatDateTime takes the pattern
 * from the caller.
 */
@file:JvmName("DateFormatKt")
package xyz.norrenix.intbee.util

import xyz.norrenix.intbee.utils.DateUtils

/*
 * 时间格式化类
 */

fun Long.formatDateTime(format: String): String {
    return DateUtils.formatUnixTime(this, format) ?: ""
}

fun Long.formatFullDateTime(): String {
    // Every other helper fixes its pattern, differing only in separators and whether time or
    // seconds are shown.
    return DateUtils.formatUnixTime(this, "yyyy-MM-dd HH:mm:ss") ?: ""
}

fun Long.formatDotDateTime(): String {
    return DateUtils.formatUnixTime(this, "yyyy.MM.dd HH:mm") ?: ""
}

fun Long.formatDateMinutes(): String {
    return DateUtils.formatUnixTime(this, "yyyy-MM-dd HH:mm") ?: ""
}

fun Long.formatDotDate(): String {
    return DateUtils.formatUnixTime(this, "yyyy.MM.dd") ?: ""
}


fun Long.formatDate(): String {
    return DateUtils.formatUnixTime(this, "yyyy-MM-dd") ?: ""
}
