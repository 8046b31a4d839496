/*
 * Exposes suspend functions that each make one TaobaoApi call inside runResultWithRetry and return
 * whatever it yields. All methods share one service built from the ApiClient singleton when the
 * repository is constructed. The task-list and search calls go further and unwrap the response's
 * data field, so both a null response and a null data field end as null.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeSearchEntity
import xyz.norrenix.intbee.data.entity.taobaoke.TaoBaoKeTaskEntity
import xyz.norrenix.intbee.data.request.options.TaoBaoKeOptions
import xyz.norrenix.intbee.data.request.options.TaoBaoKeSearchOptions
import xyz.norrenix.intbee.data.response.TaoBaoKeUserInfo
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.async.runResultWithRetry
import xyz.norrenix.intbee.api.TaobaoApi

/**
 * Every call goes through runResultWithRetry and returns a nullable result, so callers must
 * handle null.
 */
class TaoBaoKeRepository {
    private val apiService: TaobaoApi = ApiClient.getInstance().createService(TaobaoApi::class.java)

    /**
     * 获取淘宝授权码
     */
    suspend fun fetchWapString(): String? {
        return runResultWithRetry {
            apiService.getAuthorizeCodeUrl("wap")
        }
    }

    suspend fun fetchConfigMap(): MutableMap<String, String>? {
        return runResultWithRetry {
            apiService.getMaterialIds()
        }
    }

    /**
     * 获取任务列表
     */
    suspend fun fetchTaskList(options: TaoBaoKeOptions): List<TaoBaoKeTaskEntity>? {
        // The safe call after the block turns a null response into a null list instead of
        // throwing.
        return runResultWithRetry {
            apiService.getOptimusMaterial(options.options)
        }
            ?.data
    }

    /**
     * Both arguments go to createTpwd unchanged and in the same order.
     */
    suspend fun fetchKeyedString(text: String, url: String): String? {
        return runResultWithRetry {
            apiService.createTpwd(text, url)
        }
    }

    suspend fun fetchUserInfo(): TaoBaoKeUserInfo? {
        return runResultWithRetry {
            apiService.getTaoBaoToken()
        }
    }

    /**
     * 搜索商品
     */
    suspend fun searchItems(options: TaoBaoKeSearchOptions): List<TaoBaoKeSearchEntity>? {
        // Like fetchTaskList, this passes only the inner options value, not the wrapper object.
        return runResultWithRetry {
            apiService.searchMaterials(options.options)
        }
            ?.data
    }
}
