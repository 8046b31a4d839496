/*
 * Wraps the task description share card as a PosterHolder built from the constructor's detail and
 * storeUrlIcon, while the data argument is ignored. createView inflates the layout and stores its
 * binding, and bindView then passes that binding to bindDescCard, so the two calls depend on that
 * order.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareDescCardBinding
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterHolder

/**
 * 把"任务描述卡片"封装成一个 PosterHolder。
 *
 * @property detail 任务详情实体
 * @property storeUrlIcon 品牌/商家头像
 */
internal class DescCardItem(
    val detail: CardTaskEntity,
    val storeUrlIcon: String,
) : PosterHolder<Any> {

    /**
     * Stays null until createView, and bindView skips binding while it is.
     */
    private var binding: LayoutTaskDetailShareDescCardBinding? = null

    override fun createView(context: Context, position: Int, data: Any): View {
        val b = DataBindingUtil.inflate<LayoutTaskDetailShareDescCardBinding>(
            LayoutInflater.from(context),
            R.layout.layout_task_detail_share_desc_card,
            null,
            false,
        )
        binding = b
        return b.root
    }

    override fun bindView(context: Context, position: Int, data: Any) {
        binding?.bindDescCard(detail, storeUrlIcon)
    }
}
