package xyz.norrenix.intbee.ui.main.home

/**
 * 外层滚动事件开启事件
 */
class ScrollEnabledEvent(val isEnable: Boolean) {

}
