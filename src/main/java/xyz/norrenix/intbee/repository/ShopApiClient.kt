/*
 * Exposes shop, spreader, advert, agreement, logistics, upload and share-command endpoints of
 * ShopService to the rest of the app. Callback methods compose each service stream with
 * AccessTokenRefresher.create() and hand the outcome to ResultObserver, so they return nothing.
 * Suspend methods wrap the call in TokenRefresher.runResultWithRetry and return its data, letting
 * exceptions reach the caller except where a cache read is explicitly caught. The two flow
 * builders emit an optional cached list and then a network list, so a collector can see up to two
 * emissions. The only state shared between calls is the service instance.
 */
package xyz.norrenix.intbee.repository

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import xyz.norrenix.intbee.api.ShopService
import xyz.norrenix.intbee.api.rx.AccessTokenRefresher
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.common.DownloadListener
import xyz.norrenix.intbee.common.DownloadTask
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.QiNiuUploader
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.data.entity.AgreementEntity
import xyz.norrenix.intbee.data.entity.ColumnEntity
import xyz.norrenix.intbee.data.entity.CustomServiceInfo
import xyz.norrenix.intbee.data.entity.HomePageSpreadActivityInfo
import xyz.norrenix.intbee.data.entity.LabelEntity
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity
import xyz.norrenix.intbee.data.entity.QiNiuToken
import xyz.norrenix.intbee.data.entity.SpreadActivityEntity
import xyz.norrenix.intbee.data.entity.SpreaderChosenEntity
import xyz.norrenix.intbee.data.request.ErrorLogWrapReq
import xyz.norrenix.intbee.data.request.ReportProductReq
import xyz.norrenix.intbee.data.request.SaveLongTextReq
import xyz.norrenix.intbee.data.request.ShareCommandAnalyzeReq
import xyz.norrenix.intbee.data.request.ShareCommandCreateReq
import xyz.norrenix.intbee.data.request.TaskCommandParams
import xyz.norrenix.intbee.data.request.TopicContentCouponParams
import xyz.norrenix.intbee.data.response.AppThemeResp
import xyz.norrenix.intbee.data.response.HotIntBeeCardResp
import xyz.norrenix.intbee.data.response.InventoryPackResp
import xyz.norrenix.intbee.data.response.LogisticResp
import xyz.norrenix.intbee.data.response.PackVersionResp
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.data.response.StoreInfoResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.response.VerifyRuleResp
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.ResultObserver
import xyz.norrenix.intbee.network.ServiceFactory
import xyz.norrenix.intbee.network.error.ApiException

/**
 * Wraps ShopService in two styles. Callback methods subscribe through AccessTokenRefresher and
 * report via ResultObserver. Suspend methods go through TokenRefresher.runResultWithRetry and
 * throw on failure.
 */
class ShopApiClient {
    /**
     * Built once from the ServiceFactory singleton when the client is constructed; every method
     * below reuses it.
     */
    private val service: ShopService = ServiceFactory.getInstance().create(ShopService::class.java)

    /**
     * Writes the requested appPosition onto every advert in the response data and hands back the
     * same Result object; fetchAdverts applies it after the token-refresh step.
     */
    private fun applyAppPosition(
        appPosition: String?,
        result: xyz.norrenix.intbee.data.Result<List<AdvertsEntity>>?,
    ): xyz.norrenix.intbee.data.Result<List<AdvertsEntity>> {
        result?.data?.forEach { it.appPosition = appPosition!! }
        return result!!
    }

    /**
     * Suspends until runResultWithRetry yields the upload token data; failures surface as
     * exceptions rather than through a callback.
     */
    suspend fun fetchQiNiuToken(): QiNiuToken {
        return TokenRefresher.runResultWithRetry {
            service.getUploadToken()
        }
    }

