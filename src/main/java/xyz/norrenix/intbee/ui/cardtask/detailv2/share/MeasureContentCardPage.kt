/*
 * Provides one page of a poster pager that shows the measure content card. createView inflates the
 * layout with no parent and stores the binding. bindView then fills it from the task entity and
 * the first ProductOpenGroup, and ignores its data argument. createView has to run first, because
 * a null binding makes bindView do nothing.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.LayoutTaskDetailShareMeasureContentCardBinding
import xyz.norrenix.intbee.ui.inviteregister.viewpage.PosterHolder

internal class MeasureContentCardPage(
    val detail: CardTaskEntity
    ,
    val firstMeasureContent: ProductOpenGroup
) : PosterHolder<Any> {

    /**
     * Stays null until createView runs.
     */
    private var binding: LayoutTaskDetailShareMeasureContentCardBinding? = null

    override fun createView(context: Context, viewType: Int, data: Any): View {
        val binding = DataBindingUtil.inflate<LayoutTaskDetailShareMeasureContentCardBinding>(
            LayoutInflater.from(context), R.layout.layout_task_detail_share_measure_content_card, null, false
        )
        this.binding = binding
        return binding.root
    }

    override fun bindView(context: Context, viewType: Int, data: Any) {
        binding?.let {
            it.bindMeasureContentCard(detail, firstMeasureContent)
        }
    }
}
