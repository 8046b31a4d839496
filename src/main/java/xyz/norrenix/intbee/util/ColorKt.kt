@file:JvmName("ColorKt")
package xyz.norrenix.intbee.util

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun View.getResColor(@ColorRes color: Int) = this.context.let {
    it.getResColor(color)
}
fun Dialog.getResColor(@ColorRes color: Int) = this.context.let {
    it.getResColor(color)
}
/**
 * Resolves the colour without a theme.
 */
fun Context.getResColor(@ColorRes color: Int) = this.resources.getColor(color)
/**
 * Returns 0 when the fragment has no context.
 */
fun Fragment.getResColor(@ColorRes color: Int) = this.context?.let {
    it.getResColor(color)
} ?: 0

/*
 * The numbered names callers use for getResColor, on a Fragment (2), a View (3) or a Context (4),
 * called on the receiver or with it as the first argument.
 */
fun Fragment.getColor2(@ColorRes color: Int) = getResColor(color)

@JvmName("getColor2Of")
fun getColor2(fragment: Fragment, @ColorRes color: Int) = fragment.getResColor(color)

fun View.getColor3(@ColorRes color: Int) = getResColor(color)

@JvmName("getColor3Of")
fun getColor3(view: View, @ColorRes color: Int) = view.getResColor(color)

fun Context.getColor4(@ColorRes color: Int) = getResColor(color)

@JvmName("getColor4Of")
fun getColor4(context: Context, @ColorRes color: Int) = context.getResColor(color)
