package xyz.norrenix.intbee.ui.main.home

/**
 * 首页刷新事件
 */
class RefreshEvent {

}
