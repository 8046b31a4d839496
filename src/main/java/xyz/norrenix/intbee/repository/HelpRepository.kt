/*
 * Wraps the help and feedback endpoints of HelpFeedbackApi for suspend callers. Every request goes
 * to TokenRefresher.runResultWithRetry as a lambda rather than as an already-made call, and
 * methods hand back whatever that helper yields. getCount turns a null result into 0. Both search
 * methods use one endpoint and differ only in the query key they add.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.api.HelpFeedbackApi
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.FeedbackContent
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.data.entity.HelpResolver
import xyz.norrenix.intbee.network.ApiClient

class HelpRepository {
    
    /**
     * Built once per repository instance, from the Retrofit object held by ApiClient.
     */
    private val apiService: HelpFeedbackApi = ApiClient.getInstance().retrofit.create(HelpFeedbackApi::class.java);
    
    // 更新
    suspend fun resolveHelp(id: String, resolver: HelpResolver) {
        // The outcome is discarded, so callers get Unit whatever the server answers.
        TokenRefresher.runResultWithRetry{ apiService.updateHelp(id, resolver) }
    }
    
    // 详情
    suspend fun getFeedback(id: String) = TokenRefresher.runResultWithRetry{ apiService.getFeedbackDetail(id) }
    
    // 反馈数量
    suspend fun getCount(): Int = TokenRefresher.runResultWithRetry{ apiService.getFeedbackCount() } ?: 0
    
    // 反馈类型
    suspend fun getAllTags(): List<String>? = TokenRefresher.runResultWithRetry{ apiService.getFeedbackTypes() }
    
    // 用户反馈列表
    suspend fun getFeedbackList(options: Options): List<FeedbackContent>? = TokenRefresher.runResultWithRetry{ apiService.getFeedbacks(options.options) }
    
    // 根据Tags搜索帮助
    suspend fun searchByTags(tags: String, options: Options): List<HelpContent>? {
        val params = options.options
        // Added to the map options.options returns, next to its existing entries.
        params["tags"] = tags
        return TokenRefresher.runResultWithRetry{ apiService.getHelps(params) }
    }
    
    // 帮助详情
    suspend fun getHelpContent(id: String) = TokenRefresher.runResultWithRetry{ apiService.getHelpDetail(id) }
    
    // 帮助标题
    suspend fun getAllTitles(): List<String>? = TokenRefresher.runResultWithRetry{ apiService.getHelpTags() }
    
    // 根据标题搜索
    suspend fun searchByTitle(title: String, options: Options): List<HelpContent>? {
        val params = options.options
        // Same endpoint as searchByTags, filtered by "title" instead of "tags".
        params["title"] = title
        return TokenRefresher.runResultWithRetry{ apiService.getHelps(params) }
    }
}
