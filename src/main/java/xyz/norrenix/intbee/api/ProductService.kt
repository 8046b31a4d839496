/*
 * Product detail calls: fetch a product, add it to or remove it from the want list, and list its
 * buyers, open groups and newest task. Each call is keyed by a Long id in the path.
 */
package xyz.norrenix.intbee.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.NewestTaskInfo
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.User

/**
 * The want calls share one path and differ only by method, POST to add and DELETE to remove, so
 * for id 42 both target /mapi/product/want/42.
 */
interface ProductService {
    @GET("/mapi/product/{id}")
    suspend fun getProduct(@Path("id") id: Long): Result<ProductEntity>?

    @POST("/mapi/product/want/{id}")
    suspend fun addProductWant(@Path("id") id: Long): Result<Any?>?

    @DELETE("/mapi/product/want/{id}")
    suspend fun removeProductWant(@Path("id") id: Long): Result<Any?>?

    /**
     * 查询商品购买用户
     *
     * @param id 商品ID
     * @param options 查询配置
     */
    @GET("/mapi/product/user/{id}")
    suspend fun getProductUsers(@Path("id") id: Long, @QueryMap options: Map<String, String>): Result<List<User>>?

    @GET("/mapi/product/opengroup/{id}")
    suspend fun getProductOpenGroups(@Path("id") id: Long, @QueryMap options: Map<String, String>): Result<List<ProductOpenGroup>>?

    @GET("/mapi/product/task/{id}")
    suspend fun getProductTask(@Path("id") id: Long): Result<NewestTaskInfo>?
}
