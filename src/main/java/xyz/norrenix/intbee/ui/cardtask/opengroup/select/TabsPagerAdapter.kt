/*
 * Binds integral-task rows with title, description, integral value and progress shown as completed
 * over total times in full-width brackets, e.g. 2 done of 5 gives （2/5）. Every task uses the same
 * layout. The divider line is hidden only on the last data item, judged by data position against
 * data.size - 1.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.select

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.IntegralTask
import xyz.norrenix.intbee.databinding.ItemOpenGroupIntegralTaskBinding

internal class TabsPagerAdapter(context: Context) : BaseAdapterV2<IntegralTask>(context) {
    override fun getItemLayoutId(task: IntegralTask?): Int {
        return R.layout.item_open_group_integral_task
    }

    override fun convertItem(helper: BaseViewHolder, task: IntegralTask, position: Int) {
        val binding =
            DataBindingUtil.bind<ItemOpenGroupIntegralTaskBinding>(helper.itemView) ?: return

        binding.setTitle(task.title)
        binding.setCountIndex(
            "（" + task.completeTimes.toString() + "/" + task.times.toString() + "）"
        )
        binding.setDesc(task.description)
        binding.setIntegralValue(task.integralValue)
        binding.setShowLine(getDataPosition(helper) != data.size - 1)
    }
}
