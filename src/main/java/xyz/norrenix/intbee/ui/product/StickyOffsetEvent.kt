package xyz.norrenix.intbee.ui.product

/**
 * 标题高度事件
 * @param titleHeight 目标标题的高度
 */
class StickyOffsetEvent(val titleHeight: Int)
