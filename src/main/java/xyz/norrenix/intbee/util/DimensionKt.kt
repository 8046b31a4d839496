/*
 * Converts between dp and pixels using the display density of a Context, a View's context or a
 * Fragment's activity. Each result is rounded to the nearest Int by adding 0.5 before truncating.
 * Example: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28 px.
 */
@file:JvmName("DimensionKt")
package xyz.norrenix.intbee.util

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/**
 * dp - px 转换工具
 */

fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * Int and Float inputs are computed the same way; an Int dp is promoted to Float before it is
 * multiplied.
 */
fun Context.dpToPxInt(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.viewDpToPx(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun View.viewDpToPxInt(dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * activity!! throws when the fragment is detached.
 */
fun Fragment.fragmentDpToPx(dp: Float): Int = (dp * activity!!.resources.displayMetrics.density + 0.5f).toInt()

fun Fragment.fragmentDpToPxInt(dp: Int): Int = (dp * activity!!.resources.displayMetrics.density + 0.5f).toInt()


/**
 * 28 px at density 2.75 gives 10.18 + 0.5, which truncates to 10 dp.
 */
fun Context.pxToDp(px: Float): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

fun Context.pxToDpInt(px: Int): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

fun View.viewPxToDp(px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

fun View.viewPxToDpInt(px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

fun Fragment.fragmentPxToDp(px: Float): Int = (px / activity!!.resources.displayMetrics.density + 0.5f).toInt()

fun Fragment.fragmentPxToDpInt(px: Int): Int = (px / activity!!.resources.displayMetrics.density + 0.5f).toInt()
