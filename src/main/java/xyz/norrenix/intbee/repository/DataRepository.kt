package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.network.ResultCallback

/**
 * The identity, company-certification and bank look-ups of the profile and auth screens, under
 * the names they use, over AuthRepository.
 */
class DataRepository {
    private val auth = AuthRepository()

    fun getIdentityInfo(callback: ResultCallback<*>?) = auth.getIdentityInfo(callback.typed())

    fun getCorporateCache(callback: ResultCallback<*>?) = auth.getCorporateCache(callback.typed())

    fun getIdTypes(callback: ResultCallback<*>?) = auth.listIdTypes(callback.typed())

    fun getSubBanks(countyCode: String?, bankCode: String?, callback: ResultCallback<*>?) =
        auth.listSubBanks(countyCode, bankCode, callback.typed())
}
