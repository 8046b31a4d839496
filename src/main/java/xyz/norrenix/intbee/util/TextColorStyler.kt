/*
 * TextView helpers that toggle the strike-through paint flag and set the text color by ARGB
 * interpolation.
 */
package xyz.norrenix.intbee.util

import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.ColorInt
import xyz.norrenix.intbee.common.ArgbEvaluatorHolder

fun TextView.removeStrikeThrough() {
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun TextView.addStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.fadeTextColor(@ColorInt color: Int, fraction: Float) {
    // Clearing the alpha byte makes fraction 0 fully transparent and 1 the full color: 0xFF112233
    // fades from 0x00112233.
    blendTextColor(0x00FFFFFF and color, color, fraction)
}

fun TextView.blendTextColor(@ColorInt startColor: Int, @ColorInt endColor: Int, fraction: Float) {
    // Clamps fraction to [0, 1], so 1.5 acts as 1 and -0.2 as 0.
    val fractionLimit = 0f.coerceAtLeast(1f.coerceAtMost(fraction))
    setTextColor(ArgbEvaluatorHolder.evaluator.evaluate(fractionLimit, startColor, endColor) as Int)
}
