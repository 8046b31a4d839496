package xyz.norrenix.intbee.ui.main.home

/**
 * 首页重新加载事件
 */
class ReloadEvent {

}
