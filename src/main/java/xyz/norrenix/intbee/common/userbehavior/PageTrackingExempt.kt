package xyz.norrenix.intbee.common.userbehavior

/**
 * 被[PageTrackingExempt]标记的页面，即使其不是顶层Fragment页面，也能被正常追踪
 */
internal interface PageTrackingExempt
