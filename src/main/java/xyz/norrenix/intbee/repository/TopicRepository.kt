/*
 * Exposes topic, content, comment and product network calls as suspend functions over one
 * Retrofit-built TopicApi proxy. Every method passes its API call as a block to
 * TokenRefresher.runResultWithRetry, and the value that call returns is what the method returns.
 * Filtered or paged queries start from the map in an Options object, and several methods add one
 * fixed key to that map before sending it. Two read paths accept an OkHttp CacheControl so callers
 * can choose how caching applies, and getContentSections builds its own cache rules. The
 * repository keeps no state besides the api proxy.
 */
package xyz.norrenix.intbee.repository

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import xyz.norrenix.intbee.async.TokenRefresher
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.request.options.TopicProductRecommendOptions
import xyz.norrenix.intbee.data.topic.CommentEntity
import xyz.norrenix.intbee.data.topic.CommentReq
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.data.topic.ContentReq
import xyz.norrenix.intbee.data.topic.ContentUpdate
import xyz.norrenix.intbee.data.topic.RankingUser
import xyz.norrenix.intbee.data.topic.ReplyReq
import xyz.norrenix.intbee.data.topic.TaskSchoolContent
import xyz.norrenix.intbee.data.topic.TopicActivityDetail
import xyz.norrenix.intbee.data.topic.TopicContentRecommend
import xyz.norrenix.intbee.data.topic.TopicContentSection
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.api.TopicApi

class TopicRepository {
    /**
     * The proxy is created once for each repository instance from the shared ApiClient's Retrofit
     * object, and every method of this instance then reuses it.
     */
    private val api: TopicApi = ApiClient.getInstance().retrofit.create(TopicApi::class.java)

    suspend fun getTopicUsers(options: Options, topicId: Long): List<User> {
        val map = options.options
        // topic_id is written into the options map as a string, replacing any value the caller
        // already put under that key, and that same map is sent as the query.
        map["topic_id"] = topicId.toString()
        return TokenRefresher.runResultWithRetry { api.getTopicRanking(map) }
    }

    suspend fun getTopicProducts(options: Options, topicId: Long): List<ProductEntity> {
        val map = options.options
        map["topic_id"] = topicId.toString()
        return TokenRefresher.runResultWithRetry { api.getTopicProducts(map) }
    }

    /**
     * cacheControl defaults to null and is passed to api.getTopics unchanged, so callers who want
     * cache rules must supply their own.
     */
    suspend fun getTopics(options: Options, cacheControl: CacheControl? = null): List<TopicEntity> {
        return TokenRefresher.runResultWithRetry { api.getTopics(options.options, cacheControl) }
    }

    suspend fun getProductList(options: Options): List<ProductEntity> {
        val map = options.options
        return TokenRefresher.runResultWithRetry { api.getPromotedProducts(map) }
    }

    suspend fun followTopic(id: String) {
        // Any value the call yields is dropped, so the caller only learns that the call has
        // completed.
        TokenRefresher.runResultWithRetry { api.likeContent(id) }
    }

    suspend fun unfollowTopic(topicId: Long) {
        TokenRefresher.runResultWithRetry { api.unlikeProduct(topicId) }
    }

    /**
     * The nullable string from the API is returned unchanged, so callers must handle null.
     */
    suspend fun createContent(request: ContentReq): String? {
        return TokenRefresher.runResultWithRetry { api.createContent(request) }
    }

    suspend fun createReply(request: ReplyReq) {
        TokenRefresher.runResultWithRetry { api.replyContent(request) }
    }

    suspend fun deleteContent(id: String) {
        TokenRefresher.runResultWithRetry { api.repostContent(id) }
    }

    suspend fun updateContent(update: ContentUpdate): String? {
        return TokenRefresher.runResultWithRetry { api.updateContent(update) }
    }

    suspend fun hideContent(id: String) {
        TokenRefresher.runResultWithRetry { api.unlikeContent(id) }
    }

    suspend fun likeContent(topicId: Long) {
        TokenRefresher.runResultWithRetry { api.likeProduct(topicId) }
    }

    suspend fun createComment(requst: CommentReq): String? {
        return TokenRefresher.runResultWithRetry { api.createComment(requst) }
    }

    suspend fun deleteComment(id: String) {
        TokenRefresher.runResultWithRetry { api.deleteContent(id) }
    }

    suspend fun getSearchKeywords(): List<String> {
        return TokenRefresher.runResultWithRetry { api.getTopicTemplates() }
    }

    suspend fun getComment(id: String): CommentEntity {
        return TokenRefresher.runResultWithRetry { api.getCommentDetail(id) }
    }

