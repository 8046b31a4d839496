/*
 * Binds a row of the plain coupon list, inflating item_card_coupons for every item. It reuses the
 * shared binding and adds a "to use" label.
 */
package xyz.norrenix.intbee.ui.tabprofile.cardcoupons.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.CardCouponEntity

/**
 * @desc: 卡券列表
 */

open class CardCouponsAdapter(context: Context) : BaseCardCouponsAdapter(context) {

    override fun convert(helper: BaseViewHolder, item: CardCouponEntity, position: Int) {
        super.convert(helper, item, position)
        // Both conditions must hold, so an unused but invalid coupon hides the label.
        helper.setVisible(R.id.toUseLabelTv, !item.isUsed && !item.isInvalid)
    }

    override fun getItemLayoutId(entity: CardCouponEntity?): Int {
        return R.layout.item_card_coupons
    }

}
