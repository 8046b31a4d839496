/*
 * Reads, writes and clears the system clipboard. Every View, Dialog and Fragment overload forwards
 * to a Context version. The shorter Context overloads fill in an empty label and showToast true,
 * so every write ends in the three-argument Context function. That function sets a plain-text clip
 * and can show a centred success toast. Fragment versions go through activity, so they do nothing
 * and return null when the fragment is detached.
 */
package xyz.norrenix.intbee.util

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Returns the first item's text. It returns an empty string when there is no clip, the clip has no
 * items, or the text is null or blank, as with a non-text item or a clip of only spaces.
 */
fun Context.getClipboardText(): String {
    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (clipboard.hasPrimaryClip() && clipboard.primaryClip!!.itemCount > 0) {
        val item = clipboard.primaryClip!!.getItemAt(0)
        val text = item.text
        if (!text.isNullOrBlank()) {
            return text.toString()
        }
    }
    return ""
}

/**
 * 复制到剪贴板
 */
fun View.copyToClipboard(content: String) {
    context.copyToClipboard(content)
}
fun Fragment.copyToClipboard(content: String) = activity?.copyToClipboard(content)

fun Dialog.copyToClipboard(content: String) {
    context.copyToClipboard(content)
}
/**
 * 复制到剪贴板
 */
fun Context.copyToClipboard(content: String) {
    copyToClipboard("", content, true)
}

fun View.copyToClipboard(label: String, content: String) {
    context.copyToClipboard(label, content)
}
fun Fragment.copyToClipboard(label: String, content: String) = activity?.copyToClipboard(label, content, true)
fun Dialog.copyToClipboard(label: String, content: String) {
    context.copyToClipboard(label, content, true)
}
/**
 * 复制到剪贴板
 */
fun Context.copyToClipboard(label: String, content: String) {
    copyToClipboard(label, content, true)
}

/**
 * 复制到剪贴板
 */
fun View.copyToClipboard(content: String, showToast: Boolean) {
    context.copyToClipboard(content, showToast)
}
fun Fragment.copyToClipboard(content: String, showToast: Boolean) = activity?.copyToClipboard(content, showToast)
fun Dialog.copyToClipboard(content: String, showToast: Boolean) {
    context.copyToClipboard(content, showToast)
}
/**
 * 复制到剪贴板
 */
fun Context.copyToClipboard(content: String, showToast: Boolean) {
    copyToClipboard("", content, showToast)
}

/**
 * 复制到剪贴板
 */
fun View.copyToClipboard(label: String, content: String, showToast: Boolean) {
    context.copyToClipboard(label, content, showToast)
}
fun Fragment.copyToClipboard(label: String, content: String, showToast: Boolean) = activity?.copyToClipboard(label, content, showToast)
fun Dialog.copyToClipboard(label: String, content: String, showToast: Boolean) {
    context.copyToClipboard(label, content, showToast)
}
/**
 * 复制到剪贴板
 */
fun Context.copyToClipboard(label: String, content: String, showToast: Boolean) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, content))
    if (showToast) {
        // The toast is built from applicationContext and centred with zero x and y offsets.
        Toast.makeText(applicationContext, "复制成功！", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}

fun Context.clearClipboard() {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Clearing sets an empty plain-text clip. Any exception is only printed, so a failed clear
    // leaves the old clip and the caller is not told.
    try {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
