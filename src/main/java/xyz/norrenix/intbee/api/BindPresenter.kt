package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.request.MBReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.MediaPlatformRepository
import xyz.norrenix.intbee.repository.typed

/**
 * The media-account screens' bind, unbind, list and show-switch calls under the names they use,
 * over MediaPlatformRepository.
 */
class BindPresenter {
    private val media = MediaPlatformRepository()

    fun getPlatforms(callback: ResultCallback<*>?) = media.fetchPlatformList(callback)

    fun getSwitchState(callback: ResultCallback<*>?) = media.checkLoginStatus(callback)

    fun setSwitchState(status: Int, callback: ResultCallback<*>?) = media.fetchStatus(status, callback)

    /** A missing form is sent empty, so the server answers with its error. */
    fun bind(req: MBReq?, callback: ResultCallback<*>?) = media.publishForm(req ?: MBReq(), callback)

    fun submitRedBook(req: MBReq?, callback: ResultCallback<*>?) = bind(req, callback)

    fun parseRedBook(url: String, callback: ResultCallback<*>?) = media.parseRedBookHome(url, callback)

    fun unbind(platformId: String?, callback: ResultCallback<*>?) = media.fetchInfo(platformId, callback)

    fun getWeChatPublishAuthUrl(callback: ResultCallback<*>?) = media.fetchUserName(callback)
}
