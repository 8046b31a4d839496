/*
 * Single-line text view that scrolls overflowing text endlessly, without ever needing real focus.
 * The marquee only runs while the view is focused, so the view always reports that it is focused.
 * A repeat limit of -1 makes the marquee repeat forever.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isFocusableInTouchMode = true
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean {
        return true
    }

    /**
     * A loss of focus is never passed to the base class, so the marquee is not stopped when
     * another view takes focus.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }
}
