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
