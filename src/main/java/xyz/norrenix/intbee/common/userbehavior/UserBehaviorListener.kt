/*
 * Page start and end callbacks plus a report hook, all three implemented by PageTracker.
 */
package xyz.norrenix.intbee.common.userbehavior

/**
 * 该接口规定了实现类需要实现在页面打开或者关闭的回调方法
 */
interface UserBehaviorListener {

    /**
     * 当页面打开时调用
     */
    fun onPageStart()

    /**
     * 当页面关闭时调用
     */
    fun onPageEnd()

    fun report(data: BehaviorData)
}
