/*
 * Wraps the apply-info share card as a PosterHolder whose content comes from the constructor's
 * detail and joinUserIcons, not from the data argument. createView inflates the layout and keeps
 * its binding, and bindView then fills it with the progress variant of the binder, so createView
 * must run first.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareApplyInfoCardBinding
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterHolder

/**
 * 把"申请信息卡片"封装成一个 PosterHolder。
 *
 * @property detail 任务详情实体
 * @property joinUserIcons 最多展示9个头像
 */
internal class ApplyInfoCardItem(
    val detail: CardTaskEntity,
    val joinUserIcons: List<String>?,
) : PosterHolder<Any> {

    /**
     * Null until createView runs, so a bindView before it does nothing.
     */
    private var binding: LayoutTaskDetailShareApplyInfoCardBinding? = null

    override fun createView(context: Context, position: Int, data: Any): View {
        // Inflated with no parent and not attached, so the pager that calls createView owns where
        // the returned root goes.
        val b = DataBindingUtil.inflate<LayoutTaskDetailShareApplyInfoCardBinding>(
            LayoutInflater.from(context),
            R.layout.layout_task_detail_share_apply_info_card,
            null,
            false,
        )
        binding = b
        return b.root
    }

    override fun bindView(context: Context, position: Int, data: Any) {
        binding?.bindApplyInfoCardWithProgress(detail, joinUserIcons)
    }
}
