/*
 * Fills one list row per invite-register entry with the user name, the type name, the creation
 * time formatted as "yyyy-MM-dd HH:mm" and the reward. The row layout is the same for every entry,
 * and a missing entry or field produces empty text or "--" rather than an exception.
 */
package xyz.norrenix.intbee.ui.tabprofile.inviteregister.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.InviteRegisterEntity
import xyz.norrenix.intbee.utils.DateUtils

class InviteRegisterAdapter(context: Context) :
    BaseAdapterV2<InviteRegisterEntity>(context) {

    override fun getItemLayoutId(entity: InviteRegisterEntity?): Int = R.layout.item_invite_register

    override fun convertItem(holder: BaseViewHolder?, entity: InviteRegisterEntity?, position: Int) {
        if (holder == null) {
            return
        }
        holder.setText(R.id.userNameTv, entity?.userName)
        holder.setText(R.id.typeNameTv, entity?.typeName)
        // A null entity passes null text, and a null formatting result becomes an empty string.
        holder.setText(R.id.timeTv, entity?.let { DateUtils.formatUnixTime(it.createTime, "yyyy-MM-dd HH:mm") ?: "" })
        holder.setText(R.id.incomeTv, formatReward(entity?.reward ?: 0.0))
    }

    /**
     * A null reward becomes 0.0 before this call, so both null and 0.0 show "--", while 12.5 shows
     * "+¥12.5".
     */
    private fun formatReward(reward: Double): String =
        if (reward == 0.0) "--" else "+¥$reward"
}
