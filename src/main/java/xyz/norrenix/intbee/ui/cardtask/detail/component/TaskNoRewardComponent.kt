/*
 * Shows the no-budget notice only when the shared task is flagged isNoReward, and passes the
 * task's CPP deposit flag to the layout. The root is hidden once the binding exists. Each task
 * emission can make it visible, but nothing here hides it again. Tapping the deposit tag opens the
 * deposit screen.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.component

import android.view.View
import androidx.fragment.app.FragmentActivity
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ComponentTaskDetailNoRewardBinding
import xyz.norrenix.intbee.ui.cardtask.detail.TaskDetailProvider
import xyz.norrenix.intbee.ui.cardtask.cppdeposit.CppDepositActivity

/**
 * 类名： 无预算组件
 */
class TaskNoRewardComponent(
    baseBehavior: Navigator
) : BaseComponent<ComponentTaskDetailNoRewardBinding>(baseBehavior) {

    private val taskDetailProvider =
        TaskDetailProvider.get((baseBehavior.context as FragmentActivity))

    override fun getLayoutId(): Int {
        return R.id.noRewardComponent
    }

    override fun onBindingCreated(binding: ComponentTaskDetailNoRewardBinding) {
        observeTaskEntity()
        ViewUtils.visible(binding.root, false)
    }

    private fun observeTaskEntity() {
        taskDetailProvider.taskLiveData.observe(lifecycleOwner) { entity ->
            applyNoRewardState(entity)
        }
    }

    private fun applyNoRewardState(entity: CardTaskEntity?) {
        // A null entity, or one without the flag, leaves the current visibility and the cppDeposit
        // value unchanged.
        entity?.takeIf { it.isNoReward }?.let { safeTask ->
            ViewUtils.visible(binding.root, true)
            binding.cppDeposit = safeTask.isCppDeposit
        }
    }

    override fun loadData() {}

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.depositTagV -> {
                startActivity(CppDepositActivity::class.java)
            }
        }
    }
}
