package xyz.norrenix.intbee.ui.topic.publish.update

/** 收到后重新判断能否发布 */
class RefreshEvent
