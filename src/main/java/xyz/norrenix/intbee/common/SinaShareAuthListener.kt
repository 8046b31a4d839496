/*
 * Implements UMAuthListener so that when Sina Weibo authorization completes, fails or is
 * cancelled, the Sina handler's activity and mWBAPI fields are set to null by reflection. Each of
 * these callbacks routes to clearSinaSso, which acts only for the SINA platform and then calls the
 * companion's clearSinaFields. The reflected Field objects are cached in companion state shared by
 * all instances, and a lookup is retried on each call while its cache entry is still null.
 */
package xyz.norrenix.intbee.common

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.handler.SinaSsoHandler
import xyz.norrenix.intbee.IntbeeApplication
import java.lang.reflect.Field

/**
 * 授权回调，新浪微博授权结束（成功/失败/取消）后清理 SinaSsoHandler 持有的引用
 */
open class SinaShareAuthListener : UMAuthListener {

    private fun clearSinaSso(share_media: SHARE_MEDIA?) {
        if (share_media == SHARE_MEDIA.SINA) {
            // If UMShareAPI.get yields null, nothing is cleared.
            val shareApi = UMShareAPI.get(IntbeeApplication.getInstance()) ?: return
            val sinaSsoHandler = shareApi.getHandler(share_media) as SinaSsoHandler
            clearSinaFields(shareApi)
        }
    }


    /**
     * 授权开始的回调
     *
     * @param media 平台名称
     */
    override fun onStart(media: SHARE_MEDIA) {
    }

    /**
     * 授权成功的回调
     *
     * @param media 平台名称
     * @param action 行为序号，开发者用不上
     * @param map   用户资料返回
     */
    override fun onComplete(media: SHARE_MEDIA, action: Int, map: Map<String, String>?) {
        clearSinaSso(media)
    }

    /**
     * 授权失败的回调
     *
     * @param media     平台名称
     * @param action    行为序号，开发者用不上
     * @param throwable 错误原因
     */
    override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
        clearSinaSso(media)
    }

    /**
     * 授权取消的回调
     *
     * @param media 平台名称
     * @param action 行为序号，开发者用不上
     */
    override fun onCancel(media: SHARE_MEDIA, action: Int) {
        clearSinaSso(media)
    }

    companion object {
        private var activityField: Field? = null
        private var wbApiField: Field? = null

        /**
         * Returns the named field, made accessible, from the handler's runtime class, or null when
         * lookup or access fails; getDeclaredField does not search superclasses.
         */
        private fun findField(handler: SinaSsoHandler, fieldName :String) :Field? {
            try {
                val field = handler.javaClass.getDeclaredField(fieldName)
                field.isAccessible = true
                IntLog.infoLongTag("Other","getDeclaredField success")
                return field
            } catch (e: Exception) {
            }

            return null
        }

        /**
         * 通过反射将 SinaSsoHandler 的 activity 和 mWBAPI 置空
         */
        fun clearSinaFields (shareApi: UMShareAPI) {
            try {
                // The as? cast returns early when the Sina handler is missing or of another type.
                val sinaSsoHandler = shareApi.getHandler(SHARE_MEDIA.SINA) as? SinaSsoHandler ?: return

                if (activityField == null) {
                    activityField = findField(sinaSsoHandler, "activity")
                }
                if (wbApiField == null) {
                    wbApiField = findField(sinaSsoHandler, "mWBAPI")
                }

                // A field whose lookup failed stays null and its reset is skipped; any reflection
                // error is swallowed.
                activityField?.set(sinaSsoHandler, null)
                wbApiField?.set(sinaSsoHandler, null)

            } catch (e: Exception) {

            }
        }
    }

}
