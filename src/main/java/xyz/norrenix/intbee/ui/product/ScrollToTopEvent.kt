package xyz.norrenix.intbee.ui.product

/**
 * 滚动到顶部事件
 */
class ScrollToTopEvent
