/*
 * Fills each like notice row through data binding, setting the avatar as a property and the other
 * fields through BR variable ids. Only rows with action id 174 show parsed notice content and the
 * image; every other row blanks both. The avatar is the only registered child click target.
 */
package xyz.norrenix.intbee.ui.notice

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ItemLikeNoticeBinding
import xyz.norrenix.intbee.utils.DateUtils

class LikeNoticeAdapter(context: Context) : BaseAdapterV2<NoticeEntity>(context) {

    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, position: Int) {
        // With no binding on the item view, nothing is set and no click target is added.
        val binding = DataBindingUtil.bind<ItemLikeNoticeBinding>(helper.itemView)
        binding?.let {
            val iconUrl = item.params?.args1 //用户头像
            val noticeTitle = item.action?.name //标题
            val noticeImage = item.noticeImage //图片

            binding.userIcon = iconUrl
            binding.setVariable(BR.noticeTitle, noticeTitle)
            binding.setVariable(BR.noticeTimeTxt, DateUtils.formatUnixTime(item.creationTime, "yyyy-MM-dd") ?: "")
            if (item.action?.id == 174) {//点赞了我的话题
                binding.setVariable(BR.noticeContent, item.parseTopicContent(item.noticeContent)) //内容
                binding.setVariable(BR.noticeImage, noticeImage)
            } else {//其他类型
                // Writing empty strings keeps a reused row from showing the previous item's
                // content.
                binding.setVariable(BR.noticeContent, "")
                binding.setVariable(BR.noticeImage, "")
            }
            helper.addOnClickListener(R.id.userIconV)
        }
    }

    override fun getItemLayoutId(note_type: NoticeEntity?) = R.layout.item_like_notice
}
