package xyz.norrenix.intbee.common

import android.app.Activity
import android.graphics.Rect
import android.view.View

class KeyboardVisibilityObserver {
    /**
     * Shared by every view this instance observes, so those views share one baseline.
     */
    private var lastVisibleHeight = 0

    /**
     * 监听Activity的软键盘打开收起
     * @param activity
     * @param onChangeListener (change: Int, isOpen: Boolean) -> Unit
     */
    fun observeActivity(activity: Activity, onChangeListener: (change: Int, isOpen: Boolean) -> Unit) {
        val decorView = activity.window.decorView
        observeView(decorView, onChangeListener)
    }

    /**
     * 监听任意View的软键盘打开收起
     * @param view
     * @param onChangeListener (change: Int, isOpen: Boolean) -> Unit
     */
    fun observeView(view: View, onChangeListener: (change: Int, isOpen: Boolean) -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect().also { view.getWindowVisibleDisplayFrame(it) }
            val visibleHeight = rect.height()
            // The first layout only records the baseline height and does not call the listener.
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleHeight
                return@addOnGlobalLayoutListener
            }
            if (lastVisibleHeight == visibleHeight) {
                return@addOnGlobalLayoutListener
            }
            // change is the old height minus the new one. Going from 1200 to 2000 gives -800,
            // which is reported with isOpen false.
            val change = lastVisibleHeight - visibleHeight
            val isOpen = change > 0
            onChangeListener(change, isOpen)
            lastVisibleHeight = visibleHeight
        }
    }
}
