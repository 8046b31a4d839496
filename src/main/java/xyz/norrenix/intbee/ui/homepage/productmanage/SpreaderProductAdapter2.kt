/*
 * Binds rows of promoter products, each wrapped with a selection flag, into a list. convertItem
 * fills the row binding from the product and the adapter-wide selectMode, and picks a coupon line
 * or a commission line by comparing the coupon end time with the server time. setSelectMode
 * changes that mode and rebinds every row. Copy-link and share clicks are registered on each bind
 * for the adapter's owner to handle.
 */
package xyz.norrenix.intbee.ui.homepage.productmanage

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.SelectData
import xyz.norrenix.intbee.data.entity.SpreaderProduct
import xyz.norrenix.intbee.databinding.ItemCpsProductManageBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils

class SpreaderProductAdapter2(context: Context) : BaseAdapterV2<SelectData<SpreaderProduct>>(context) {

    /**
     * Shared by all rows; each bind copies it into isEditState.
     */
    private var selectMode = false

    override fun getItemLayoutId(data: SelectData<SpreaderProduct>): Int = R.layout.item_cps_product_manage

    override fun convertItem(helper: BaseViewHolder, item: SelectData<SpreaderProduct>, i: Int) {
        DataBindingUtil.bind<ItemCpsProductManageBinding>(helper.itemView)?.apply {
            val data = item.data
            coverUrl = data.cover
            productNameTxt = data.productName
            priceTxt = SpreaderProduct.formatPrice(data.productPrice)
            isEditState = this@SpreaderProductAdapter2.selectMode
            isSelected = item.isSelected
            val serverTime = DateUtils.getServerTime()
            // 粉丝专享券有效时展示券信息，否则展示佣金
            if (data.spreadCouponPrice > 0 && data.spreadCouponEndTime > serverTime) {
                couponTxt = "粉丝专享券 ${data.spreadCouponPrice.formatTwoDecimal()}元"
                couponEndTimeTxt = "有效期至${DateUtils.formatUnixTime(data.spreadCouponEndTime, "yyyy年MM月dd日") ?: ""}"
                rewardTxt = ""
            } else {
                couponTxt = ""
                couponEndTimeTxt = ""
                // commissionRate is divided by 100 before being shown with a percent sign.
                rewardTxt = "佣金：${data.reward.formatTwoDecimal()}元/件 (${(data.commissionRate / 100).formatTwoDecimal()}%)"
            }
            helper.addOnClickListener(R.id.copyLinkBtn)
                .addOnClickListener(R.id.shareBtn)
        }
    }

    fun setSelectMode(selectMode: Boolean) {
        // An unchanged mode returns early to skip a full redraw.
        if (this.selectMode == selectMode) return
        this.selectMode = selectMode
        notifyItemRangeChanged(0, data.size)
    }
}
