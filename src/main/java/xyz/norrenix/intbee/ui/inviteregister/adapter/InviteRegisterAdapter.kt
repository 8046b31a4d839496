/*
 * Binds InviteRegisterEntity rows into item_invite_register, showing the user name, type name,
 * formatted creation time and reward. Null items or fields result in null text, except the reward,
 * which is treated as 0.
 */
package xyz.norrenix.intbee.ui.inviteregister.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.InviteRegisterEntity
import xyz.norrenix.intbee.utils.DateUtils

class InviteRegisterAdapter(context: Context) :
    BaseAdapterV2<InviteRegisterEntity>(context) {


    override fun getItemLayoutId(item: InviteRegisterEntity?): Int =
        R.layout.item_invite_register

    override fun convertItem(helper: BaseViewHolder?, item: InviteRegisterEntity?, position: Int) {
        helper?.run {
            setText(R.id.userNameTv, item?.userName)
            setText(R.id.typeNameTv, item?.typeName)
            setText(
                R.id.timeTv,
                item?.createTime?.let { DateUtils.formatUnixTime(it, "yyyy-MM-dd HH:mm").orEmpty() }
            )
            setText(R.id.incomeTv, formatReward((item?.reward ?: 0.0)))
        }
    }

    /**
     * Zero is shown as "--". Any other amount uses Double's default string, so 2.5 gives "+¥2.5"
     * with no fixed number of decimals.
     */
    private fun formatReward(amount: Double): String {
        return if (amount == 0.0) "--" else "+¥$amount"
    }
}
