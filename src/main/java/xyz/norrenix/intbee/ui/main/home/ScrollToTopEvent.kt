package xyz.norrenix.intbee.ui.main.home

/**
 * 滚动回到顶部事件
 */
class ScrollToTopEvent {

}
