package xyz.norrenix.intbee.basic

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 输入法隐藏工具类
 *
 * 作用：点击输入框以外的区域时隐藏键盘
 */
class SoftInputHelper {

    companion object {

        /**
         * 隐藏软键盘
         * @param activity 当前页面Activity
         * @param event 点击事件
         * @return 是否隐藏了软键盘
         */
        fun hideSoftInputOnTouch(activity: Activity, event: MotionEvent): Boolean {
            // Only ACTION_DOWN is checked, so each gesture can hide the keyboard at most once,
            // before any move or up event.
            if (event.action == MotionEvent.ACTION_DOWN) {
                var result = false
                val focusView = activity.currentFocus  // 获取焦点控件
                if (focusView != null && isTouchOutsideEditText(focusView, event)) {
                    hideSoftInput(activity, focusView.windowToken)
                    result = true // Touch 在编辑框外且获取焦点
                }
                return result
            }
            return false
        }

        /**
         * 点击是否在焦点输入框外
         * @param focusView 当前获取焦点的控件
         * @param event 点击事件
         * @return 焦点控件是输入框且点击在其范围外
         */
        private fun isTouchOutsideEditText(focusView: View, event: MotionEvent): Boolean {
            // Only a focused EditText counts; any other focused view never hides the keyboard.
            if (focusView !is EditText) {
                return false
            }
            val location = intArrayOf(0, 0)  // 一个用于存储控件位置的数组
            // Window coordinates are compared with event.x/y, which matches only when the event is
            // still in window coordinates, as it is during Activity dispatch.
            focusView.getLocationInWindow(location)  // 获取当前视图距上边以及左边的距离
            val left = location[0]
            val top = location[1]
            val bottom = top + focusView.height
            val right = left + focusView.width
            // 获取点击时的X、Y坐标与控件边上的位置进行比较，不在控件内时返回 true
            return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
        }

        /**
         * 隐藏软键盘
         * @param activity 当前页面Activity
         * @param token 焦点控件所在窗口的 token
         */
        private fun hideSoftInput(activity: Activity, token: IBinder?) {
            if (token != null) {
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}
