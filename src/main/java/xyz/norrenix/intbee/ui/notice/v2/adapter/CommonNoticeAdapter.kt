/*
 * Fills each notice's row in a single shared layout through data binding, setting its time, title,
 * content and image.
 */
package xyz.norrenix.intbee.ui.notice.v2.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ItemCommonNoticeBinding
import xyz.norrenix.intbee.utils.DateUtils

class CommonNoticeAdapter constructor(context: Context) : BaseAdapterV2<NoticeEntity>(context) {
    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, itemType: Int) {
        // When bind returns null, the safe-call skips the whole block and no field of the row is
        // set.
        val binding = DataBindingUtil.bind<ItemCommonNoticeBinding>(helper.itemView)
        binding?.apply {
            item.action.let {
                // The title is the action's name, or an empty string when the action or its name
                // is null.
                var nickName = it?.name ?: ""
                val noticeContent = item.noticeContent
                val noticeImg = item.noticeImage
                // A null result from the formatter becomes an empty time text.
                val time = DateUtils.formatUnixTime(item.creationTime, "MM月dd日 HH:mm") ?: ""
                setTimeTxt(
                    time
                )
                setNoticeTitleTxt(nickName)
                setNoticeContentTxt(noticeContent)
                setNoticeImageUrl(noticeImg)
            }
        }
    }

    override fun getItemLayoutId(t: NoticeEntity): Int {
        // Every notice uses this same layout whatever its contents.
        return R.layout.item_common_notice
    }

}
