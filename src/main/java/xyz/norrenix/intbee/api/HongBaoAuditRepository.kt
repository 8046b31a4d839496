package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.PayPasswordReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.repository.typed

/**
 * Red-packet audits and the pay password checks around them, over WalletRepository.
 */
class HongBaoAuditRepository {
    private val wallet = WalletRepository()

    suspend fun fetchAudits(options: Options, auditStatus: Int?) = wallet.getHongBaoAudits(options, auditStatus)

    fun hasPayPassword(callback: ResultCallback<*>?) = wallet.hasPayPassword(callback)

    fun addPayPassword(req: PayPasswordReq.Add?, callback: ResultCallback<*>?) = wallet.addPayPassword(req, callback)
}
