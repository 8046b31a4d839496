/*
 * Lets several vertical scroll listeners share a ConsecutiveScrollerLayout's single listener slot
 * by installing a ScrollListenerDispatcher there. When adding, a foreign listener already in the
 * slot is wrapped into a new dispatcher together with the new one. Removal acts only when the slot
 * holds a dispatcher, so a lone foreign listener stays in place.
 */
package xyz.norrenix.intbee.util

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

/**
 * 为 ConsecutiveScrollerLayout 添加滑动监听
 * 自动管理原有监听器，不会覆盖外部设置的监听器
 */
fun ConsecutiveScrollerLayout.addScrollListener(listener: ConsecutiveScrollerLayout.OnScrollChangeListener) {
  val current = onVerticalScrollChangeListener

  if (current == null) {
    // 没有监听器，直接设置
    onVerticalScrollChangeListener = ScrollListenerDispatcher().apply {
      addListener(listener)
    }
  } else if (current is ScrollListenerDispatcher) {
    // 已经是分发器，直接添加
    current.addListener(listener)
  } else {
    // 已有其他监听器，创建分发器管理它们
    onVerticalScrollChangeListener = ScrollListenerDispatcher().apply {
      addListener(current)
      addListener(listener)
    }
  }
}

/**
 * 移除 ConsecutiveScrollerLayout 的滑动监听
 */
fun ConsecutiveScrollerLayout.removeScrollListener(listener: ConsecutiveScrollerLayout.OnScrollChangeListener) {
  val current = onVerticalScrollChangeListener

  if (current == null) {
    return
  }

  if (current is ScrollListenerDispatcher) {
    // The dispatcher stays installed even after its last listener is removed.
    current.removeListener(listener)

  }
}
