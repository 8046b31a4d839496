/*
 * Declares the suspend Retrofit calls for topics, topic content, comments and products. Listings
 * take a String map that Retrofit turns into query parameters. Single items are fetched by an id
 * in the path. Writes send a request object as the body, or only an id in the path. Likes for both
 * content and products use one path each, with POST adding the like and DELETE removing it. Three
 * listing calls take an optional CacheControl that is sent as the Cache-Control header, which lets
 * each call steer HTTP caching per request.
 */
package xyz.norrenix.intbee.api

import okhttp3.CacheControl

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.ProductEntity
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

interface TopicApi {
    @GET("/mapi/activity/topic/{activity_id}")
    suspend fun getActivityTopicDetail(@Path("activity_id") activityId: Long): Result<TopicActivityDetail>

    /**
     * Retrofit leaves the header out when the value is null, which is the default, so plain calls
     * get the client's usual caching. A non-null CacheControl is sent as its string form.
     */
    @GET("/mapi/topic")
    suspend fun getTopics(@QueryMap params: Map<String, String>, @Header("Cache-Control") cacheControl: CacheControl? = null): Result<List<TopicEntity>>

    @GET("/mapi/topic/{id}")
    suspend fun getTopicDetail(@Path("id") id: Long): Result<TopicEntity>

    @GET("/mapi/activity/topic/joinuser")
    suspend fun getTopicJoinUsers(@QueryMap params: Map<String, String>): Result<List<RankingUser>>

    @GET("/mapi/topic/join/ranking")
    suspend fun getTopicRanking(@QueryMap params: Map<String, String>): Result<List<User>>

    @GET("/mapi/topic/content/section/list")
    suspend fun getTopicContentSections(@Header("Cache-Control") cacheControl: CacheControl? = null): Result<List<TopicContentSection>>

    @GET("/mapi/topic/content/section/contentlist")
    suspend fun getTopicContentRecommends(@QueryMap params: Map<String, String>, @Header("Cache-Control") cacheControl: CacheControl? = null): Result<List<TopicContentRecommend>>

    /**
     * Retrofit URL-encodes the title into the title query parameter, so spaces or non-ASCII text
     * arrive intact.
     */
    @GET("/mapi/topic/content/collection")
    suspend fun getContentCollection(@Query("title") title: String): Result<List<TaskSchoolContent>>

    @GET("/mapi/topic/content")
    suspend fun getContents(@QueryMap params: Map<String, String>): Result<List<ContentEntity>>

    @GET("/mapi/topic/content/follow")
    suspend fun getFollowedContents(@QueryMap params: Map<String, String>): Result<List<ContentEntity>>

    @GET("/mapi/content/product/recommend")
    suspend fun getContentProductRecommends(@QueryMap params: Map<String, String>): Result<List<TopicContentRecommend>>

    @GET("/mapi/product/good")
    suspend fun getGoodProducts(@QueryMap params: Map<String, String>): Result<List<ProductEntity>>

    /**
     * is_view is always sent, because Retrofit does not drop a non-null query value; callers that
     * keep the default send is_view=0.
     */
    @GET("/mapi/topic/content/{id}")
    suspend fun getTopicContentDetail(@Path("id") id: String, @Query("is_view") isView: Int = 0): Result<ContentEntity>

    /**
     * Unlike the detail call, the content id travels in the content_id query parameter, not in the
     * path.
     */
    @GET("/mapi/topic/content/product")
    suspend fun getContentProducts(@Query("content_id") contentId: String): Result<List<ProductEntity>>

    @GET("/mapi/product/{id}")
    suspend fun getProductDetail(@Path("id") id: Long): Result<ProductEntity>

    @GET("/mapi/topic/content/comment")
    suspend fun getComments(@QueryMap params: Map<String, String>): Result<List<CommentEntity>>

    /**
     * The content_id placeholder is filled from commentId, so whatever id the caller passes
     * becomes that path segment.
     */
    @GET("/mapi/topic/content/comment/{content_id}")
    suspend fun getCommentDetail(@Path("content_id") commentId: String): Result<CommentEntity>

    @GET("/mapi/product/spread")
    suspend fun getProductSpread(@QueryMap params: Map<String, String>): Result<List<ProductEntity>>

    @GET("/mapi/topic/products")
    suspend fun getTopicProducts(@QueryMap params: Map<String, String>): Result<List<ProductEntity>>

    @GET("/mapi/product/promoted")
    suspend fun getPromotedProducts(@QueryMap params: Map<String, String>): Result<List<ProductEntity>>

    @GET("/mapi/product/recommend")
    suspend fun getRecommendProducts(@QueryMap params: Map<String, String>): Result<List<ProductEntity>>

    @GET("/mapi/topic/defaultTemplate")
    suspend fun getTopicTemplates(): Result<List<String>>

    /**
     * Like createComment and updateContent, this wraps a String payload in Result; the other
     * writes return Any.
     */
    @POST("/mapi/topic/content")
    suspend fun createContent(@Body req: ContentReq): Result<String>

    @POST("/mapi/topic/content/comment")
    suspend fun createComment(@Body req: CommentReq): Result<String>

    @POST("/mapi/topic/content/reply")
    suspend fun replyContent(@Body req: ReplyReq): Result<Any>

    /**
     * No body is sent; the content id in the path is the only input.
     */
    @POST("/mapi/topic/content/reposts/{content_id}")
    suspend fun repostContent(@Path("content_id") contentId: String): Result<Any>

    /**
     * This pairs with unlikeContent on the same path. Content likes key on String ids, while
     * product likes use Long ids.
     */
    @POST("/mapi/topic/content/like/{id}")
    suspend fun likeContent(@Path("id") id: String): Result<Any>

    @POST("/mapi/product/like/{id}")
    suspend fun likeProduct(@Path("id") id: Long): Result<Any>

    @POST("/mapi/topic/content/update")
    suspend fun updateContent(@Body req: ContentUpdate): Result<String>

    /**
     * This DELETE targets the same resource path that getTopicContentDetail reads with GET.
     */
    @DELETE("/mapi/topic/content/{content_id}")
    suspend fun deleteContent(@Path("content_id") contentId: String): Result<Any>

    @DELETE("/mapi/topic/content/like/{id}")
    suspend fun unlikeContent(@Path("id") id: String): Result<Any>

    @DELETE("/mapi/product/like/{id}")
    suspend fun unlikeProduct(@Path("id") id: Long): Result<Any>
}
