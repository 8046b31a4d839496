/*
 * Keeps the catalogue of media platforms, looked up by numeric id or by service name. Both lookups
 * go through lazily built maps. The maps are filled from the AppCache list when that list is
 * non-empty and from the built-in list otherwise. refreshPlatforms fetches the list on the main
 * scope, stores it in AppCache and refills both maps in place. getPlatforms rereads the source
 * list on every call instead of using the maps.
 */
package xyz.norrenix.intbee.common

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.MediaPlatformRepository

class MediaPlatforms {
    companion object {
        /**
         * The id constants match platformId values in the built-in list and the service-name
         * constants match platformServiceName, the keys of the two maps.
         */
        const val WEIBO_ID = 1
        const val WECHAT_OFFICIAL_ID = 3
        const val WECHAT_MOMENTS_ID = 4
        const val TIKTOK_ID = 10
        const val LITTLE_RED_BOOK_SERVICE_NAME = "littleredbook"
        const val TAOBAO_ID = 12
        const val ZHIFENG_ID = 18
        const val ZHIFENG_SERVICE_NAME = "zhifeng"
        const val WEIBO_SERVICE_NAME = "weibo"
        const val WECHAT_OFFICIAL_SERVICE_NAME = "wechatofficial"
        const val TIKTOK_SERVICE_NAME = "tiktok"
        const val TAOBAO_SERVICE_NAME = "taobaogg"
        const val DIANPING_SERVICE_NAME = "dianping"
        const val WECHAT_SERVICE_NAME = "wechat"

        /**
         * Fallback catalogue for when AppCache holds no platforms. The fourth argument is passed
         * by position. Only the moments entry and ZHIFENG set canShare, and only ZHIFENG sets
         * canPublish.
         */
        private val platforms: List<MediaPlatformInfo> = listOf(
            MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/image/icon/weibo.png",
                platformId = WEIBO_ID,
                platformName = "新浪微博",
                "",
                bindDesc = "",
                platformServiceName = WEIBO_SERVICE_NAME
            ), MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/image/icon/wx-component.png",
                platformId = WECHAT_OFFICIAL_ID,
                platformName = "微信公众号",
                "",
                bindDesc = "",
                platformServiceName = WECHAT_OFFICIAL_SERVICE_NAME
            ),
            MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/image/icon/douyin.png",
                platformId = TIKTOK_ID,
                platformName = "抖音",
                "intbee-tiktok",
                bindDesc = "提交之后信息不可修改，请谨慎操作",
                platformServiceName = TIKTOK_SERVICE_NAME
            ),
            MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/image/icon/xiaohongshu.png",
                platformId = 11,
                platformName = "小红书",
                "intbee-littleredbook",
                bindDesc = "提交之后信息不可修改，请谨慎操作",
                platformServiceName = LITTLE_RED_BOOK_SERVICE_NAME
            ),
            MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/FoIXMKOwgbwe_0cOEd8GbnYSzY-9.png",
                platformId = TAOBAO_ID,
                platformName = "淘宝逛逛",
                "intbee-taobaogg",
                bindDesc =
                    "1、淘宝“逛逛”用于淘宝晒单任务\n" +
                            "2、请正确填写个人链接和截图，提交后平台认证通过即绑定成功",
                platformServiceName = TAOBAO_SERVICE_NAME
            ),
            MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/FpBmqNf6d1SBh9aTieb956kajF--.png",
                platformId = 13,
                platformName = "大众点评",
                "intbee-dianping",
                bindDesc =
                    "1、用于大众点评探店，霸王餐，体验等任务\n" +
                            "2、填写链接和截图，平台审核通过后即绑定成功",
                platformServiceName = DIANPING_SERVICE_NAME
            ),
            MediaPlatformInfo(
                platformIcon = "https://static-cdn.example/image/icon/wx-component.png",
                platformId = WECHAT_MOMENTS_ID,
                platformName = "朋友圈",
                "",
                bindDesc = "",
                platformServiceName = WECHAT_SERVICE_NAME,
                canShare = true
            ),
            MediaPlatformInfo(
                platformIcon = "https://test-cdn.example/FicdX7JFS8kig8GriGT3WjA4GpmA.png",
                platformId = ZHIFENG_ID,
                platformName = "智蜂",
                "",
                bindDesc = "不需要授权，能指定平台开团",
                platformServiceName = ZHIFENG_SERVICE_NAME,
                canShare = true,
                canPublish = true
            )
        )

        /**
         * Built on first lookup from whatever loadPlatforms returns at that moment. Later data
         * reaches it only through cachePlatforms. A repeated key keeps the last entry in list
         * order.
         */
        private val platformsById: Lazy<MutableMap<Int, MediaPlatformInfo>> = lazy {
            val map = mutableMapOf<Int, MediaPlatformInfo>()
            loadPlatforms().forEach {
                map[it.platformId] = it
            }
            map
        }
        /**
         * Same rule keyed by platformServiceName.
         */
        private val platformsByServiceName: Lazy<MutableMap<String, MediaPlatformInfo>> = lazy {
            val map = mutableMapOf<String, MediaPlatformInfo>()
            loadPlatforms().forEach {
                map[it.platformServiceName] = it
            }
            map
        }

        /**
         * Reading either property forces its lazy map to be built.
         */
        private val idMap get() = platformsById.value
        private val serviceNameMap get() = platformsByServiceName.value

        fun getPlatformNameById(id: Int): String? {
            return getPlatformById(id)?.platformName
        }

        fun getServiceNameById(id: Int): String? {
            return getPlatformById(id)?.platformServiceName
        }

        /**
         * Rereads AppCache on each call, so it can differ from the maps until a refresh has
         * refilled them.
         */
        fun getPlatforms(): List<MediaPlatformInfo> {
            return loadPlatforms()
        }

        fun getPlatformById(id: Int): MediaPlatformInfo? {
            return idMap[id]
        }

        fun getPlatformByServiceName(serviceName: String): MediaPlatformInfo? {
            return serviceNameMap[serviceName]
        }
        private fun loadPlatforms() : List<MediaPlatformInfo> {
            val cache = AppCache.getInstance().getMediaPlatforms()
            // Null or empty cache falls back to the built-in list, so a map is never built empty.
            if (cache == null || cache.isEmpty()) {
                return platforms
            }
            return cache
        }

        /**
         * An empty list leaves the maps as they are. Otherwise both maps are cleared and refilled
         * from the same list so they stay in step. Maps not yet built are first built from the
         * now-cached list and then cleared.
         */
        private fun cachePlatforms(list: List<MediaPlatformInfo>) {
            if (list.isEmpty()) {
                return
            }
            idMap.clear()
            serviceNameMap.clear()
            list.forEach {
                idMap[it.platformId] = it
                serviceNameMap[it.platformServiceName] = it
            }
        }

        fun refreshPlatforms() {
            // Each call uses a new MainScope. An ApiException from the fetch ends the refresh and
            // keeps the current data.
            MainScope().launch {
                val list = try {
                    MediaPlatformRepository().fetchMediaPlatforms()
                } catch (e: ApiException) {
                    return@launch
                }
                try {
                    if (!list.isNullOrEmpty()) {
                        // Writing the cache first means getPlatforms and any map built later start
                        // from the new list.
                        AppCache.getInstance().setMediaPlatforms(list)
                        cachePlatforms(list)
                    }
                } catch (e: ApiException) {
                }
            }
        }
    }
}
