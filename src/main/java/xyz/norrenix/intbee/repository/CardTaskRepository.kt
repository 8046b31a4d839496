/*
 * Routes the task screens' calls to one TaskRepository2 held per instance. loadCardTask reaches
 * loadDetail, getTaskProcess loads the CPM task processes, and confirmReceipt claims the task
 * reward. Only addDeliveryAddress goes elsewhere: it uses a new ProductMeasureRepository per call,
 * and it is the only method that retypes the callback with typed().
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq
import xyz.norrenix.intbee.network.ResultCallback

/**
 * The task screens' calls under the names they use, over TaskRepository2 and ProductMeasureRepository.
 */
class CardTaskRepository {
    private val tasks = TaskRepository2()

    fun loadDetail(cardId: Long, callback: ResultCallback<*>?) = tasks.loadCardTask(cardId, callback)

    fun loadCardTask(cardId: Long, callback: ResultCallback<*>?) = loadDetail(cardId, callback)

    fun getTask(cardId: Long, callback: ResultCallback<*>?) = tasks.loadCpmTask(cardId, callback)

    fun getTaskProcess(cardId: Long, callback: ResultCallback<*>?) = tasks.loadCpmTaskProcesses(cardId, callback)

    fun confirmReceipt(cardId: Long, callback: ResultCallback<*>?) = tasks.claimTaskRewardAsync(cardId, callback)

    fun addDeliveryAddress(cardId: Long, req: ProductMeasureAddDeliveryAddrReq?, callback: ResultCallback<*>?) =
        ProductMeasureRepository().addDeliveryAddress(cardId, req, callback.typed())
}
