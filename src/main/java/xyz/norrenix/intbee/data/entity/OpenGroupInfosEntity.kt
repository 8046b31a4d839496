/*
 * Maps five platform keys in the JSON to link-and-images items and exposes them as one list in the
 * fixed order weibo, wechatofficial, littleredbook, tiktok, other. The transient list is built
 * lazily from the fields by getItems, and every other method goes through it.
 */
package xyz.norrenix.intbee.data.entity

import com.google.gson.annotations.SerializedName
import xyz.norrenix.intbee.data.BaseRequest

/**
 * [
weibo: 微博
"wechatofficial" : 微信公众号
"littleredbook" : 小红书
"tiktok" : 抖音
"other" : 其它
]
 */
data class OpenGroupInfosEntity(
    @SerializedName("weibo")
    var weiBoInfo: OpenGroupInfoItem? = OpenGroupInfoItem(),
    @SerializedName("wechatofficial")
    var wxPublishInfo: OpenGroupInfoItem? = OpenGroupInfoItem(),
    @SerializedName("littleredbook")
    var redBookInfo: OpenGroupInfoItem? = OpenGroupInfoItem(),
    @SerializedName("tiktok")
    var douYinInfo: OpenGroupInfoItem? = OpenGroupInfoItem(),
    @SerializedName("other")
    var otherInfo: OpenGroupInfoItem? = OpenGroupInfoItem()
): BaseRequest() {

    // Not serialized; may be null after deserialization, so it is created lazily
    @Transient
    private var items: MutableList<OpenGroupInfoItem?>? = mutableListOf()

    /**
     * Returns the first non-empty link in that order, or an empty string if no item has one.
     */
    fun getLinkInAnyOne(): String {
        getItems().forEach {
            if(!it?.link.isNullOrEmpty()) return it!!.link!!
        }

        return ""
    }

    private fun getItems(): MutableList<OpenGroupInfoItem?> {
        if(items == null) {
            items = ArrayList()
        }
        val list = items!!
        // Filled only while empty, so after the first call the list keeps the item objects it
        // captured then.
        if(list.isEmpty()) {
            list.add(weiBoInfo)
            list.add(wxPublishInfo)
            list.add(redBookInfo)
            list.add(douYinInfo)
            list.add(otherInfo)
        }

        return list
    }

    fun getOpenGroupInfoItems(): List<OpenGroupInfoItem?> {
        return getItems()
    }

    /**
     * Copies images and link by position into the existing items, so list[0] updates the weibo
     * item; null slots are skipped.
     */
    fun settingInfosBy(list: List<OpenGroupInfoItem>) {
        val min = list.size
        for(i in 0 until min) {
            getItems()[i]?.images = list[i].images
            getItems()[i]?.link = list[i].link
        }
    }

}
