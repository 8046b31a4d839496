package xyz.norrenix.intbee.ui.product

/**
 * 发布内容事件
 */
class PublishEvent
