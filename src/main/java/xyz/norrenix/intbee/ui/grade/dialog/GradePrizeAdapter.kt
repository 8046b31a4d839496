/*
 * Lists prizes with name, count, icon and an action label, and turns a tap on that label into
 * navigation. convertItem writes the label from the prize type and registers the label for child
 * clicks. The listener set in init then runs the same type checks to pick a destination. Label
 * text and destination stay in step only while both places use the same three checks.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.data.response.GradePrize
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity
import xyz.norrenix.intbee.ui.main.MainActivity
import xyz.norrenix.intbee.util.loadScaledImage

class GradePrizeAdapter(context: Context) : BaseAdapterV2<GradePrize>(context) {


    init {
        // Only taps on the action label react. The three checks are independent: a prize matching
        // several types triggers each matching action in order, and a prize matching none does
        // nothing.
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.prizeTypeNameTv) {
                val prize = data[position]
                if (prize.isCashType()) {
                    openAccountPage()
                }
                if (prize.isCouponsType()) {
                    openCardCoupons()
                }
                if (prize.isOfflineType()) {
                    openCustomerService()
                }

            }

        }

    }

    override fun getItemLayoutId(prize: GradePrize?) = R.layout.item_grade_prize

    override fun convertItem(helper: BaseViewHolder, item: GradePrize, position: Int) {
        // The count is shown as "x" followed by num, so num 2 displays as x2.
        helper.setText(R.id.nameTv, item.prizeName)
            .setText(R.id.numTv, "x${item.num}")
            .setText(R.id.prizeTypeNameTv, getPrizeActionText(item))
            .addOnClickListener(R.id.prizeTypeNameTv)

        val iconIv = helper.getView<ImageView>(R.id.iconIv)
        iconIv.loadScaledImage(item.prizeIcon)
    }

    /**
     * 获取奖品必备文本
     */
    private fun getPrizeActionText(prize: GradePrize): String {
        // Example: a cash prize gets "我的账户查收>". A prize of no known type gets an empty label,
        // which is still registered for clicks but leads nowhere.
        return if (prize.isCashType()) {//领取现金
            "我的账户查收>"
        } else if (prize.isCouponsType()) {
            "我的卡券查收>"
        } else if (prize.isOfflineType()) {
            "请联系客服领取>"
        } else {
            ""
        }
    }

    /**
     * 打开自己的卡券
     */
    private fun openCardCoupons() {
        context.startActivity(Intent(context, CardCouponsActivity::class.java))
    }

    /**
     * 联系客服
     */
    private fun openCustomerService() {
        ChatLauncher.openChat(context, "111")
    }

    /**
     * 打开账户 页面
     */
    private fun openAccountPage() {
        MainActivity.start(context, 3)
    }
}
