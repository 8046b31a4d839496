/*
 * Binds MyFollowed rows whose content depends on followType. A user, a topic or a rank each fill
 * the icon, two text fields, a type tag and a colour from their own nested object.
 */
package xyz.norrenix.intbee.ui.follow

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.MyFollowed
import xyz.norrenix.intbee.databinding.ItemMyFollowedBinding
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.util.loadImageWithResPlaceholder

class MyFollowedAdapter(context: Context) : BaseAdapterV2<MyFollowed>(context) {

    override fun getItemLayoutId(t: MyFollowed): Int {
        return R.layout.item_my_followed
    }

    override fun convertItem(helper: BaseViewHolder, item: MyFollowed, position: Int) {
        val dataBinding = DataBindingUtil.bind<ItemMyFollowedBinding>(helper.itemView)
        dataBinding?.apply {
            // 0: user, 1: topic, 2: rank
            when (item.followType) {
                0 -> {
                    item.spreader?.let { user ->
                        iconView.loadImage(user.icon)
                        // The binding's avatarUrl and userName fields receive the display name and
                        // the description text, not a URL and a user name.
                        avatarUrl = user.alias
                        userName = user.actionDesc
                        typeTag = "智蜂客"
                        followStatus = context.getColor4(R.color.color_accent)
                    }
                }
                1 -> {
                    item.topic?.let { topic ->
                        iconView.loadImageWithResPlaceholder(topic.image, R.drawable.default_user_icon)
                        avatarUrl = topic.name
                        userName = topic.description
                        typeTag = "话题"
                        followStatus = context.getColor4(R.color.color_gray2)
                    }
                }
                2 -> {
                    item.rank?.let { rank ->
                        iconView.loadImage(rank.image)
                        avatarUrl = rank.name
                        userName = rank.description
                        typeTag = "榜单"
                        followStatus = context.getColor4(R.color.color_accent2)
                    }
                }
                else -> {
                    iconView.loadImage("")
                    avatarUrl = "该版本暂不支持显示"
                    userName = "该版本暂不支持显示"
                    typeTag = ""
                }
            }
        }
    }
}
