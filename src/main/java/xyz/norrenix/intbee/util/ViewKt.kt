/*
 * Extension helpers for a View's size, margins, padding, visibility, scale, touch area, snapshot,
 * off-screen layout, throttled clicks and faded background. The size and margin setters edit the
 * existing LayoutParams in place and assign them back so the view requests a new layout. They do
 * nothing when the params are null, and the margin setters also do nothing when the params are not
 * MarginLayoutParams. increaseClickArea keeps one layout listener per view under a tag, so the
 * parent's enlarged touch delegate is rebuilt after every layout of the view.
 */
@file:JvmName("ViewKt")
package xyz.norrenix.intbee.util

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import app.screenshot.BitmapUtils
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.ArgbEvaluatorHolder
import xyz.norrenix.intbee.utils.ScreenUtils

fun View.setSize(width: Int, height: Int) {
    val lp = layoutParams
    if (lp != null) {
        // An unchanged size returns early, so assigning the same values does not trigger a
        // needless layout request.
        if (lp.height == height && lp.width == width) {
            return
        }
        lp.width = width
        lp.height = height;
        layoutParams = lp
    }
}

fun View.setWidth(width: Int) {
    val lp = layoutParams
    if (lp != null) {
        if (lp.width == width) {
            return
        }
        lp.width = width
        layoutParams = lp
    }

}

fun View.setHeight(height: Int) {
    val lp = layoutParams
    if (lp != null) {
        if (lp.height == height) {
            return
        }
        lp.height = height
        layoutParams = lp
    }

}

fun View.setWidthValue(width: Int) {
    setWidth(width)
}

fun View.setMarginStart(value: Int) {
    val lp = layoutParams
    if (lp !is ViewGroup.MarginLayoutParams) {
        return
    }
    lp.marginStart = value
    layoutParams = lp
}

/**
 * Returns the start and end margins as [start, end]. Both are 0 when the params are missing or
 * have no margins, and top and bottom margins are not included.
 */
val View.margins: Array<Int>
    get() {
        val result = arrayOf(0, 0);
        val lp = layoutParams ?: return result
        if (lp !is ViewGroup.MarginLayoutParams) {
            return result
        }
        result[0] = lp.marginStart
        result[1] = lp.marginEnd
        return result
    }

fun View.setMarginTop(topMargin: Int) {
    val lp = layoutParams
    if (lp !is ViewGroup.MarginLayoutParams) {
        return
    }
    lp.topMargin = topMargin
    layoutParams = lp
}

fun View.setMarginHorizontal(value: Int) {
    val lp = layoutParams
    if (lp !is ViewGroup.MarginLayoutParams) {
        return
    }
    lp.marginStart = value
    lp.marginEnd = value
    layoutParams = lp
}

fun View.setMarginBottom(bottomMargin: Int) {
    val lp = layoutParams
    if (lp !is ViewGroup.MarginLayoutParams) {
        return
    }
    lp.bottomMargin = bottomMargin
    layoutParams = lp
}


fun View.setPaddingStart(value: Int) {
    setPadding(value, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(value: Int) {
    setPadding(paddingStart, paddingTop, value, paddingBottom)
}

fun View.setPaddingHorizontal(value: Int) {
    setPadding(value, paddingTop, value, paddingBottom)
}

fun View.setPaddingTop(value: Int) {
    setPadding(paddingStart, value, paddingEnd, paddingBottom)
}

fun View.setPaddingBottom(value: Int) {
    setPadding(paddingStart, paddingTop, paddingEnd, value)
}


val View.isVisible
    get() = visibility == View.VISIBLE


fun View.setVisible(visible: Boolean) {
    // Hiding uses GONE, so the view also gives up its layout space. isVisible counts both
    // INVISIBLE and GONE as not visible.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/**
 * 增大指定view的可点击区域
 *
 * @param view
 * @param size 向四周扩大的尺寸（dp）
 */
private fun applyClickArea(view: View, size: Int) {

    // size is in dp, so 8 dp at density 2.0 gives 16.5, truncated to 16 px and added on every side
    // of the hit rect.
    val exPandPX = (view.context.resources.displayMetrics.density * size + 0.5f).toInt()
    (view.parent as? View)?.let {
        // This is posted to the parent so that getHitRect reads the view's bounds after the
        // pending layout. A parent holds a single touchDelegate, so this replaces any delegate
        // already set for a sibling.
        it.post(
            Runnable {
                val rect = Rect()
                view.getHitRect(rect)
                rect.top -= exPandPX
                rect.left -= exPandPX
                rect.bottom += exPandPX
                rect.right += exPandPX

                val touchDelegate = TouchDelegate(rect, view)

                // parent被设置成这个touchDelegate
                it.touchDelegate = touchDelegate
            })
    }
}

fun View.toBitmap(): Bitmap {

    return BitmapUtils.getBitmapFromView(this)
}

fun View.increaseClickArea(size: Int) {
    (getTag(R.id.increase_click_area_size_change_listener) as? View.OnLayoutChangeListener)?.let {
        removeOnLayoutChangeListener(it)
    }
    val changeListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onClickAreaLayoutChanged(this, size, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }
    addOnLayoutChangeListener(changeListener)
    setTag(R.id.increase_click_area_size_change_listener, changeListener)
    applyClickArea(this, size)
}

private fun onClickAreaLayoutChanged(
    parent: View,
    size: Int,
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
) {
    // Recomputes the enlarged area from the view's new bounds, and the other layout values are not
    // used.
    applyClickArea(parent, size)
}

/**
 * Measures the view at exactly the screen width and height and lays it out at the origin, so it
 * gets bounds without being attached to a window.
 */
fun View.measureAndLayout() {
    val screenWidth: Int = ScreenUtils.getScreenWidth(context)
    val screenHeight: Int = ScreenUtils.getScreenHeight(context)
    measure(
        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
            screenHeight, View.MeasureSpec.EXACTLY
        )
    )
    layout(0, 0, measuredWidth, measuredHeight)
}

/**
 * 防连点
 */
inline fun View.setOnThrottledClickListener(crossinline action: (v: View) -> Unit) {
    setOnClickListener {
        // action runs only when ClickThrottle.isRapidClick returns false, and every other click is
        // dropped.
        if (!ClickThrottle.isRapidClick()) {
            action(it)
        }
    }
}
/**
 * 透明度：fraction(0~1.0)，0全透，1全亮
 */
fun View.setBackgroundColorFraction(@ColorInt color: Int, fraction: Float) {
    // fraction is clamped to 0..1, so 1.7 becomes 1 and -0.2 becomes 0. The evaluator then blends
    // from the colour with its alpha cleared (color and 0x00ffffff) to the full colour, so 0
    // yields the transparent start and 1 the colour itself.
    var constraintFraction = fraction
    if (constraintFraction > 1) {
        constraintFraction = 1f
    }
    if (constraintFraction < 0) {
        constraintFraction = 0f
    }

    val resultColor = ArgbEvaluatorHolder.evaluator.evaluate(
        constraintFraction, color and 0x00ffffff, color
    )
    setBackgroundColor(resultColor as Int)
}
