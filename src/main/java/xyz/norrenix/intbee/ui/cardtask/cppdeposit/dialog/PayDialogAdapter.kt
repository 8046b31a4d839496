/*
 * Binds each PayItemData to an item_pay row: icon, title and checkbox state. An invalid item's
 * checkbox is hidden.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit.dialog

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2

class PayDialogAdapter(context: Context) :
    BaseAdapterV2<PayItemData>(context) {

    override fun getItemLayoutId(item: PayItemData?): Int = R.layout.item_pay

    override fun convertItem(helper: BaseViewHolder, item: PayItemData, position: Int) {
        helper.setImageResource(R.id.iconIv, item.icon)
            .setText(R.id.titleTv, item.title)
            .setChecked(R.id.checkBox, item.isSelected)
            .setVisible(R.id.checkBox, !item.isInvalid)
            .setVisible(R.id.liveV, getDataPosition(helper) != data.size - 1)
    }


}