    suspend fun getComments(options: Options, contentId: String): List<CommentEntity> {
        val queries = options.options
        // content_id selects the content whose comments are fetched. For example,
        // getComments(opts, "42") sends the entries from opts plus content_id=42.
        queries["content_id"] = contentId
        return TokenRefresher.runResultWithRetry { api.getComments(queries) }
    }

    suspend fun getContentProducts(id: String): List<ProductEntity> {
        return TokenRefresher.runResultWithRetry { api.getContentProducts(id) }
    }

    suspend fun getContentList(options: Options): List<ContentEntity> {
        val map = options.options
        // message_type is fixed to "0,1" here and overrides any value the caller set.
        // getAllContents sets the same value for its own endpoint.
        map["message_type"] = "0,1"
        return TokenRefresher.runResultWithRetry { api.getFollowedContents(map) }
    }

    suspend fun getProduct(topicId: Long): ProductEntity {
        return TokenRefresher.runResultWithRetry { api.getProductDetail(topicId) }
    }

    suspend fun getRecommendProducts(options: TopicProductRecommendOptions): List<ProductEntity> {
        return TokenRefresher.runResultWithRetry { api.getRecommendProducts(options.options) }
    }

    suspend fun getSelectedProducts(options: Options): List<ProductEntity> {
        return TokenRefresher.runResultWithRetry { api.getGoodProducts(options.options) }
    }

    suspend fun getRecommendContents(options: Options): List<TopicContentRecommend> {
        return TokenRefresher.runResultWithRetry { api.getContentProductRecommends(options.options) }
    }

    suspend fun getProductsByUuid(options: Options, uuid: String): List<ProductEntity> {
        val map = options.options
        map["uuid"] = uuid
        return TokenRefresher.runResultWithRetry { api.getProductSpread(map) }
    }

    suspend fun getTaskSchoolContents(): List<TaskSchoolContent> {
        // The collection name is a fixed literal, so this call takes no input from the caller.
        return TokenRefresher.runResultWithRetry { api.getContentCollection("任务学院") }
    }

    suspend fun getActivityDetail(activityId: Long): TopicActivityDetail {
        return TokenRefresher.runResultWithRetry { api.getActivityTopicDetail(activityId) }
    }

    suspend fun getRankingUsers(activityId: Long, options: Options): List<RankingUser> {
        // Here the map is filled inside the block passed to runResultWithRetry, so activityId is
        // written again each time the block runs. Writing the same key again still leaves a single
        // entry.
        return TokenRefresher.runResultWithRetry {
            val map = options.options
            map["activityId"] = activityId.toString()
            api.getTopicJoinUsers(map)
        }
    }

    /**
     * index defaults to 0 and is sent together with the id. A null result is passed back to the
     * caller rather than treated as an error.
     */
    suspend fun getContent(id: String, index: Int = 0): ContentEntity? {
        return TokenRefresher.runResultWithRetry { api.getTopicContentDetail(id, index) }
    }

    /**
     * As in getTopics, cacheControl defaults to null and is forwarded unchanged.
     */
    suspend fun getContentRecommends(options: Options, cacheControl: CacheControl? = null): List<TopicContentRecommend> {
        return TokenRefresher.runResultWithRetry { api.getTopicContentRecommends(options.options, cacheControl) }
    }

    suspend fun getContentSections(noCache: Boolean = false): List<TopicContentSection>? {
        // By default the sections are read with CacheControls.buildOnlyIfCached over one day, so
        // this path depends on a cached response. Pass noCache = true to ask the server again with
        // buildNoCache over the same one-day window.
        if (!noCache) return TokenRefresher.runResultWithRetry {
            // This default branch has no catch, so any exception raised on the cached path reaches
            // the caller, while the uncached path below turns failures into null.
            api.getTopicContentSections(CacheControls.buildOnlyIfCached(1, TimeUnit.DAYS))
        }
        // Failures of the uncached request yield null instead of propagating
        return try {
            TokenRefresher.runResultWithRetry {
                api.getTopicContentSections(CacheControls.buildNoCache(1, TimeUnit.DAYS))
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getAllContents(options: Options): List<ContentEntity> {
        val map = options.options
        // The message_type value is the same one used by getContentList, but this map goes to
        // api.getContents instead.
        map["message_type"] = "0,1"
        return TokenRefresher.runResultWithRetry { api.getContents(map) }
    }

    /**
     * The topic id is sent as is, and the caller receives a non-null TopicEntity.
     */
    suspend fun getTopic(topicId: Long): TopicEntity {
        return TokenRefresher.runResultWithRetry { api.getTopicDetail(topicId) }
    }
}
