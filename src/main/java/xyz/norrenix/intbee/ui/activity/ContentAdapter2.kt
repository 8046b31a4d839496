/*
 * Binds each SectionItem's content string into the contentTv view of content_item_layout, which
 * every item uses.
 */
package xyz.norrenix.intbee.ui.activity

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2

internal class ContentAdapter2(context: Context) : BaseAdapterV2<SectionItem>(context) {

    //    item的布局文件
    override fun getItemLayoutId(item: SectionItem?): Int {
        return R.layout.content_item_layout
    }

    override fun convertItem(holder: BaseViewHolder?, item: SectionItem?, position: Int) {
        // A null item passes null text.
        holder?.setText(R.id.contentTv, item?.getContent())
    }
}
