package xyz.norrenix.intbee.ui.wemedia

import java.io.Serializable

/**
 * 平台绑定信息
 */
data class PlatformBindInfo(
    // 平台ID
    val platformId: Int = 0,
    // 主页链接
    var homePageLink: String = "",
    // 截图
    var screenshot: String = ""
) : Serializable
