/*
 * Builds a single-choice coupon picker. A tap or selectPosition stores one selected index, and
 * each bound row shows its check mark only when its adapter position equals that index. The index
 * starts at NO_SELECTION. Invalid coupons can never become selected, while tapping the selected
 * row again clears it. Every change calls notifyDataSetChanged so that all visible rows rebind and
 * the old check mark disappears.
 */
package xyz.norrenix.intbee.ui.tabprofile.cardcoupons.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.CardCouponEntity

/**
 * @desc: 选择卡券
 */

class SelectCardCouponsAdapter(context: Context) : BaseCardCouponsAdapter(context) {

    init {
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val entity = data[position]
            // This is tested before the invalid check, so tapping the selected row always toggles
            // it off.
            if (selectedPosition == position) {
                selectedPosition = NO_SELECTION
                notifyDataSetChanged()
                return@OnItemClickListener
            }
            // A tap on an invalid coupon changes nothing and keeps any current selection.
            if (entity.isInvalid) {
                return@OnItemClickListener
            }
            // 选择
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true only when the selection actually moved. It returns false for empty data, an
     * out-of-range index, the already selected index, or an invalid coupon. For example, with 3
     * items selectPosition(3) returns false and keeps the old selection. Unlike a tap, it never
     * clears the selection.
     */
    fun selectPosition(position: Int): Boolean {
        val data = this.data
        if (data.isNullOrEmpty()) {
            return false
        }
        if (position < 0) {
            return false
        }
        if (position >= data.size) {
            return false
        }
        if (selectedPosition == position) {
            return false
        }
        if (data[position].isInvalid) {
            return false
        }
        selectedPosition = position
        notifyDataSetChanged()
        return true
    }

    /**
     * 选中位置
     */
    var selectedPosition = NO_SELECTION
        private set

    override fun convert(helper: BaseViewHolder, item: CardCouponEntity, position: Int) {
        super.convert(helper, item, position)
        // Compares the holder's adapterPosition with the stored index to decide whether to show
        // the check mark.
        helper.setVisible(R.id.selectedIv, helper.adapterPosition == selectedPosition)
    }

    override fun getItemLayoutId(entity: CardCouponEntity?): Int {
        return R.layout.item_select_card_coupons
    }

    /**
     * 获取选中的数据
     */
    val selectedData: CardCouponEntity?
        get() = if (selectedPosition == -1) {
            // -1 is NO_SELECTION, so nothing is selected.
            null
        } else data[selectedPosition]

    companion object {
        /**
         * 没有选中
         */
        private const val NO_SELECTION = -1
    }
}
