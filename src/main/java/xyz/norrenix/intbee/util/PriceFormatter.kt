package xyz.norrenix.intbee.util

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import androidx.annotation.ColorRes
import xyz.norrenix.intbee.utils.StringUtils

/** Number and text formatting of [StringUtils] and NumberFormatKt under the names some screens use. */
object PriceFormatter {

    /** Up to two decimals, cut not rounded: 12.345 gives "12.34", 12.0 gives "12". */
    @JvmStatic
    fun format(value: Double): String = value.formatTwoDecimal()

    @JvmStatic
    fun format(pattern: String, value: Double): String = StringUtils.formatDouble(pattern, value)

    /** The text with every occurrence of each piece in the colour. */
    @JvmStatic
    fun format(context: Context, @ColorRes color: Int, text: String, vararg pieces: String): SpannableString =
        StringUtils.colorizeAll(context, color, text, *pieces)

    /** The text with the first occurrence of each piece in the colour. */
    @JvmStatic
    fun highlightText(context: Context, @ColorRes color: Int, text: String, vararg pieces: String): SpannableString =
        StringUtils.colorizeFirst(context, color, text, *pieces)

    @JvmStatic
    fun formatPrice(value: Double): String = StringUtils.formatMoney(value)

    /** Always two decimals: 5.0 gives "5.00". */
    @JvmStatic
    fun formatAmount(value: Double): String = value.formatFixTwoDecimal()

    @JvmStatic
    fun formatAmount(pattern: String, value: Double): String = StringUtils.formatDouble(pattern, value)

    @JvmStatic
    fun stripSpecialChars(text: String): String = StringUtils.stripSymbols(text)

    @JvmStatic
    fun checkMinLength(text: String, width: Int): Boolean = StringUtils.widthAtLeast(text, width)

    @JvmStatic
    fun checkMaxLength(text: String, width: Int): Boolean = StringUtils.widthAtMost(text, width)

    @JvmStatic
    fun lengthFilter(maxLength: Int): InputFilter = StringUtils.lengthLimitFilter(maxLength)
}
