package xyz.norrenix.intbee.ui.notice.v2

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.StateViewIds
import xyz.norrenix.intbee.basic.activity.ListBasicActivity
import xyz.norrenix.intbee.repository.MessageService
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.data.entity.NoticeGroupEntity
import xyz.norrenix.intbee.data.response.NoticeListResp
import xyz.norrenix.intbee.databinding.ActivityNoticeManageBinding
import xyz.norrenix.intbee.ui.notice.CommentNoticeListActivity
import xyz.norrenix.intbee.ui.notice.LikeNoticeListActivity
import xyz.norrenix.intbee.ui.notice.SysNoticeListActivity
import xyz.norrenix.intbee.ui.notice.TaskNoticeListActivity
import xyz.norrenix.intbee.ui.notice.v2.adapter.CommonNoticeAdapter
import xyz.norrenix.intbee.utils.SettingsLauncher
import xyz.norrenix.intbee.event.ConfigChangedEvent
import xyz.norrenix.intbee.util.loadImage

class NoticeManageActivity : ListBasicActivity<ActivityNoticeManageBinding, NoticeEntity>() {
    private lateinit var notificationManagerCompat: NotificationManagerCompat

    private var notificationTipClosed: Boolean = false
    private val listStateHolder = MessageService()
    private var noticeGroups: List<NoticeGroupEntity> = ArrayList()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_notice_manage
    }

    override fun onResume() {
        super.onResume()
        updateNotificationTip()
    }

    override fun initViews() {
        super.initViews()
        notificationManagerCompat = NotificationManagerCompat.from(this)
    }

    override fun initData() {
        super.initData()
        showLoading()
        markNoticesRead()
        loadNoticeGroups()
    }

    override fun getAdapter(): BaseAdapterV2<NoticeEntity> {
        return CommonNoticeAdapter(this)
    }

    override fun configure(config: ListConfigBuilder<NoticeEntity>) {
        super.configure(config)
        config.setHeaderView(null)
                .setEmptyView(StateViewIds())
                .setDataBinder { item, _ ->
                    val params = item.params
                    if (!TextUtils.isEmpty(params.actionUri)) {
                        UrlRouter.openUrl(this, params.actionUri, params.title)
                    }
                }
                .setRetryListener { loadNoticeGroups() }
    }

    override fun onLoadPage(page: Int) {
        loadNoticeList(page)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.commentNoticeV -> openCommentNotices()
            R.id.likeNoticeV -> openLikeNotices()
            R.id.openNoticeBtnTv -> SettingsLauncher.openNotificationSettings(this)
            R.id.rightItem -> showMarkAllReadDialog()
            R.id.sysNoticeV -> openSysNotices()
            R.id.taskSessionContainer -> openTaskNotices()
            R.id.closeIv -> {
                notificationTipClosed = true
                updateNotificationTip()
            }
        }
    }

    private fun updateNotificationTip() {
        if (notificationTipClosed) {
            binding.setVariable(BR.isOpenSetting, false)
        } else {
            binding.setVariable(BR.isOpenSetting, !notificationManagerCompat.areNotificationsEnabled())
        }
    }

    private fun clearUnreadCounts() {
        binding.setVariable(BR.sysNoticeCountTxt, "")
        binding.setVariable(BR.likeCountTxt, "")
        binding.setVariable(BR.commentCountTxt, "")
        binding.taskSessionV.setCountText("")
    }

    private fun findGroup(type: Int): NoticeGroupEntity? {
        for (group in noticeGroups) {
            if (type == group.type) return group
        }
        return null
    }

    private fun showMarkAllReadDialog() {
        val dialog = DialogHelper.showConfirmDialog(this, "是否全部标记为已读?") { confirmDialog, action ->
            confirmDialog.dismiss()
            if (action == DialogAction.POSITIVE) {
                markAllRead()
            }
        }
        dialog.show()
    }

    private fun markAllRead() {
        showLoading()
        listStateHolder.markAllRead(object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                clearUnreadCounts()
                setResult(Activity.RESULT_OK)
                dismissLoading()
            }

            override fun onError(e: ApiException) {
                handle(e)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NOTICE) {
            loadNoticeGroups()
        }
    }

    private fun openTaskNotices() {
        val group = findGroup(1)
        val title = group?.typeName ?: "任务通知"
        openNoticeList(TaskNoticeListActivity::class.java, 1, title)
    }

    private fun openSysNotices() {
        val group = findGroup(4)
        val title = group?.typeName ?: "系统通知"
        openNoticeList(SysNoticeListActivity::class.java, 4, title)
    }

    private fun openNoticeList(clazz: Class<*>, groupId: Int, title: String) {
        startActivityForResultWithArgs(clazz, REQUEST_CODE_NOTICE, "EXTRA_GROUP_ID" to groupId, "EXTRA_TITLE" to title)
    }

    private fun markNoticesRead() {
        listStateHolder.markGroupRead(2, object : ResultCallback<Result<Any>> {
            override fun onSuccess(result: Result<Any>?) {
                setResult(Activity.RESULT_OK)
                IntbeeApplication.getInstance().getEventBus().post(ConfigChangedEvent())
            }

            override fun onError(e: ApiException) {

            }

        })
    }

    private fun openLikeNotices() {
        val group = findGroup(9)
        val title = group?.typeName ?: "赞/关注"
        openNoticeList(LikeNoticeListActivity::class.java, 9, title)
    }

    private fun loadNoticeList(page: Int) {
        val options = Options()
        options.page = page
        listStateHolder.listNotices(2, options, object : ResultCallback<Result<NoticeListResp>> {
            override fun onSuccess(result: Result<NoticeListResp>?) {
                val items = result?.data?.data
                helper.onDataLoaded(items)
            }

            override fun onError(e: ApiException) {
                handle(e)
            }

        })
    }

    private fun openCommentNotices() {
        val group = findGroup(8)
        val title = group?.typeName ?: "评论&回复"
        openNoticeList(CommentNoticeListActivity::class.java, 8, title)
    }

    private fun loadNoticeGroups() {
        listStateHolder.listNoticeGroups(object : ResultCallback<Result<List<NoticeGroupEntity>>> {
            override fun onSuccess(result: Result<List<NoticeGroupEntity>>?) {
                val list = result?.data
                if (list != null && list.isNotEmpty()) {
                    noticeGroups = list
                    noticeGroups.forEach {
                        when (it.type) {
                            4 -> {
                                binding.setSysNoticeTitle(it.typeName)
                                binding.setVariable(BR.sysNoticeCountTxt, formatUnreadCount(it.unreadCount))
                            }

                            9 -> {
                                binding.setVariable(BR.likeNoticeTitle, it.typeName)
                                binding.setVariable(BR.likeCountTxt, formatUnreadCount(it.unreadCount))
                            }

                            8 -> {
                                binding.setVariable(BR.commentNoticeTitle, it.typeName)
                                binding.setVariable(BR.commentCountTxt, formatUnreadCount(it.unreadCount))
                            }

                            1 -> {
                                binding.setVariable(BR.showTaskSession, true)
                                binding.taskSessionV.setCountText(formatUnreadCount(it.unreadCount))
                                binding.taskSessionV.userIconView.loadImage(it.noticeImage)
                                binding.taskSessionV.setTitleText(it.action?.name ?: "")
                                binding.taskSessionV.setContentText(it.noticeContent)
                            }
                        }
                    }
                }
                dismissLoading()
            }

            override fun onError(e: ApiException) {
                handle(e)
            }

        })
    }

    private fun formatUnreadCount(count: Int): String {
        return when {
            count <= 0 -> ""
            count > 99 -> "99"
            else -> count.toString()
        }
    }

    fun onLoadMore() {}

    companion object {
        private const val REQUEST_CODE_NOTICE = 1001
    }
}
