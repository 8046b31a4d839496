/*
 * Shows a titled screen whose back button finishes the host activity and whose body is a
 * history-mode TaskListFragment placed in R.id.container. initData sets the title, wires the back
 * button and then commits the child fragment.
 */
package xyz.norrenix.intbee.ui.tabtask

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseFragmentKt

class TaskHistoryFragment : BaseFragmentKt() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_history
    }

    override fun initViews() {
    }

    private fun createEmptyView(): View {
        // The view is inflated with no parent, so the layout's root layout_ attributes are not
        // applied. Its button is hidden, leaving only the empty message.
        return LayoutInflater.from(activity).inflate(R.layout.layout_task_tab_empty, null).apply {
            val tvEmpty: TextView = findViewById(R.id.emptyBtn)
            tvEmpty.visibility = View.GONE
        }
    }

    override fun loadData() {
    }

    override fun initData(view: View?) {
        val titleView: TextView = view!!.findViewById(R.id.centerItem)
        titleView.text = "历史任务"
        view.findViewById<ImageView>(R.id.leftItem).setOnClickListener {
            finishActivity()
        }
        showTaskList()
    }

    private fun showTaskList() {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container, TaskListFragment.newInstance(TaskListFragment.TYPE_HISTORY, pageName, lastPageName).apply {
                // This must be set before the list fragment builds its empty view, because
                // TaskListFragment.createEmptyView falls back to the base default when none was
                // injected.
                setEmptyView(createEmptyView())
            })
            commit()
        }
    }
}
