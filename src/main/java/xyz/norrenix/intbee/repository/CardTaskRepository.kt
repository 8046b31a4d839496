package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.TaskApi
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.ApplyCpmTaskReq
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.network.ResultCallback

/**
 * The task detail and apply screens' calls under the names they use, over TaskRepository2
 * (subscribe / applyCps accept a CPS card, apply / applyCpm apply for a CPM one, acceptCps checks
 * that the card can be applied for).
 */
class CardTaskRepository {
    private val tasks = TaskRepository2()
    private val api = ApiClient.getInstance().retrofit.create(TaskApi::class.java)

    suspend fun subscribe(cardId: Long) = tasks.fetchTaskTimestamp(cardId)

    suspend fun applyCps(cardId: Long) = subscribe(cardId)

    suspend fun apply(cardId: Long, req: ApplyCpmTaskReq?) = tasks.fetchApplyCpmTaskCount(cardId, req)

    suspend fun applyCpm(cardId: Long, req: ApplyCpmTaskReq?) = apply(cardId, req)

    suspend fun acceptCps(cardId: Long) = tasks.reportTask(cardId)

    suspend fun getJoinStat(cardId: Long) = tasks.fetchTaskJoinStat(cardId)

    suspend fun queryCoupons(productId: Long, options: Options) = tasks.fetchProductCoupons(productId, options)

    fun loadDetail(cardId: Long, callback: ResultCallback<*>?) = tasks.loadCardTask(cardId, callback)

    fun loadCardTask(cardId: Long, callback: ResultCallback<*>?) = loadDetail(cardId, callback)

    fun getTask(cardId: Long, callback: ResultCallback<*>?) = tasks.loadCpmTask(cardId, callback)

    fun fetchTask(cardId: Long, callback: ResultCallback<*>?) = getTask(cardId, callback)

    fun getTaskProcess(cardId: Long, callback: ResultCallback<*>?) = tasks.loadCpmTaskProcesses(cardId, callback)

    fun confirmReceipt(cardId: Long, callback: ResultCallback<*>?) = tasks.claimTaskRewardAsync(cardId, callback)

    fun applyCpmTask(cardId: Long, req: ApplyCpmTaskReq?, callback: ResultCallback<*>?) = subscribeResult(api.applyCard(cardId, req), callback)

    fun addDeliveryAddress(cardId: Long, req: ProductMeasureAddDeliveryAddrReq?, callback: ResultCallback<*>?) =
        ProductMeasureRepository().addDeliveryAddress(cardId, req, callback.typed())
}
