/*
 * Holds the share target URL, thumbnail, title and description parsed by Gson from page JSON; all
 * four may be null.
 */
package xyz.norrenix.intbee.common.webview

import com.google.gson.annotations.SerializedName

class ShareInfo {
    /** 分享目标 url */
    @SerializedName("url")
    var url: String? = null

    /** 分享缩略图 url */
    @SerializedName("icon")
    var icon: String? = null

    /** 分享标题 */
    @SerializedName("title")
    var title: String? = null

    /** 分享描述 */
    @SerializedName("desc")
    var desc: String? = null
}
