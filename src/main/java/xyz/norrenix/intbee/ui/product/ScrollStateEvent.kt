package xyz.norrenix.intbee.ui.product

/**
 * 滚动状态事件
 * @param state 滚动状态
 */
class ScrollStateEvent(val state: Int)
