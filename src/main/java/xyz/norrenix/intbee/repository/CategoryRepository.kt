/*
 * Suspend wrappers that forward to one LingJiRepository and return its result unchanged. They must
 * run inside a coroutine, and nothing here catches errors, so a failure propagates to the caller.
 * fetchIncomeDetails reaches getIncomeDetail; every other method maps onto one LingJiRepository
 * method.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.LingJiBillStatReq
import xyz.norrenix.intbee.data.request.LingJiCreateUserReq
import xyz.norrenix.intbee.data.request.LingJiIncomeDetailReq

/**
 * The LingJi screens' calls under the names they use, over LingJiRepository.
 */
class CategoryRepository {
    private val lingJi = LingJiRepository()

    suspend fun getTaskList(options: Options) = lingJi.getTasks(options)

    suspend fun getTask(id: String) = lingJi.getTask(id)

    suspend fun fetchCategories() = lingJi.getCategories()

    suspend fun getIncomeDetail(req: LingJiIncomeDetailReq) = lingJi.getIncomeDetails(req)

    suspend fun fetchIncomeDetails(req: LingJiIncomeDetailReq) = getIncomeDetail(req)

    suspend fun getBillStat(req: LingJiBillStatReq) = lingJi.getBillStat(req)

    suspend fun getDescription() = lingJi.getDescription()

    suspend fun getUserInfo() = lingJi.getUserInfo()

    suspend fun createUser(req: LingJiCreateUserReq) = lingJi.createUser(req)
}
