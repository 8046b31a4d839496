/*
 * Extension helpers that open URLs or the dialer through implicit intents, start explicit
 * activities with extras packed into a Bundle, queue work on one lazily created main-looper
 * Handler, hide the soft keyboard and check whether the app is in the foreground. Fragment and
 * Dialog variants go through their host activity or context. Every Runnable helper ends in
 * postRunnableDelayed on the shared handler, so removeRunnable can cancel anything they queued.
 * The URL and dial helpers catch any exception from parsing or launching and swallow it.
 */
@file:JvmName("ActivityKt")
package xyz.norrenix.intbee.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * Returns null and does nothing when the fragment has no activity; otherwise startActivity is the
 * activity's own.
 */
fun Fragment.openUrlFromFragment(url: String): Unit? = activity?.run {
  try {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
fun Dialog.openUrlFromDialog(url: String) {
  context.run {
    try {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(url)
      startActivity(intent)
    } catch (e: Exception) {
      e.stackTrace
    }
  }
}

fun Context.openUrl(url: String) {
  try {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

fun Fragment.dialPhoneFromFragment(phoneNum: String): Unit? = activity?.run {
  try {
    val intent = Intent(Intent.ACTION_DIAL)
    // The number is appended as given, so "5551234" becomes "tel:5551234". ACTION_DIAL only opens
    // the dialer prefilled; the user still has to place the call.
    intent.data = Uri.parse("tel:$phoneNum")
    startActivity(intent)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

fun Dialog.dialPhoneFromDialog(phoneNum: String) {
  context.run {
    try {
      val intent = Intent(Intent.ACTION_DIAL)
      intent.data = Uri.parse("tel:$phoneNum")
      startActivity(intent)
    } catch (e: Exception) {
      e.stackTrace
    }
  }
}

fun Context.dialPhone(phoneNum: String) {
  try {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNum")
    startActivity(intent)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

/**
 * bundleOf throws IllegalArgumentException for a value type it cannot put in a Bundle.
 */
private fun createIntent(context: Context, clazz: Class<*>, vararg args: Pair<String, Any>): Intent {
  return Intent(context, clazz).apply {
    putExtras(bundleOf(*args))
  }
}

/**
 * 用于线程间切换的回调工具（主线程切换）
 */
private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Public read-only access to the private handler. The first access creates it on the main looper,
 * whichever thread makes that access.
 */
val mainHandler_: Handler
  get() = mainHandler

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
  // Non-Activity contexts get 0, because the ImmersionBar lookup takes an Activity.
  return if (this is Activity) {
    ImmersionBar.getStatusBarHeight(this)
  } else {
    0
  }
}

/**
 * 隐藏软件键盘
 */
fun Activity.hideKeyboard() {
  window.hideSoftInput(this)
}

fun Window.hideSoftInput(context: Context) {
  val view = currentFocus
  // Returns early when nothing has focus, since hiding needs that view's window token. It also
  // returns early when softInputMode equals SOFT_INPUT_STATE_HIDDEN exactly.
  if (attributes.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN || view == null) {
    return //如果软键盘已经关闭，则无需处理
  }
  val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // HIDE_NOT_ALWAYS leaves a keyboard that the user forced open still showing.
  manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 判断Activity对应的App是否在前台显示
 */
fun Context.isAppInForeground(): Boolean {
  val packageName = packageName
  val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
  val appProcesses = activityManager.runningAppProcesses ?: return false

  for (appProcess in appProcesses) {
    // Only the process named exactly like the package is checked.
    if (appProcess.processName == packageName) {
      // Any other importance, such as service or cached, falls through and the loop goes on.
      when (appProcess.importance) {
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
        ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> return true
      }
    }
  }
  return false
}

/**
 * 切换到主线程执行
 */
fun Dialog.postRunnableFromDialog(action: Runnable) {
  context.postRunnable(action)
}

fun Context.postRunnable(action: Runnable) {
  // A zero delay still queues the action, so even on the main thread it runs after the current
  // message rather than inline.
  postRunnableDelayed(action, 0L)
}

fun Fragment.postRunnableFromFragment(action: Runnable) {
  // requireActivity throws IllegalStateException when the fragment is not attached.
  requireActivity().postRunnableDelayed(action, 0L)
}

/**
 * 切换到主线程延时执行
 */
fun Dialog.postRunnableDelayedFromDialog(action: Runnable, delayInMills: Long) {
  context.postRunnableDelayed(action, delayInMills)
}

fun Context.postRunnableDelayed(action: Runnable, delayInMills: Long) {
  // The Context receiver is unused; every call shares the one handler.
  mainHandler.postDelayed(action, delayInMills)
}

fun Fragment.postRunnableOnFragmentActivity(action: Runnable) {
  requireActivity().postRunnable(action)
}

fun Fragment.postRunnableDelayedFromFragment(action: Runnable, delayInMills: Long) {
  requireActivity().postRunnableDelayed(action, delayInMills)
}

fun Context.removeRunnable(action: Runnable) {
  // Removes pending posts of this same Runnable instance only; a newly created lambda will not
  // match.
  mainHandler.removeCallbacks(action)
}

/**
 * Activity 跳转到 Activity
 */
fun Context.startActivityWithExtras(clazz: Class<*>, vararg args: Pair<String, Any>) {
  val intent = createIntent(this, clazz, *args)
  startActivity(intent)
}

/**
 * Fragment 跳转到 Activity
 */
fun Fragment.startFragmentActivityWithExtras(clazz: Class<*>, vararg args: Pair<String, Any>) {
  val intent = createIntent(requireActivity(), clazz, *args)
  startActivity(intent)
}

/**
 * Activity 跳转到 Activity（带返回结果）
 */
fun Activity.startActivityForResultWithExtras(clazz: Class<*>, requestCode: Int, vararg args: Pair<String, Any>) {
  val intent = createIntent(this, clazz, *args)
  startActivityForResult(intent, requestCode)
}

/**
 * Fragment 跳转到 Activity（带返回结果）
 */
fun Fragment.startFragmentActivityForResultWithExtras(clazz: Class<*>, requestCode: Int, vararg args: Pair<String, Any>) {
  // The intent is built with the activity but launched by the fragment, so the result reaches the
  // fragment's onActivityResult.
  val intent = createIntent(requireActivity(), clazz, *args)
  startActivityForResult(intent, requestCode)
}
