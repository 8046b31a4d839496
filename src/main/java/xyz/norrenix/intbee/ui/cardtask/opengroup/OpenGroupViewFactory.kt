/*
 * Creates the open-group view for a platform service name, picking the view class by the
 * platform's ID. Each new view gets a request code from one shared counter in the companion
 * object. The name "other" skips the platform lookup and gets the base view with a grey icon and
 * the label 其他. A name that MediaPlatforms does not know yields null, which the caller treats as
 * no view.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup

import android.content.Context
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.CardTaskOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.IntBeeOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.TbOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.WxCircleOpenGroupView
import java.util.concurrent.atomic.AtomicInteger

/**
 * 开放群视图工厂
 * 负责创建对应平台的开放群视图
 */
class OpenGroupViewFactory {
    companion object {
        /**
         * Starts at 1000, and getAndIncrement hands out each value only once, so the first view
         * gets 1000 and the next 1001, across every call and screen; the atomic type keeps this
         * true even with concurrent calls.
         */
        private val requestCodeCounter = AtomicInteger(1000)
        fun createGroupView(context: Context, platformServerName: String): CardTaskOpenGroupView? {
            // 特殊处理"其他"类型
            if ("other" == platformServerName) {
                return CardTaskOpenGroupView(context).apply {
                    setRequestCode(requestCodeCounter.getAndIncrement())
                    setPlatformIcon(R.drawable.ic_grey_platform, "其他")
                }
            }
            // 查询平台信息
            val platform = MediaPlatforms.getPlatformByServiceName(platformServerName) ?: return null
            val platformName = platform.platformName
            val platformIcon = platform.platformIcon

            // Platform IDs 4, 18 and 12 get their own subclasses; every other ID falls back to the
            // base CardTaskOpenGroupView with the platform's own icon and name.
            return when (platform.platformId) {
                4 -> {
                    WxCircleOpenGroupView(context).apply {
                        setRequestCode(requestCodeCounter.getAndIncrement())
                        setPlatformInfo(platformIcon, platformName)
                    }
                }
                18 -> {
                    IntBeeOpenGroupView(context).apply {
                        setRequestCode(requestCodeCounter.getAndIncrement())
                        setPlatformInfo(platformIcon, platformName)
                    }
                }
                12 -> {
                    TbOpenGroupView(context).apply {
                        setRequestCode(requestCodeCounter.getAndIncrement())
                        setPlatformInfo(platformIcon, platformName)
                    }
                }
                // 其他平台 - 使用基础视图
                else -> {
                    CardTaskOpenGroupView(context).apply {
                        setRequestCode(requestCodeCounter.getAndIncrement())
                        setPlatformInfo(platformIcon, platformName)
                    }
                }
            }
        }
    }
}