    fun fetchRatio(uuid: String?, resultCallback: ResultCallback<*>?) {
        service.getSpreaderRank(uuid)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    @Deprecated(message = "use SpreaderService")
    fun fetchSpreaderProfile(uuid: String?, resultCallback: ResultCallback<*>?) {
        service.getSpreaderProfile(uuid)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchStoreInfo(uuid: String?, resultCallback: ResultCallback<*>?) {
        service.getShop(uuid)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    /**
     * isCached picks the endpoint, not a cache policy: true calls suggestCards and false calls
     * suggestShops, and both report through the same observer path.
     */
    fun fetchLabelNames(uuid: String?, isCached: Boolean, resultCallback: ResultCallback<*>?) {
        if (isCached) {
            service.suggestCards(uuid).compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(resultCallback))
        } else {
            service.suggestShops(uuid).compose(AccessTokenRefresher.create())
                .subscribe(ResultObserver(resultCallback))
        }
    }

    fun fetchLabels(resultCallback: ResultCallback<*>?) {
        service.getUserTerritoryTags()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchAppTheme(resultCallback: ResultCallback<*>?) {
        service.getTaskPageTheme()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    suspend fun fetchCustomService(uuId: String): CustomServiceInfo {
        return TokenRefresher.runResultWithRetry {
            service.getImServiceConfig(uuId)
        }
    }

    suspend fun fetchUser(uuId: String): UserResp {
        return TokenRefresher.runResultWithRetry {
            service.getUser(uuId)
        }
    }

    /**
     * The map held by options is passed straight to the service together with uuid.
     */
    fun fetchSpreaderChosen(
        uuid: String?,
        options: Options,
        resultCallback: ResultCallback<*>?
    ) {
        service.getSubcardsBySpreader(uuid, options.options)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchVersion(resultCallback: ResultCallback<*>?) {
        service.getVersion()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun reportProduct(reportReq: ReportProductReq?, resultCallback: ResultCallback<*>?) {
        service.report(reportReq)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    /**
     * If the retried call yields null, the elvis operator turns it into 0, so callers receive 0
     * instead of null.
     */
    suspend fun saveLongText(req: SaveLongTextReq): Long {
        return TokenRefresher.runResultWithRetry {
            service.longToShortUrl(req)
        } ?: 0
    }

    fun reportErrorLog(req: ErrorLogWrapReq?, resultCallback: ResultCallback<*>?) {
        service.reportError(req)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    /**
     * A null or blank path is rejected before any upload starts: the callback, if present, gets
     * ApiException with code -1, and no task is created.
     */
    fun uploadFile(filePath: String?, resultCallback: ResultCallback<*>?) {
        if (filePath.isNullOrBlank()) {
            if (resultCallback != null) {
                resultCallback.onError(ApiException(-1, "upload path is empty"))
            }
            return
        }
        // The upload runs through QiNiuUploader rather than ShopService, so no token-refresh
        // composition is applied; the outcome reaches the caller through UploadTaskCallback.
        val task = QiNiuUploader.instance.createTask(filePath)
        task.setListener(UploadTaskCallback(resultCallback.typed()))
        task.start()
    }

    /**
     * A null or empty list ends early with a successful, empty Result instead of an error.
     */
    fun uploadImages(imagePaths: List<String?>?, resultCallback: ResultCallback<*>?) {
        if (imagePaths.isNullOrEmpty()) {
            if (resultCallback != null) {
                resultCallback.typed<Result<List<String>?>>()?.onSuccess(Result())
            }
            return
        }

        // All images go into one multipart form request. Each part is named "file" plus its list
        // index, so for paths [missing, b.png] the only part is file1, not file0.
        val requestBuilder = MultipartBody.Builder()
        requestBuilder.setType(MultipartBody.FORM)
        var i = 0
        var added = false
        val n = imagePaths.size
        while (i < n) {
            val path: String? = imagePaths.get(i)

            IntLog.infoLong("uploadImage===>filePath$path")

            // Paths whose files do not exist are skipped without notice; added records whether at
            // least one part was attached.
            val file = File(path)
            if (file.exists()) {
                val body: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                requestBuilder.addFormDataPart("file" + i, file.name, body)
                added = true
            }
            ++i
        }
        // If every file was missing, the caller gets the same empty success as for an empty list,
        // and no request is sent.
        if (!added) {
            resultCallback.typed<Result<List<String>?>>()?.onSuccess(Result())
            return
        }
        // The observer's type argument sets the expected response to a Result wrapping a nullable
        // list of strings.
        service.uploadFiles(requestBuilder.build())
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver<Result<List<String>?>?>(resultCallback))
    }

    fun fetchVerifyRule(resultCallback: ResultCallback<*>?) {
        service.getVerifyRule()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    /**
     * Wraps the raw command text in ShareCommandAnalyzeReq and returns the data produced by the
     * retried call.
     */
    suspend fun analyzeShareCommand(command: String): String {
        val req = ShareCommandAnalyzeReq(command)
        return TokenRefresher.runResultWithRetry {
            service.analyzeShareCommand(req)
        }
    }

    /**
     * The "task" argument selects the share type for createShareCommand; a null result becomes an
     * empty string.
     */
    suspend fun createTaskShareCommand(params: TaskCommandParams): String {
        val req = ShareCommandCreateReq()
        req.shareTask(params)
        return TokenRefresher.runResultWithRetry {
            service.createShareCommand("task", req)
        } ?: ""
    }

    /**
     * Same flow as createTaskShareCommand, but it fills the request through
     * shareTopicContentCoupon and passes "content" as the type.
     */
    suspend fun createTopicCouponShareCommand(params: TopicContentCouponParams): String {
        val req = ShareCommandCreateReq()
        req.shareTopicContentCoupon(params)
        return TokenRefresher.runResultWithRetry {
            service.createShareCommand("content", req)
        } ?: ""
    }

    fun fetchAdverts(
        appPosition: String?,
        resultCallback: ResultCallback<*>?
    ) {
        // Uses the no-cache endpoint. The map step runs after the token-refresh composition, so
        // appPosition is stamped on the final data before ResultObserver receives it.
        service.getAdvertsByPositionNoCache(appPosition)
            .compose(AccessTokenRefresher.create())
            .map { applyAppPosition(appPosition, it) }
            .subscribe(ResultObserver(resultCallback))
    }

    // 先发送缓存数据（若有），再发送网络数据
    suspend fun fetchAdvertsFlow(appPosition: String, isCached: Boolean = false): Flow<List<AdvertsEntity>> {
        // This is a cold flow: nothing is requested until it is collected, and each collection
        // repeats both reads. The trailing onEach sets appPosition on every item of each emission.
        return flow {
            // When isCached is true, a cache-only read (onlyIfCachedWeek) is tried first. Any
            // exception from it is swallowed, and a null or empty list is not emitted, so a cold
            // cache yields only the network emission.
            if (isCached) {
                val cached = try {
                    TokenRefresher.runResultWithRetry {
                        service.getAdvertsByPosition(appPosition, CacheControls.onlyIfCachedWeek)
                    }
                } catch (e: Exception) {
                    null
                }
                if (!cached.isNullOrEmpty()) {
                    emit(cached)
                }
            }
            // The network read bypasses the cache with noCacheWeek, and cacheResp holds that
            // network result. Its exceptions are not caught, so they end the flow at the
            // collector.
            val cacheResp = TokenRefresher.runResultWithRetry {
                service.getAdvertsByPosition(appPosition, CacheControls.noCacheWeek)
            }
            emit(cacheResp)
        }.onEach { data ->
            data.forEach { it.appPosition = appPosition }
        }
    }

    fun fetchAgreement(key: String?, resultCallback: ResultCallback<*>?) {
        service.getAgreement(key)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchAgreements(resultCallback: ResultCallback<*>?) {
        service.getAgreementTitles()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    /**
     * Uses getAppTheme, a different endpoint from fetchAppTheme, which calls getTaskPageTheme.
     */
    fun fetchAppThemeCached(resultCallback: ResultCallback<*>?) {
        service.getAppTheme()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchColumns(resultCallback: ResultCallback<*>?) {
        service.getSections()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    /**
     * Takes no uuid, unlike fetchCustomService, and calls getCustomServiceMe instead of
     * getImServiceConfig.
     */
    suspend fun fetchCustomServiceInfo(): CustomServiceInfo {
        return TokenRefresher.runResultWithRetry {
            service.getCustomServiceMe()
        }
    }

    /**
     * Flow 版：首页轮播图，提供网络数据流
     * @param isCached 是否先取缓存
     * @return Flow<轮播图列表>
     */
    suspend fun fetchBannerAdverts(isCached: Boolean = false): Flow<List<AdvertsEntity?>> {
        // Delegates to fetchAdvertsFlow with the page key built from "banner" and "home_pe". It
        // therefore inherits the cache-then-network emissions and the appPosition stamping.
        return fetchAdvertsFlow(EventConstants.buildPageKey("banner", "home_pe"), isCached)
    }

    suspend fun fetchColumnsCached(isCached: Boolean = false): List<ColumnEntity?>? {
        // Without isCached, the request carries a one-day maxAge. With isCached, it accepts a
        // response up to one day stale through maxStale.
        if (!isCached) {
            return TokenRefresher.runResultWithRetry {
                service.getHomeSections(
                    CacheControls.maxAge(1, TimeUnit.DAYS)
                )
            }
        } else {
            return TokenRefresher.runResultWithRetry {
                // The try sits inside the retried block, so an exception from this request makes
                // the block yield null instead of propagating out of the try.
                try {
                    service.getHomeSections(
                        CacheControls.maxStale(1, TimeUnit.DAYS)
                    )
                } catch (e: Exception) {
                    null    // 缓存未装载，请求异常
                }
            }
        }
    }

    fun fetchHotCards(options: Options, resultCallback: ResultCallback<*>?) {
        service.getHotCards(options.options)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchInventoryPack(uuId: String?, options: Options, resultCallback: ResultCallback<*>?) {
        // uuId is written under "uuid" into the map obtained from options.options and sent with
        // the other entries; a null uuId is still put.
        val map = options.options
        map.put("uuid", uuId)
        service.getCounterInventory(map)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchLogistic(uuId: String?, expressNo: String?, resultCallback: ResultCallback<*>?) {
        service.getLogisticInfo(uuId, expressNo)
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    fun fetchLogisticCompanies(resultCallback: ResultCallback<*>?) {
        service.getCarrierCategories()
            .compose(AccessTokenRefresher.create())
            .subscribe(ResultObserver(resultCallback))
    }

    // 先发送缓存数据（若有），再发送网络数据
    suspend fun fetchHomePageSpreadActivities(isCached: Boolean = false): Flow<List<HomePageSpreadActivityInfo?>> {
        // Same cache-then-network sequence as fetchAdvertsFlow. A failed or empty cache-only read
        // is skipped, and the noCacheWeek read follows and propagates its failure. There is no
        // onEach step here, so items are emitted unchanged.
        return flow {
            if (isCached) {
                val cached = try {
                    TokenRefresher.runResultWithRetry {
                        service.getPromotionColumnAllFirst(CacheControls.onlyIfCachedWeek)
                    }
                } catch (e: Exception) {
                    null
                }
                if (!cached.isNullOrEmpty()) {
                    emit(cached)
                }
            }
            emit(TokenRefresher.runResultWithRetry {
                service.getPromotionColumnAllFirst(CacheControls.noCacheWeek)
            })
        }
    }

    suspend fun fetchSpreadActivities(options: Options, topId: String? = null): List<SpreadActivityEntity>? {
        val map = options.options
        // top_id is added only for a non-empty topId, so null and "" both leave the map as options
        // supplied it.
        if (!topId.isNullOrEmpty()) {
            map["top_id"] = topId
        }
        return TokenRefresher.runResultWithRetry {
            service.getPromotionColumns(map)
        }
    }

    suspend fun fetchSpreadActivity(uid: String): SpreadActivityEntity {
        return TokenRefresher.runResultWithRetry {
            service.getPromotionColumnDetail(uid)
        }
    }

    /**
     * Adapts the uploader's listener events to a ResultCallback of String. onProgress discards
     * progress updates, so the caller hears only the result of onFailed.
     */
    class UploadTaskCallback(private val callback: ResultCallback<String?>?) : DownloadListener {

        override fun onProgress(task: DownloadTask, progress: Double) {
        }

        override fun onFailed(
            task: DownloadTask,
            errorCode: Int,
            errorMsg: String?
        ) {
            // Branches on the task's own failed flag. When it is set, the task's error message
            // goes to onSuccess; otherwise onError receives ApiException -1 carrying the
            // listener's errorMsg.
            if (task.isFailed()) {
                callback?.onSuccess(task.getErrorMessage())
            } else {
                callback?.onError(ApiException(-1, errorMsg))
            }
        }
    }
}
