/*
 * Binds each blog entry of a spreader profile into the item_blogger_platform_info layout. It
 * passes the entry's platform icon and blog name to the item's data binding, and every item uses
 * that one layout.
 */
package xyz.norrenix.intbee.ui.homepage.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.databinding.ItemBloggerPlatformInfoBinding

internal class BlogAdapter(
    context: Context
) : BaseAdapterV2<SpreaderProfileResp.BlogInfo>(context) {

    override fun convertItem(helper: BaseViewHolder, item: SpreaderProfileResp.BlogInfo, i: Int) {
        // The safe call skips both assignments when bind returns null.
        DataBindingUtil.bind<ItemBloggerPlatformInfoBinding>(helper.itemView)?.apply {
            iconUrl = item.platformIcon
            userName = item.blogName
        }
    }

    override fun getItemLayoutId(t: SpreaderProfileResp.BlogInfo): Int {
        return R.layout.item_blogger_platform_info
    }
}
