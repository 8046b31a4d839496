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

    fun getAgreement(code: String?, callback: ResultCallback<*>?) = shop.fetchAgreement(code, callback.typed())

    fun reportProduct(req: ReportProductReq?, callback: ResultCallback<*>?) = shop.reportProduct(req, callback.typed())

    fun uploadImages(paths: List<String?>?, callback: ResultCallback<*>?) = shop.uploadImages(paths, callback.typed())

    fun uploadImage(path: String?, callback: ResultCallback<*>?) = shop.uploadFile(path, callback.typed())

    fun getSpreaderProfile(uuid: String?, callback: ResultCallback<*>?) = shop.fetchSpreaderProfile(uuid, callback.typed())

    fun fetchChosenList(uuid: String?, options: Options, callback: ResultCallback<*>?) =
        shop.fetchSpreaderChosen(uuid, options, callback.typed())
}
