/*
 * Binds a list of strings to dropdown rows, one title text per row.
 */
package xyz.norrenix.intbee.ui.cardtask.asset.popwindow

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2

class Adapter(context: Context) : BaseAdapterV2<String>(context) {

    override fun getItemLayoutId(title: String?) = R.layout.item_dropdown

    override fun convertItem(helper: BaseViewHolder, item: String, itemViewType: Int) {
        // The divider is hidden only on the row whose data position equals the last index.
        helper.setText(R.id.titleTv, item)
            .setVisible(R.id.lineV, getDataPosition(helper) != data.size - 1)
    }

}
