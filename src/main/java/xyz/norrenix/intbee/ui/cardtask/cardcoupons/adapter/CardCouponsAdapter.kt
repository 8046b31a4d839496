/*
 * Plain coupon list: uses the card coupon layout and adds a "to use" label that shows only on
 * coupons that are neither used nor invalid.
 */
package xyz.norrenix.intbee.ui.cardtask.cardcoupons.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.CardCouponEntity

@SuppressLint("ResourceType")
open class CardCouponsAdapter(context: Context) : BaseCardCouponsAdapter(context) {

    override fun convertItem(helper: BaseViewHolder, item: CardCouponEntity, position: Int) {
        super.convertItem(helper, item, position)

        // Runs after super so the base styling is already applied.
        helper.setVisible(R.id.toUseLabelTv, !item.isUsed() && !item.isInvalid())
    }

    override fun getItemLayoutId(entity: CardCouponEntity?): Int {
        return R.layout.list_item_card_coupon
    }

}
