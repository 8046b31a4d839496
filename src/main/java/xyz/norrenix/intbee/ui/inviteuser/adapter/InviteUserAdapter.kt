package xyz.norrenix.intbee.ui.inviteuser.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.InviteUserEntity
import xyz.norrenix.intbee.utils.DateUtils

/**
 * Rows of users invited through a business activity: the user's mobile and registration time. A
 * row whose empty flag is set stands for "no invited users yet".
 */
class InviteUserAdapter(context: Context) : BaseAdapterV2<InviteUserEntity>(context) {

    fun setItems(items: List<InviteUserEntity>?) = setNewData(items)

    fun addItems(items: List<InviteUserEntity>?) = addData(items.orEmpty())

    override fun getItemLayoutId(item: InviteUserEntity): Int =
        if (item.isEmptyFlag) R.layout.empty_page_invite_detail else R.layout.item_invite_register

    override fun convertItem(helper: BaseViewHolder, item: InviteUserEntity, itemViewType: Int) {
        if (item.isEmptyFlag) return
        helper.setText(R.id.userNameTv, item.mobile)
            .setText(R.id.timeTv, DateUtils.formatUnixDateTime(item.registerTime))
            .setVisible(R.id.typeNameTv, false)
            .setVisible(R.id.incomeTv, false)
    }
}
