/*
 * Provides one page of a poster pager that shows the brand invite card. createView inflates the
 * layout with no parent and keeps its binding. bindView fills that binding from the task entity
 * and the store icon URL, and ignores its data argument.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareBrandInviteCardBinding
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterHolder

internal class BrandInviteCardPage(
    val detail: CardTaskEntity
    ,
    val storeUrlIcon: String
) : PosterHolder<Any> {

    /**
     * Null until createView runs, so a bindView call made before it does nothing.
     */
    private var binding: LayoutTaskDetailShareBrandInviteCardBinding? = null

    override fun createView(context: Context, viewType: Int, data: Any): View {
        val binding = DataBindingUtil.inflate<LayoutTaskDetailShareBrandInviteCardBinding>(
            LayoutInflater.from(context), R.layout.layout_task_detail_share_brand_invite_card, null, false
        )
        this.binding = binding
        return binding.root
    }

    override fun bindView(context: Context, viewType: Int, data: Any) {
        binding?.let {
            it.bindBrandInviteCard(detail, storeUrlIcon)
        }
    }
}
