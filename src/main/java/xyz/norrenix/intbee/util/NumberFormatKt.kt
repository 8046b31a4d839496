/*
 * Shared DecimalFormat instances with grouping and FLOOR rounding, so values are cut down rather
 * than rounded: 1234.567 gives "1,234.5" with one decimal or "1,234.56" with two.
 */
@file:JvmName("NumberFormatKt")
package xyz.norrenix.intbee.util

import java.math.RoundingMode
import java.text.DecimalFormat

private val oneDecimalFormat = DecimalFormat("###,##0.#").apply {
    roundingMode = RoundingMode.FLOOR
}

private val twoDecimalFormat = DecimalFormat("###,##0.##").apply {
    roundingMode = RoundingMode.FLOOR
}

/**
 * Always prints two decimals, e.g. 2.5 gives "2.50", while the two-decimal format would give
 * "2.5".
 */
private val fixTwoDecimalFormat = DecimalFormat("###,##0.00").apply {
    roundingMode = RoundingMode.FLOOR
}

fun Double.formatFixTwoDecimal(): String = fixTwoDecimalFormat.format(this)

fun Double.formatOneDecimal(): String = oneDecimalFormat.format(this)

fun Double.formatTwoDecimal(): String = twoDecimalFormat.format(this)
