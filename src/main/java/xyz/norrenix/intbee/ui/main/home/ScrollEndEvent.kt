package xyz.norrenix.intbee.ui.main.home

/**
 * 滚动到底部事件
 */
class ScrollEndEvent(val isEnd: Boolean) {

}
