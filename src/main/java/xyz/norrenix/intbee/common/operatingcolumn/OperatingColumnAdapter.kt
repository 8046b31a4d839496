/*
 * Adapter for the row of share and save actions. create() returns an instance with a spanned
 * header and footer already added and five default channels loaded. Every row uses one layout
 * showing the channel's icon and name, with the new-tag marker visible only for NewTagItem
 * entries.
 */
package xyz.norrenix.intbee.common.operatingcolumn

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan

class OperatingColumnAdapter(context: Context) :
    BaseAdapterV2<ShareChannel>(context) {

    /**
     * Called with each new holder's item view right after the base class inflates it; when null,
     * nothing is called.
     */
    var viewCreatedListener: ((View) -> Unit)? = null

    companion object Factory {
        @JvmStatic
        fun create(context: Context): OperatingColumnAdapter {
            // Header and footer are added first, then setNewData loads the default list into the
            // configured adapter.
            return createConfiguredAdapter(context).apply {
                setNewData(createDefaultItems())
            }
        }

        private fun createConfiguredAdapter(context: Context): OperatingColumnAdapter {
            return OperatingColumnAdapter(context).apply {
                addHeaderViewWithSpan(context, 3, 0)
                addFooterViewWithSpan(context, 3, 0)
            }
        }

        private fun createDefaultItems(): MutableList<ShareChannel> {
            return mutableListOf(
                ShareChannel.ShareSessionItem,
                ShareChannel.ShareMomentsItem,
                ShareChannel.ShareQqItem,
                ShareChannel.ShareWeiboItem,
                ShareChannel.SaveImageItem
            )
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: ShareChannel, itemViewType: Int) {
        helper.setImageResource(R.id.iconIv, item.iconRes)
            .setText(R.id.nameTv, item.name)
            .setVisible(R.id.newTagV, item is ShareChannel.NewTagItem)
    }

    override fun getItemLayoutId(t: ShareChannel): Int {
        return R.layout.operating_column_item
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        viewCreatedListener?.invoke(vh.itemView)
        return vh
    }
}
