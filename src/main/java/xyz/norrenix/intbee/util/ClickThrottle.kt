package xyz.norrenix.intbee.util

/**
 * 简单的点击限流工具 用于防止快速重复点击问题
 *
 */
object ClickThrottle {
private var lastClickTime = 0L
/**
 * One timestamp for the whole app, so a click on one view can block a click on another within this
 * interval.
 */
private const val intervalMillis = 800L

/**
 * 判断是否点击过快
 * @return true 表示点击太快（被拦截）, false 表示允许点击
 */
@JvmStatic
fun isRapidClick(): Boolean {
  return isRapidClickWithin(intervalMillis)
}

/**
 * 判断是否点击过快（可自定义间隔）
 */
@JvmStatic
fun isRapidClickWithin(intervalMillis: Long): Boolean {
  val currentTime = System.currentTimeMillis()
  // Strictly greater: with a last click at 1000, a click at 1800 is blocked, one at 1801 passes.
  // Blocked clicks do not move the timestamp.
  if (currentTime - lastClickTime > intervalMillis) {
    lastClickTime = currentTime
    return false  // 允许点击
  }
  return true  // 点击太快，拦截
}

/** Another name for [isRapidClickWithin], 800 ms unless told. */
@JvmStatic
@JvmOverloads
fun isFastClick(intervalMillis: Long = ClickThrottle.intervalMillis): Boolean = isRapidClickWithin(intervalMillis)
}
