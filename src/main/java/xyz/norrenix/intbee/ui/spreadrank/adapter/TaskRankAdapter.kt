/*
 * Binds each TaskRankItem, a row of task entities, to item_task_rank and labels the row with its
 * rank. A TaskRankViewHolder holding the three image and text views is built once per item view,
 * cached in the view's tag, and reused on each rebind. Clicks on the three images are registered
 * so the owning fragment receives them as child clicks.
 */
package xyz.norrenix.intbee.ui.spreadrank.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.ui.spreadrank.TaskRankItem

/**
 * 任务榜页面，任务列表的Adapter
 */
class TaskRankAdapter(context: Context) : BaseAdapterV2<TaskRankItem>(context) {

    override fun getItemLayoutId(t: TaskRankItem): Int {
        return R.layout.item_task_rank
    }

    override fun convertItem(helper: BaseViewHolder, item: TaskRankItem, itemViewType: Int) {
        // The tag is null on the first bind of a newly inflated view, so the view lookups run once
        // per view.
        var holder = helper.itemView.tag
        if (holder == null) {
            holder = createViewHolder(helper)
            helper.itemView.tag = holder
        }

        (holder as TaskRankViewHolder).bind(item)
        helper.addOnClickListener(R.id.image1)
            .addOnClickListener(R.id.image2)
            .addOnClickListener(R.id.image3)

        val rankTagTv = helper.getView<TextView>(R.id.rankTagTv)
        setRankTag(rankTagTv, helper.adapterPosition)
    }

    private fun setRankTag(rankTagTv: TextView, position: Int) {
        // The rank comes from the adapter position: rows 0 to 2 get medal backgrounds, and later
        // rows show position + 1, so position 3 shows 4.
        when (position) {
            0 -> {
                setRankBackground(rankTagTv, R.drawable.paihangbang_no1_renwu)
            }
            1 -> {
                setRankBackground(rankTagTv, R.drawable.paihangbang_no2_renwu)
            }
            2 -> {
                setRankBackground(rankTagTv, R.drawable.paihangbang_no3_renwu)
            }
            else -> {
                rankTagTv.text = (position + 1).toString()
                rankTagTv.setBackgroundResource(R.drawable.task_rank_tag_bg)
            }
        }
    }

    private fun setRankBackground(rankTagTv: TextView, @DrawableRes id: Int) {
        // Clears any number left over from a recycled row that showed a later rank.
        rankTagTv.text = ""
        rankTagTv.setBackgroundResource(id)
    }

    private fun createViewHolder(helper: BaseViewHolder): TaskRankViewHolder {
        // The lists are filled in image1 to image3 and text1 to text3 order, the same order the
        // fragment uses for entity indexes 0 to 2.
        val imageViews: MutableList<ImageView> = ArrayList()
        imageViews.add(helper.getView(R.id.image1))
        imageViews.add(helper.getView(R.id.image2))
        imageViews.add(helper.getView(R.id.image3))

        val textViews: MutableList<TextView> = ArrayList()
        textViews.add(helper.getView(R.id.text1))
        textViews.add(helper.getView(R.id.text2))
        textViews.add(helper.getView(R.id.text3))

        return TaskRankViewHolder(imageViews, textViews)
    }
}
