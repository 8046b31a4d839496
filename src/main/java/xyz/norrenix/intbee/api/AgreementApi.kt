/*
 * Each method passes its arguments and callback unchanged to one ShopApiClient call and returns
 * what that call returns; the class holds nothing but that client, made along with the instance.
 */
package xyz.norrenix.intbee.api

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.ReportProductReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.repository.typed

/**
 * Agreements, reports, uploads and a spreader's profile and chosen cards, under the names the
 * screens use, over ShopApiClient.
 */
class AgreementApi {
    private val shop = ShopApiClient()

    fun getAgreement(code: String?, callback: ResultCallback<*>?) = shop.fetchAgreement(code, callback)

    fun reportProduct(req: ReportProductReq?, callback: ResultCallback<*>?) = shop.reportProduct(req, callback)

    fun uploadImages(paths: List<String?>?, callback: ResultCallback<*>?) = shop.uploadImages(paths, callback)

    /**
     * Takes one path and goes to uploadFile, not to uploadImages with a one-item list.
     */
    fun uploadImage(path: String?, callback: ResultCallback<*>?) = shop.uploadFile(path, callback)

    fun getSpreaderProfile(uuid: String?, callback: ResultCallback<*>?) = shop.fetchSpreaderProfile(uuid, callback)

    fun fetchChosenList(uuid: String?, options: Options, callback: ResultCallback<*>?) =
        shop.fetchSpreaderChosen(uuid, options, callback)
}
