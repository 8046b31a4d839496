/*
 * Renders every notice in the common notice layout, binding the formatted creation time, action
 * name, content and image URL. Unlike TaskNoticeAdapter's common rows, this adapter also binds the
 * image.
 */
package xyz.norrenix.intbee.ui.notice.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ItemCommonNoticeBinding
import xyz.norrenix.intbee.utils.DateUtils

class CommonNoticeAdapter(context: Context) : BaseAdapterV2<NoticeEntity>(context) {
    override fun getItemLayoutId(entity: NoticeEntity): Int {
        return R.layout.item_common_notice
    }

    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, type: Int) {
        // The type argument is ignored because only one layout exists, and if bind yields null the
        // row is left unfilled.
        val binding = DataBindingUtil.bind<ItemCommonNoticeBinding>(helper.itemView)
        binding?.apply {
            val time = item.creationTime
            val title = item.action?.name ?: ""
            val content = item.noticeContent
            val imageUrl = item.noticeImage
            timeTxt = DateUtils.formatUnixTime(time, "MM月dd日 HH:mm") ?: ""
            noticeTitleTxt = title
            noticeContentTxt = content
            noticeImageUrl = imageUrl
        }
    }
}
