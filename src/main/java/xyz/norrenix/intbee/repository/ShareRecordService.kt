/*
 * Records shop and sub-card shares through a ShareApi that ServiceFactory creates, sending each
 * request via subscribeResult. shareShoppe and shareCard forward to the matching record methods.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.ShareApi
import xyz.norrenix.intbee.data.request.NoDataReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ServiceFactory

/**
 * Records a share: of the shop to a platform, or of a sub card.
 */
class ShareRecordService {
    private val api = ServiceFactory.getInstance().create(ShareApi::class.java)

    fun recordShoppeShare(platformId: Int, callback: ResultCallback<*>?) = subscribeResult(api.recordShareCounter(platformId), callback)

    fun shareShoppe(platformId: Int, callback: ResultCallback<*>?) = recordShoppeShare(platformId, callback)

    /**
     * The API method takes a body argument, so a fresh, empty NoDataReq is passed on each call.
     */
    fun recordCardShare(subCardId: Long, callback: ResultCallback<*>?) =
        subscribeResult(api.confirmSubcardShare(subCardId, NoDataReq()), callback)

    fun shareCard(subCardId: Long, callback: ResultCallback<*>?) = recordCardShare(subCardId, callback)
}
