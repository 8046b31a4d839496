/*
 * Abstract list adapter that binds one CardCouponEntity per row: the name, a validity line, the
 * scope, a usage note, and a "used" icon. After the shared fields are set, each row is drawn in
 * one of two looks. isInvalid() decides between greyed text with a muted icon, and normal colours
 * with the regular icon. The two subclasses below call super.convertItem first and then set their
 * own extra views and their own row layout.
 */
package xyz.norrenix.intbee.ui.cardtask.cardcoupons.adapter

import android.annotation.SuppressLint
import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.utils.DateUtils

@SuppressLint("ResourceType")
abstract class BaseCardCouponsAdapter(context: Context) : BaseAdapterV2<CardCouponEntity>(context) {

    override fun convertItem(helper: BaseViewHolder, item: CardCouponEntity, position: Int) {

        helper.setText(R.id.couponNameTv, item.couponName)

        // A fixed window shows both ends as yyyy.MM.dd joined by "~". Otherwise the text shows
        // validDay as a number of days after claiming. If a time can't be formatted, that side
        // becomes an empty string rather than "null".
        val validText: String
        if (item.isFixedValidTime()) {
            val validTimeBegin = DateUtils.formatUnixTime(
                item.validBeginTime,
                "yyyy.MM.dd"
            ) ?: ""
            val validTimeEnd = DateUtils.formatUnixTime(item.validTimeEnd, "yyyy.MM.dd") ?: ""

            validText = "有效期：%s~%s".format(validTimeBegin, validTimeEnd)
        } else {
            validText = "领取后%s日内有效".format(item.validDay)
        }

        helper.setText(R.id.validTimeTv, validText)

        helper.setText(R.id.scopeDescTv, item.scopeDesc)
        helper.setText(R.id.useDescTv, "使用说明：" + item.useDesc)

        // Visibility depends only on isUsed(), separately from the valid or invalid styling below.
        helper.setVisible(R.id.usedIconIv, item.isUsed())

        // Both branches set the same three text colours and the icon, so a recycled row never
        // keeps the previous item's look.
        if (item.isInvalid()) {
            applyInvalidStyle(helper, item)
        } else {
            applyValidStyle(helper, item)
        }

    }

    /**
     * Normal look: dark name, grey detail text, and the single or multiple coupon icon chosen by
     * isMultipleCoupon().
     */
    private fun applyValidStyle(helper: BaseViewHolder, item: CardCouponEntity) {

        helper.setTextColor(R.id.couponNameTv, getColor4(context, R.color.black3))
            .setTextColor(R.id.validTimeTv, getColor4(context, R.color.grey1))
            .setTextColor(R.id.scopeDescTv, getColor4(context, R.color.grey1))


        helper.setImageResource(
            R.id.iconIv,
            if (item.isMultipleCoupon()) R.drawable.ic_multiple_coupon else R.drawable.ic_single_coupon
        )

    }

    /**
     * Greyed look: all three texts use one muted colour, and the icon switches to its "fake"
     * variant, still chosen by isMultipleCoupon().
     */
    private fun applyInvalidStyle(helper: BaseViewHolder, item: CardCouponEntity) {

        helper.setTextColor(R.id.couponNameTv, getColor4(context, R.color.grey11))
            .setTextColor(R.id.validTimeTv, getColor4(context, R.color.grey11))
            .setTextColor(R.id.scopeDescTv, getColor4(context, R.color.grey11))

        helper.setImageResource(
            R.id.iconIv,
            if (item.isMultipleCoupon()) R.drawable.ic_fake_multiple_coupon else R.drawable.ic_fake_single_coupon
        )

    }

}
