/*
 * Renders task notices in one of two row layouts, chosen by whether a notice has an image.
 * getItemLayoutId picks the layout, and convertItem routes the type value to the matching bind
 * method. Each bind method fills that layout's binding from the notice's time, action name and
 * content, and task rows also get the image URL.
 */
package xyz.norrenix.intbee.ui.notice

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ItemCommonNoticeBinding
import xyz.norrenix.intbee.databinding.ItemTaskNoticeBinding
import xyz.norrenix.intbee.utils.DateUtils

internal class TaskNoticeAdapter(context: Context) : BaseAdapterV2<NoticeEntity>(context) {
    override fun getItemLayoutId(entity: NoticeEntity): Int {
        // Despite its name, this is true when the image is null or empty, so notices without an
        // image use the common layout and all others use the task layout.
        val isNoticeImage = entity.noticeImage.isNullOrEmpty()
        return if (isNoticeImage) R.layout.item_common_notice else R.layout.item_task_notice
    }

    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, type: Int) {
        // A type that matches neither layout id binds nothing.
        when (type) {
            R.layout.item_common_notice -> bindCommonNotice(helper, item)
            R.layout.item_task_notice -> bindTaskNotice(helper, item)
        }
    }

    //公告类型消息
    private fun bindCommonNotice(holder: BaseViewHolder, entity: NoticeEntity) {
        val binding = DataBindingUtil.bind<ItemCommonNoticeBinding>(holder.itemView)
        binding?.apply {
            val time = entity.creationTime
            val title = entity.action?.name ?: ""
            val content = entity.noticeContent
            // A null formatted time and a null action both fall back to empty strings.
            timeTxt = DateUtils.formatUnixTime(time, "MM月dd日 HH:mm") ?: ""
            noticeTitleTxt = title
            noticeContentTxt = content
        }
    }

    //任务类型消息
    private fun bindTaskNotice(holder: BaseViewHolder, entity: NoticeEntity) {
        val binding = DataBindingUtil.bind<ItemTaskNoticeBinding>(holder.itemView)
        binding?.apply {
            val time = entity.creationTime
            val url = entity.noticeImage
            val title = entity.action?.name ?: ""
            val content = entity.noticeContent
            taskTitle = DateUtils.formatUnixTime(time, "MM月dd日 HH:mm") ?: ""
            taskBg = url
            taskIcon = title
            taskContent = content
        }
    }
}
