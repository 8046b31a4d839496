/*
 * Exposes ProductService calls as suspend functions, each wrapped in
 * TokenRefresher.runResultWithRetry. Every method passes its id, plus options.options where given,
 * to one shopApi call and returns the helper's result as is. No caching or state is held beyond
 * the service instance.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.NewestTaskInfo
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.User
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.api.ProductService
import xyz.norrenix.intbee.async.TokenRefresher

class ShopRepository {
    /**
     * Built from the shared ApiClient Retrofit instance rather than ServiceFactory.
     */
    private val shopApi = ApiClient.getInstance().retrofit.create(ProductService::class.java)

    /**
     * Calls addProductWant with userId and drops any returned value.
     */
    suspend fun blockUser(userId: Long) {
        TokenRefresher.runResultWithRetry {
            shopApi.addProductWant(userId)
        }
    }

    /**
     * Calls removeProductWant with userId; its returned value is likewise dropped.
     */
    suspend fun unblockUser(userId: Long) {
        TokenRefresher.runResultWithRetry { shopApi.removeProductWant(userId) }
    }

    suspend fun getUsers(userId: Long, options: Options): List<User> {
        return TokenRefresher.runResultWithRetry {
            shopApi.getProductUsers(userId, options.options)
        }
    }

    suspend fun getProduct(productId: Long): ProductEntity {
        return TokenRefresher.runResultWithRetry {
            shopApi.getProduct(productId)
        }
    }

    suspend fun getNewestTask(productId: Long): NewestTaskInfo {
        return TokenRefresher.runResultWithRetry {
            shopApi.getProductTask(productId)
        }
    }

    /**
     * options.options carries the query parameters alongside productId.
     */
    suspend fun getProductOpenGroups(productId: Long, options: Options): List<ProductOpenGroup> {
        return TokenRefresher.runResultWithRetry {
            shopApi.getProductOpenGroups(productId, options.options)
        }
    }
}
