/*
 * Shows the task's requirement description. When the task info holds structured description items,
 * they are filled into descContainer and that section is shown. Otherwise the section is hidden
 * and the plain taskDesc text is bound if it is not blank.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment

import android.os.Bundle
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.FragmentTaskDetailDescBinding
import xyz.norrenix.intbee.ui.cardtask.detailv2.fillDescItems

/*
* 需求说明
* */
class TaskDescFragment : TaskDetailBindFragment<FragmentTaskDetailDescBinding>() {

    companion object {
        /**
         * No arguments are set; the content comes through updateEntity.
         */
        fun newInstance(): TaskDescFragment {
            val args = Bundle()
            return TaskDescFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_detail_desc

    override fun initView() {

    }
    override fun loadData() {
    }

    override fun renderEntity(entity: CardTaskEntity?) {
        entity ?: return
        renderDesc(entity)
    }

    private fun renderDesc(entity:CardTaskEntity) {
        val CardTycoonTaskInfoEntity = entity.taskInfo ?: return
        val descItems = CardTycoonTaskInfoEntity.descItems
        // A null or empty item list falls back to plain text; a blank taskDesc leaves descText
        // untouched.
        if(descItems.isNullOrEmpty()) {
            binding.isShowDesc = false
            val taskDesc = CardTycoonTaskInfoEntity.taskDesc
            if(!taskDesc.isNullOrBlank()) {
                binding.descText = taskDesc
            }
            return
        }
        binding.isShowDesc = true
        val container = binding.descContainer
        fillDescItems(container, descItems)
    }
}
