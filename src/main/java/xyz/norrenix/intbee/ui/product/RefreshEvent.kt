package xyz.norrenix.intbee.ui.product

/**
 * 刷新事件
 */
class RefreshEvent
