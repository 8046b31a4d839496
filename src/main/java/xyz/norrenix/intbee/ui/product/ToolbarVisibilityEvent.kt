package xyz.norrenix.intbee.ui.product

/**
 * 标题显示状态事件
 * @param isShow 是否显示标题
 */
class ToolbarVisibilityEvent(val isShow: Boolean)
