/*
 * Shows short toasts centred on screen from a Fragment, Dialog, View or Context, each taking
 * either a string resource or a ready message. Every version builds the toast from the application
 * context and resolves a resource id with the receiver's getString before showing it. The Fragment
 * versions show nothing and return null when the fragment has no activity. showContextToastAt is
 * the only one that takes its gravity from the caller.
 */
@file:JvmName("ToastKt")
package xyz.norrenix.intbee.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * run returns show's Unit here, and the safe call turns that into null when activity is missing.
 */
fun Fragment.showFragmentToast(@StringRes res: Int) = activity?.let {
    Toast.makeText(it.applicationContext, it.getString(res), Toast.LENGTH_SHORT)
        .run {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
}

fun Fragment.showFragmentToast(msg: String) = activity?.let {
    Toast.makeText(it.applicationContext, msg, Toast.LENGTH_SHORT)
        .run {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
}

fun Dialog.showDialogToast(@StringRes res: Int) {
    context.let {
        Toast.makeText(it.applicationContext, it.getString(res), Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }
}

fun Dialog.showDialogToast(msg: String) {
    context.let {
        Toast.makeText(it.applicationContext, msg, Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }
}


fun Context.showContextToast(@StringRes res: Int) {
    Toast.makeText(applicationContext, getString(res), Toast.LENGTH_SHORT)
        .apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
}

fun Context.showContextToast(msg: String) {
    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
        .apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
}

/**
 * position goes straight to setGravity with zero offsets, so it should be a Gravity constant such
 * as Gravity.TOP or Gravity.BOTTOM.
 */
fun Context.showContextToastAt(msg: String, position: Int) {
    Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT)
        .apply {
            setGravity(position, 0, 0)
            show()
        }
}

fun View.showViewToast(@StringRes res: Int) {
    context.let {
        Toast.makeText(it.applicationContext, it.getString(res), Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }
}

fun View.showViewToast(msg: String) {
    context.let {
        Toast.makeText(it.applicationContext, msg, Toast.LENGTH_SHORT)
            .apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
    }
}
