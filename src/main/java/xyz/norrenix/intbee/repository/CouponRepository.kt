package xyz.norrenix.intbee.repository

/**
 * A card's coupon and the count of coupons a task can use, over CardCouponRepository.
 */
class CouponRepository {
    private val coupons = CardCouponRepository()

    suspend fun getCoupon(id: Long) = coupons.getCardCoupon(id)

    suspend fun getCouponCount(cardId: Long) = coupons.getCouponCount(cardId)
}
