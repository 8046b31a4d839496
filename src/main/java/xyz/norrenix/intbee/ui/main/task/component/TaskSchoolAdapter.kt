/*
 * Binds each task-school item's cover, title and new flag into one shared data-binding layout.
 */
package xyz.norrenix.intbee.ui.main.task.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.topic.TaskSchoolContent
import xyz.norrenix.intbee.databinding.ItemTaskTabTaskSchoolBinding

class TaskSchoolAdapter(context: Context) : BaseAdapterV2<TaskSchoolContent>(context) {
	override fun convertItem(helper: BaseViewHolder, item: TaskSchoolContent, position: Int) {
		val binding = DataBindingUtil.bind<ItemTaskTabTaskSchoolBinding>(helper.itemView)
		if (binding != null) {
			binding.coverUrl = item.coverIcon
			binding.taskName = item.title
			// Only the item at the last data position is flagged, so with 3 items positions 0 and
			// 1 get false and position 2 gets true.
			binding.setIsNew(getDataPosition(helper) == data.size - 1)
		}
	}

	override fun getItemLayoutId(t: TaskSchoolContent): Int {
		return R.layout.item_task_tab_task_school
	}
}
