package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.UpdateShoppeBgReq
import xyz.norrenix.intbee.network.ResultCallback

/**
 * The shop settings screens' background update, over ShoppeRepository.
 */
class ResourceRepository {
    fun updateShoppeBg(req: UpdateShoppeBgReq?, callback: ResultCallback<*>?) =
        ShoppeRepository().updateShoppeBackground(req, callback.typed())
}
