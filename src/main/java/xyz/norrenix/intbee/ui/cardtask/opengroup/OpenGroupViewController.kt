/*
 * Keeps at most one of a list of open-group views expanded at a time. The constructor gives every
 * view the same title-click listener and animation callback, then instantly expands the view at
 * initCurrentIndex, so the list must be non-empty and the index in range. Clicking another view
 * while the current one is expanded collapses it and sets pendingSwitch. The new view expands only
 * when onExpandEnd reports that the collapse has finished. Clicks between onExpandStart and
 * onExpandEnd are ignored.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup

import android.content.Intent
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.CardTaskOpenGroupView

/**
 * 开放群视图管理器
 * 负责管理多个开放群视图的展开/折叠逻辑，实现互斥展开效果
 */
class OpenGroupViewController(
    private val groupViews: List<CardTaskOpenGroupView>,
    initCurrentIndex: Int = 0,
) {
    /**
     * 当前展开的群视图
     */
    private lateinit var currentGroupView: CardTaskOpenGroupView

    // 标记是否正在切换视图（等待折叠完成后再展开）
    private var pendingSwitch = false

    // 标记是否正在执行折叠/展开动画
    private var animating = false

    init {
        // 统一设置所有视图的回调
        attachListeners()
        // 设置初始展开的视图
        selectInitialGroup(initCurrentIndex)
    }

    private fun attachListeners() {
        val group = createTitleClickListener()
        val anim = createContentAnimatorListener()
        for (groupView in groupViews) {
            // 设置标题点击监听器
            groupView.setOnTitleContainerClickListener(group)
            // 设置内容区域动画监听器
            groupView.setContentAnimatorListener(anim)
        }
    }

    /**
     * currentGroupView is reassigned right after collapse() is called, so from here on "current"
     * means the view waiting to expand, not the one still collapsing.
     */
    private fun switchToGroupView(groupView: CardTaskOpenGroupView) {
        // 标记为待切换状态，等待折叠完成
        pendingSwitch = true
        // 折叠当前展开的视图
        currentGroupView.collapse()
        // 切换到新的视图
        currentGroupView = groupView
        // 折叠完成后，会在 expandPendingGroup() 中展开新视图
    }

    private fun expandPendingGroup() {
        if (pendingSwitch) {
            // 重置待切换标志
            pendingSwitch = false
            // 展开新视图
            currentGroupView.expand()
        }
    }

    /**
     * 创建内容区域动画回调
     */
    private fun createContentAnimatorListener() = object : CardTaskOpenGroupView.ContentAnimatorCallback {
        // The switch depends on this callback when the old view's collapse ends; once the pending
        // view's own expansion ends, pendingSwitch is already false and the call does nothing.
        override fun onExpandEnd(groupView: CardTaskOpenGroupView, isExpanded: Boolean) {
            animating = false
            expandPendingGroup()
        }

        override fun onExpandStart(groupView: CardTaskOpenGroupView, isExpanded: Boolean) {
            animating = true
        }
    }

    /**
     * 创建标题点击监听器
     */
    private fun createTitleClickListener() = object : CardTaskOpenGroupView.OnTitleClickListener {
        override fun onTitleClick(groupView: CardTaskOpenGroupView) {
            // 如果正在执行动画，忽略点击
            if (animating) return

            // For example, with view 0 current and expanded, clicking view 0 only toggles it,
            // while clicking view 2 collapses view 0 and expands view 2 once that collapse ends.
            if (currentGroupView == groupView) {
                // 当前视图可以直接折叠/展开
                currentGroupView.toggle()
            } else {
                // 如果当前视图处于展开状态
                if (currentGroupView.isExpandedState()) {
                    // 先切换到新视图，等待折叠完成后再展开新视图
                    switchToGroupView(groupView)
                } else {
                    // 当前视图未展开，直接展开新视图
                    currentGroupView = groupView
                    currentGroupView.expand()
                }
            }
        }
    }

    /**
     * 选择初始要展开的视图
     * @param initCurrentIndex 初始展开的视图索引
     */
    private fun selectInitialGroup(initCurrentIndex: Int) {
        // 立即展开初始索引对应的视图
        currentGroupView = groupViews[initCurrentIndex]
        currentGroupView.expandInstantly()
    }

    /**
     * 将 Activity 结果分发给所有群视图
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result unchanged to every view, in list order.
        for (groupView in groupViews) {
            groupView.onActivityResult(requestCode, resultCode, data)
        }
    }
}
