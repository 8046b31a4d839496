/*
 * A clickable text span that hands its fixed string to the listener when tapped and paints itself
 * with an optional color and underline; after clearListener, taps do nothing.
 */
package xyz.norrenix.intbee.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class ColoredClickableSpan(
        listener: StringClickListener,
        val str: String,
        @ColorInt val color: Int = 0,
        val underlineText: Boolean = false
) : ClickableSpan() {
    private var listener: StringClickListener? = listener

    fun clearListener() {
        this.listener = null
    }

    override fun onClick(widget: View) {
        listener?.onClick(str)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Zero means keep the color that super set, so a fully transparent color value cannot be
        // applied through this field.
        if (color != 0) {
            ds.color = color
        }
        ds.isUnderlineText = underlineText
    }
}
