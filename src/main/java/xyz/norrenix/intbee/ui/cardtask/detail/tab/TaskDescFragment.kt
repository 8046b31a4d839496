/*
 * Renders a task's description from the shared TaskDetailProvider LiveData. Each non-null emission
 * picks one of two layouts, controlled by the showDescItems binding variable. When the task has
 * desc items, one inflated section per item is added to descContainer. Otherwise the plain
 * taskDesc text is shown instead.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseFragmentWithBinding
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.data.entity.cardtask.TaskInfo
import xyz.norrenix.intbee.databinding.FragmentTaskDetailDescBinding
import xyz.norrenix.intbee.databinding.LayoutTaskDetailDescSectionBinding
import xyz.norrenix.intbee.ui.cardtask.detail.TaskDetailProvider

/**
 * 任务描述 Fragment
 * 监听 TaskDetailProvider，渲染任务描述内容
 */
class TaskDescFragment : BaseFragmentWithBinding<FragmentTaskDetailDescBinding>() {

    companion object {
        fun newInstance(): TaskDescFragment {
            val args = Bundle()
            return TaskDescFragment().apply {
                arguments = args
            }
        }
    }

    override fun initListeners() {
        // 无需监听
    }

    override fun initData() {
        observeTaskDetail()
    }

    private fun observeTaskDetail() {
        TaskDetailProvider.get(requireActivity()).taskLiveData
            .observe(lifecycleOwner()) { detail ->
                bindTaskDetail(detail)
            }
    }

    private fun bindTaskDetail(detail: CardTaskEntity?) {
        // Null emissions are ignored, so the last rendered content stays on screen.
        if (detail == null) return
        renderTaskDesc(detail)
    }

    private fun renderTaskDesc(detail: CardTaskEntity) {
        // With no taskInfo nothing is changed, not even the showDescItems flag.
        val taskInfo = detail.taskInfo ?: return
        val descItems = taskInfo.descItems
        
        // A null list and an empty list both take the plain-text branch.
        if (descItems.isNullOrEmpty()) {
            binding.setShowDescItems(false)
            // 降级：显示简单描述文本
            val oldDesc = taskInfo.taskDesc
            // A null or blank taskDesc leaves whatever text the binding already held.
            if (!oldDesc.isNullOrBlank()) {
                binding.setTaskDesc(oldDesc)
            }
        } else {
            binding.setShowDescItems(true)
            // Cleared so a new emission replaces the sections instead of adding to them.
            binding.descContainer.removeAllViews()
            descItems.forEach { descItem ->
                binding.descContainer.addView(createDescSection(descItem))
            }
        }
    }

    private fun createDescSection(descItem: TaskInfo.DescItem): View {
        val inflater = LayoutInflater.from(requireActivity())
        val componentBinding =
            DataBindingUtil.inflate<LayoutTaskDetailDescSectionBinding>(inflater, R.layout.layout_task_detail_desc_section, null, false)
        componentBinding?.apply {
            val sb = StringBuilder()
            // Each item ends with a newline, so ["a", "b"] becomes "a\nb\n", trailing newline
            // included.
            descItem.items.forEach {
                sb.append(it).append("\n")
            }
            setTitle(descItem.title)
            setContent(sb.toString())
        }

        return componentBinding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_detail_desc
    }

    override fun initAdapter() {
        // 无需适配器
    }

    override fun onViewBound(rootView: View?) {
        // 无需特殊处理
    }
}
