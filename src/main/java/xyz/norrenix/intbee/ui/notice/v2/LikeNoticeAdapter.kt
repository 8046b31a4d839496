/*
 * Binds each notice to the like-notice row. The name from args1 goes to userIcon, the action name
 * to the title, and the creation date, formatted yyyy-MM-dd or empty, to the time text, mostly
 * through BR variable ids. Content, parsed for topics, and the image are shown only for action id
 * 174. For any other id both are set to empty strings, so a recycled row drops earlier values.
 * Only the user icon is a child-click target.
 */
package xyz.norrenix.intbee.ui.notice.v2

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

    override fun getItemLayoutId(notice: NoticeEntity?): Int {
        return R.layout.item_like_notice
    }

    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, itemType: Int) {
        val binding: ItemLikeNoticeBinding? = DataBindingUtil.bind(helper.itemView)
        if (binding != null) {

            val userName = item.params?.args1
            val actionName = item.action?.name
            val image = item.noticeImage

            binding.userIcon = userName
            binding.setVariable(BR.noticeTitle, actionName)
            binding.setVariable(BR.noticeTimeTxt, DateUtils.formatUnixTime(item.creationTime, "yyyy-MM-dd") ?: "")

            if (item.action?.id == 174) {
                binding.setVariable(BR.noticeContent, item.parseTopicContent(item.noticeContent))
                binding.setVariable(BR.noticeImage, image)
            } else {
                binding.setVariable(BR.noticeContent, "")
                binding.setVariable(BR.noticeImage, "")
            }

            helper.addOnClickListener(R.id.userIconV)
        }
    }
}
