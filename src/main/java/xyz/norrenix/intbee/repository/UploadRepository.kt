package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.UpdateUserReq
import xyz.norrenix.intbee.http.ApiClient
import xyz.norrenix.intbee.http.services.CommonService
import xyz.norrenix.intbee.network.ResultCallback

/**
 * File uploads and the shared app data (publicity, tags, version) that
 * screens fetch alongside them; the work is done by ShopApiClient and UserRepository.
 */
class UploadRepository {
    private val shop = ShopApiClient()

    fun upload(paths: List<String?>?, callback: ResultCallback<*>?) = shop.uploadImages(paths, callback)

    fun uploadImages(paths: List<String?>?, callback: ResultCallback<*>?) = upload(paths, callback)

    fun uploadImage(path: String?, callback: ResultCallback<*>?) = shop.uploadFile(path, callback)

    fun getPackVersion(callback: ResultCallback<*>?) = shop.fetchVersion(callback)

    fun updateUser(req: UpdateUserReq?, callback: ResultCallback<*>?) = UserRepository().updateUser(req, callback)

    fun getSystemTags(callback: ResultCallback<*>?) = LabelService().queryLabels(callback.typed())

    /** Publicity images of one position (home_window, home_suspension, …). */
    fun fetchPublicity(position: String?, callback: ResultCallback<*>?) =
        subscribeResult(ApiClient.getInstance().getService(CommonService::class.java).getBanner(position), callback)
}
