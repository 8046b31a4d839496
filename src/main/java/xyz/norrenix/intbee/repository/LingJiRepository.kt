/*
 * Each suspend method sends one request through a LingJiService, which is created once from the
 * shared ApiClient's Retrofit instance, and wraps it in TokenRefresher.runResultWithRetry, which
 * yields the call's payload as a nullable value. Request objects are not sent whole: each method
 * passes on a query map, a uuid or a plain string.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.LingJiService
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity
import xyz.norrenix.intbee.data.entity.LingJiTaskEntity
import xyz.norrenix.intbee.data.request.LingJiBillStatReq
import xyz.norrenix.intbee.data.request.LingJiCreateUserReq
import xyz.norrenix.intbee.data.request.LingJiIncomeDetailReq
import xyz.norrenix.intbee.network.ApiClient

class LingJiRepository {
    private val api: LingJiService = ApiClient.getInstance().retrofit.create(LingJiService::class.java)

    /**
     * The payload type is fixed to Any here instead of being inferred from the service call.
     */
    suspend fun createUser(req: LingJiCreateUserReq) = TokenRefresher.runResultWithRetry<Any> {
        api.addMerchantUser(req)
    }

    suspend fun getIncomeDetails(req: LingJiIncomeDetailReq): List<LingJiIncomeEntity>? {
        return TokenRefresher.runResultWithRetry { api.getDailyOrderCount(req.queryMap) }
    }

    suspend fun getBillStat(req: LingJiBillStatReq) = TokenRefresher.runResultWithRetry {
        // The request's uuid is sent as the spreaderUuid parameter.
        api.getBillStat(req.uuid)
    }

    suspend fun getCategories() = TokenRefresher.runResultWithRetry {
        api.getProductCategories()
    }

    suspend fun getDescription() = TokenRefresher.runResultWithRetry {
        api.getMerchantTask()
    }

    /**
     * The string is passed unchanged as the product item argument.
     */
    suspend fun getTask(req: String): LingJiTaskEntity? {
        return TokenRefresher.runResultWithRetry { api.getProductItem(req) }
    }

    /**
     * The offset's options map becomes the page query.
     */
    suspend fun getTasks(offset: Options):List<LingJiTaskEntity>? {
        val result=TokenRefresher.runResultWithRetry { api.getProductPage(offset.options) }
       // Only the page's data list is returned. If the wrapped call yields null, the result is
       // null.
       return result?.data;
    }

    suspend fun getUserInfo() = TokenRefresher.runResultWithRetry {
        api.getMerchantUser()
    }
}
