/*
 * Fetches card coupon data through the EquityApi Retrofit service, passing every call through
 * TokenRefresher.runResultWithRetry and returning the value that wrapper yields. The list and
 * single-coupon lookups pass a null result on to the caller. The two count methods turn a null
 * into 0, so callers always get an Int.
 */
package xyz.norrenix.intbee.repository

import xyz.norrenix.intbee.data.PageData
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.data.request.options.CardCouponOptions
import xyz.norrenix.intbee.data.response.CardTaskUnUseCouponResp
import xyz.norrenix.intbee.network.ApiClient
import xyz.norrenix.intbee.api.EquityApi
import xyz.norrenix.intbee.async.TokenRefresher

/**
 * 卡片优惠券相关
 */
class CardCouponRepository {

    /**
     * Created once per repository from the shared ApiClient's Retrofit instance and reused by
     * every method below.
     */
    private val service = ApiClient.getInstance().retrofit.create(EquityApi::class.java)

    suspend fun getCardCoupons(options: CardCouponOptions): PageData<CardCouponEntity>? {
        return TokenRefresher.runResultWithRetry {
            service.listCards(options.options)
        }
    }

    suspend fun getCardCoupon(id: Long): CardCouponEntity? {
        return TokenRefresher.runResultWithRetry {
            service.getCard(id)
        }
    }

    suspend fun getUnusedCouponCount(): Int {
        return TokenRefresher.runResultWithRetry {
            service.getUnusedCardCount()
        } ?: 0
    }

    suspend fun getCouponCount(id: Long): Int {
        return TokenRefresher.runResultWithRetry {
            // This call and getUnusedCoupon both pass the fixed second argument 2 along with the
            // id.
            service.getAvailableCount(id, 2)
        } ?: 0
    }

    suspend fun getUnusedCoupon(id: Long): CardTaskUnUseCouponResp? {
        return TokenRefresher.runResultWithRetry {
            service.getUnusedCardTask(id, 2)
        }
    }

}
