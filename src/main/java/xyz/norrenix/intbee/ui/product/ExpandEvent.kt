package xyz.norrenix.intbee.ui.product

/**
 * 展开状态事件
 */
class ExpandEvent(val isExpanded: Boolean)
