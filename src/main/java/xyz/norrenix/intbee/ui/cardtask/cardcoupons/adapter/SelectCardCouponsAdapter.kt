/*
 * Coupon list that allows at most one selection, tracked by position in selectedPosition. Row taps
 * and selectPosition are the only ways to change it. Each change calls notifyDataSetChanged, so
 * every row rebinds and the selected mark moves. Invalid coupons can't be selected, and tapping
 * the selected row clears the selection.
 */
package xyz.norrenix.intbee.ui.cardtask.cardcoupons.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.CardCouponEntity

class SelectCardCouponsAdapter(context: Context) : BaseCardCouponsAdapter(context) {

    companion object {
        private const val NO_POSITION = -1
    }

    init {
        // A tap on the selected row clears the selection even if that coupon is invalid. A tap on
        // any other invalid row is ignored.
        setOnItemClickListener { adapter, view, position ->
            val targetEntity = data[position] as CardCouponEntity

            if (selectedPosition == position) {
                // 相同的，取消选择
                selectedPosition = NO_POSITION
                notifyDataSetChanged()
                return@setOnItemClickListener
            }

            if (!targetEntity.isInvalid()) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds NO_POSITION (-1) when nothing is selected.
     */
    var selectedPosition = NO_POSITION
        private set

    override fun getItemLayoutId(entity: CardCouponEntity?): Int {
        return R.layout.list_item_card_select_coupon
    }

    override fun convertItem(helper: BaseViewHolder, item: CardCouponEntity, position: Int) {
        super.convertItem(helper, item, position)

        // The check mark shows only on the row whose position equals the stored selection.
        helper.setVisible(R.id.selectedIv, helper.adapterPosition == selectedPosition)
    }

    /**
     * Returns null when nothing is selected; otherwise it returns the entity at the stored
     * position.
     */
    fun getSelectedEntity(): CardCouponEntity? {

        if (selectedPosition == NO_POSITION) {
            return null
        }

        val selectedEntity = data[selectedPosition] as CardCouponEntity

        return selectedEntity
    }

    /**
     * Returns true only when the selection actually moved. Empty data, an out-of-range index (for
     * example 3 with three items), the index already selected, or an invalid coupon all return
     * false and leave the selection unchanged.
     */
    fun selectPosition(idx: Int): Boolean {

        if (data.isNullOrEmpty()) {
            return false
        }

        if (idx < 0) {
            return false
        }

        if (idx >= data.size) {
            return false
        }

        if (selectedPosition == idx) {
            // 相同的选择
            return false
        }

        val targetEntity = data[idx] as CardCouponEntity

        if (targetEntity.isInvalid()) {

            return false
        }

        selectedPosition = idx

        notifyDataSetChanged()

        return true
    }

}
