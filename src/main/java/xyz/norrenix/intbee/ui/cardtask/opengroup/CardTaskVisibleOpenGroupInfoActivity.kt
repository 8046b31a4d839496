/*
 * Fetches a card task and shows its open-group entries read-only, with one expandable view per
 * entry. initData calls loadTaskDetail, which loads the CpmTaskEntity for cardId through
 * TaskRepository2. On success, bindTaskEntity stores the assigned platform ID and the entries, and
 * buildGroupViews creates, fills and expands the views, then adds them to containerLl. A missing
 * entity shows a toast and an ApiException goes to handle; both then close the screen.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup

import android.view.ViewGroup
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.MediaPlatforms
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.CpmTaskEntity
import xyz.norrenix.intbee.data.entity.OpenGroupInfoItem
import xyz.norrenix.intbee.databinding.ActivityReadOnlyCardTaskOpenGroupBinding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.CardTaskOpenGroupView
import xyz.norrenix.intbee.ui.cardtask.opengroup.groupview.TbOpenGroupView
import xyz.norrenix.intbee.util.extraDelegateWithDefault

/**
 * 卡片任务开放群详情 Activity（只读）
 */
class CardTaskVisibleOpenGroupInfoActivity : BasicActivity<ActivityReadOnlyCardTaskOpenGroupBinding>() {
    /**
     * Falls back to 0 when the launching intent has no EXTRA_CARD_ID, and that 0 is still passed
     * to loadCpmTask.
     */
    private val cardId by extraDelegateWithDefault(EXTRA_CARD_ID, 0L)
    private var assignPlatformId = 0
    private var openGroupInfos: List<OpenGroupInfoItem> = mutableListOf()

    // 当前分配的平台名称
    private var selectedPlatformName: String = ""

    // 用于展示的群视图列表
    private lateinit var groupViews: MutableList<CardTaskOpenGroupView>

    override fun getContentLayoutId(): Int = R.layout.activity_read_only_card_task_open_group

    override fun initData() {
        loadTaskDetail()
    }

    override fun initViews() {}

    private fun loadTaskDetail() {
        showLoading()
        // A null result and a result whose data is null both take the failure branch, so the
        // screen stays open only with a bound entity.
        TaskRepository2().loadCpmTask(cardId, object : ResultCallback<Result<CpmTaskEntity>> {
            override fun onSuccess(result: Result<CpmTaskEntity>?) {
                dismissLoading()
                val taskEntity = result?.data
                if (taskEntity != null) {
                    bindTaskEntity(taskEntity)
                } else {
                    dismissLoading()
                    showToast("服务出错，请重试")
                    finish()
                }
            }

            override fun onError(e: ApiException) {
                handle(e)
                finish()
            }
        })
    }

    private fun bindTaskEntity(detail: CpmTaskEntity) {
        this.assignPlatformId = detail.assignPlatformId
        this.openGroupInfos = detail.openGroupInfos
        buildGroupViews()
    }

    private fun resolveSelectedPlatformName() {
        // When getServiceNameById returns null the name stays empty, and addGroupView then moves a
        // view to the front only if its platformName is also empty.
        selectedPlatformName = MediaPlatforms.getServiceNameById(assignPlatformId) ?: ""
    }

    /**
     * 根据数据构建视图（由 bindTaskEntity 触发）
     */
    private fun buildGroupViews() {
        // This must run before the loop, because addGroupView compares each entry against the
        // resolved name.
        resolveSelectedPlatformName()
        groupViews = mutableListOf<CardTaskOpenGroupView>()

        if (openGroupInfos.isNullOrEmpty()) {
            return
        }

        for (info in openGroupInfos) {
            // 跳过链接和图片都为空的数据
            if (info.link.isNullOrBlank() && info.images.isNullOrEmpty()) {
                continue
            }

            addGroupView(info)
        }

        // Views are attached only after the loop, since addGroupView may still insert at index 0
        // while the list is being built.
        for (groupView in groupViews) {
            binding.containerLl.addView(groupView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    /**
     * Adds nothing when the factory returns null. For example, entries A, B and C with B on the
     * assigned platform end up in the order B, A, C, and if several entries match, the last of
     * them ends up first.
     */
    private fun addGroupView(info: OpenGroupInfoItem) {
        // 使用工厂方法创建群视图
        val groupView = OpenGroupViewFactory.createGroupView(this, info.platformName) ?: return
        // 重置视图状态
        groupView.reset()
        // 填充保存的数据
        bindGroupView(groupView, info)
        // 立即展开，使内容可见
        groupView.expandInstantly()
        // 设置标题点击监听器
        groupView.setOnTitleContainerClickListener(TitleContainerClickListener())
        // 当前分配的平台排在列表最前
        if (selectedPlatformName == info.platformName) {
            groupView.isDotVisible()
            groupViews.add(0, groupView)
        } else {
            groupViews.add(groupView)
        }
    }

    /**
     * 将数据实体填充到视图
     */
    private fun bindGroupView(view: CardTaskOpenGroupView, info: OpenGroupInfoItem) {
        view.setInputText(info.link ?: "")
        // The images are copied into a new mutable list, so the view does not share the entity's
        // list.
        view.imageUrls = info.images?.toMutableList() ?: mutableListOf()

        // 特殊处理：如果是 TbOpenGroupView，设置 orderNo
        if (view is TbOpenGroupView) {
            view.setOrderNo(info.orderNo)
        }
    }

    /**
     * 标题点击监听器：切换视图的展开/折叠
     */
    private class TitleContainerClickListener : CardTaskOpenGroupView.OnTitleClickListener {
        /**
         * Each view toggles on its own; nothing here collapses the other views.
         */
        override fun onTitleClick(groupView: CardTaskOpenGroupView) {
            // 如果当前已展开，则折叠；否则展开
            if (groupView.isExpandedState()) {
                groupView.collapse()
            } else {
                groupView.expand()
            }
        }
    }

    companion object {
        const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
    }
}
