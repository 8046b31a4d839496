/*
 * Binds each FollowedMe row through data binding, filling the icon, name, action text and follow
 * state from the item.
 */
package xyz.norrenix.intbee.ui.follow

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.FollowedMe
import xyz.norrenix.intbee.databinding.ItemFollowedMeBinding

class FollowedMeAdapter(context: Context) : BaseAdapterV2<FollowedMe>(context) {
    override fun getItemLayoutId(t: FollowedMe): Int {
        return R.layout.item_followed_me
    }

    override fun convertItem(helper: BaseViewHolder, item: FollowedMe, position: Int) {
        // If the item view has no binding, bind returns null and the row is left unbound.
        val dataBinding = DataBindingUtil.bind<ItemFollowedMeBinding>(helper.itemView)
        dataBinding?.apply {
            iconUrl = item.icon
            nameTxt = item.alias
            actionDesc = item.actionDesc
            isFollowed = item.isFollowed()
            // Registers the follow button so that taps on it reach the list's child-click
            // handling.
            helper.addOnClickListener(R.id.followedBtn)
        }
    }
}
