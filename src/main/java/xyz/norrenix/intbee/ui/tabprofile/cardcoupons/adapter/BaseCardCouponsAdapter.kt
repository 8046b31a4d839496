/*
 * Binds one card coupon entity into a list row: its name, validity text, scope and usage text, and
 * the used badge, then colours and icon chosen by whether the coupon is invalid. The subclasses
 * shown call super.convert first and then set their own views, and each supplies the row layout.
 * Both style methods set the same three text colours and the same icon view. A recycled row
 * therefore never keeps the look of the item it showed before.
 */
package xyz.norrenix.intbee.ui.tabprofile.cardcoupons.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.CardCouponEntity
import xyz.norrenix.intbee.util.ColorUtils
import xyz.norrenix.intbee.utils.DateUtils

/**
 * @desc: 卡券基类adapter
 */

abstract class BaseCardCouponsAdapter(context: Context) :
    BaseAdapterV2<CardCouponEntity>(context) {

    override fun convert(helper: BaseViewHolder, item: CardCouponEntity, position: Int) {
        helper.setText(R.id.couponNameTv, item.couponName)
        // A fixed validity window shows begin and end as yyyy.MM.dd joined by "~". If the
        // formatter returns null, that side is left blank instead of printing "null".
        if (item.isFixedValidTime) {
            helper.setText(
                R.id.validTimeTv, String.format(
                    "有效期：%s~%s",
                    DateUtils.formatUnixTime(item.validBeginTime, "yyyy.MM.dd") ?: "",
                    DateUtils.formatUnixTime(item.validTimeEnd, "yyyy.MM.dd") ?: ""
                )
            )
        } else {
            // Otherwise validity counts from when the coupon is claimed, shown as validDay days.
            helper.setText(R.id.validTimeTv, String.format("领取后%s日内有效", item.validDay))
        }
        helper.setText(R.id.scopeDescTv, item.scopeDesc)
        helper.setText(R.id.useDescTv, "使用说明：" + item.useDesc)
        // The badge depends only on isUsed, so a coupon that is both used and invalid gets the
        // badge and the grey style.
        helper.setVisible(R.id.usedIconIv, item.isUsed)
        // Exactly one style runs for every bind, so the colours and icon are always overwritten
        // for the current item.
        if (item.isInvalid) {
            applyInvalidStyle(helper, item)
        } else {
            applyValidStyle(helper, item)
        }
    }

    /**
     * isMultipleCoupon picks the yongjin icon over the mianshen one, in its default variant.
     */
    private fun applyValidStyle(holder: BaseViewHolder, entity: CardCouponEntity) {
        holder.setTextColor(R.id.couponNameTv, ColorUtils.getColor(context, R.color.color_f8ab00))
            .setTextColor(R.id.validTimeTv, ColorUtils.getColor(context, R.color.text_444444))
            .setTextColor(R.id.scopeDescTv, ColorUtils.getColor(context, R.color.text_444444))
            .setImageResource(
                R.id.iconIv,
                if (entity.isMultipleCoupon) R.drawable.kaquan_icon_yongjin_default
                else R.drawable.kaquan_icon_mianshen_default
            )
    }

    /**
     * All three texts turn grey, and the icon switches to the zhihui variant of the same
     * yongjin/mianshen pair.
     */
    private fun applyInvalidStyle(holder: BaseViewHolder, entity: CardCouponEntity) {
        holder.setTextColor(R.id.couponNameTv, ColorUtils.getColor(context, R.color.text_999999))
            .setTextColor(R.id.validTimeTv, ColorUtils.getColor(context, R.color.text_999999))
            .setTextColor(R.id.scopeDescTv, ColorUtils.getColor(context, R.color.text_999999))
            .setImageResource(
                R.id.iconIv,
                if (entity.isMultipleCoupon) R.drawable.kaquan_icon_yongjin_zhihui
                else R.drawable.kaquan_icon_mianshen_zhihui
            )
    }

}
