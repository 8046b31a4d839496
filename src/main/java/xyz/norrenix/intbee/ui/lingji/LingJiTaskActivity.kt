/*
 * LingJi task screen. A view-model refresh feeds four observers: link status, one
 * LingJiTaskListFragment tab per category, the HTML description with reward scale, and action
 * events. The obtain-link button calls createLingJiUser. The ActionEvent that follows may open
 * card creation, show the link-loading hint or end the swipe refresh. The income entry opens the
 * income detail only when the user already has a channel, and otherwise shows ObtainLinkDialog.
 * Pull-to-refresh reloads the view model and also posts a RefreshEvent on the application event
 * bus.
 */
package xyz.norrenix.intbee.ui.lingji

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment

import kotlin.math.max

import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.data.response.LingJiCategory
import xyz.norrenix.intbee.data.response.LingJiDescriptionResp
import xyz.norrenix.intbee.data.response.LingJiUserInfoResp
import xyz.norrenix.intbee.databinding.ActivityLingjiTaskBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.ui.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.ui.lingji.dialog.ObtainLinkDialog
import xyz.norrenix.intbee.event.RefreshEvent
import xyz.norrenix.intbee.ui.lingji.viewmodel.ActionEvent
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskResult
import xyz.norrenix.intbee.ui.lingji.viewmodel.LingJiTaskViewModel
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity

class LingJiTaskActivity : BaseActivityWithDataBinding<LingJiTaskViewModel, ActivityLingjiTaskBinding>() {
    /**
     * Created on the first rule request and reused on later ones.
     */
    private var ruleDialog: ObtainLinkDialog? = null

    override fun initData() {
        super.initData()
        showDefaultProgress()
        viewModel.refresh()
    }

    override fun setupObservers() {
        viewModel.run {
            // Observers are tied to this activity's lifecycle; each feeds a single apply method.
            userInfoData.observe(this@LingJiTaskActivity) { applyUserInfo(it) }
            categories.observe(this@LingJiTaskActivity) { applyCategories(it) }
            descriptionData.observe(this@LingJiTaskActivity) { applyDescription(it) }
            messageEvent.observe(this@LingJiTaskActivity) { applyActionEvent(it) }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.obtainLinkTv -> requestObtainLink()
            R.id.rightItem -> onIncomeClick()
        }
    }

    private fun openCardCreate() {
        // Passes the FORM_APPLY_CARD_CREATE flag to VisitingCardActivity.
        startActivityWithExtras(VisitingCardActivity::class.java, Bundle().apply { putBoolean("FORM_APPLY_CARD_CREATE", true) })
    }

    private fun requestObtainLink() {
        showDefaultProgress()
        viewModel.createLingJiUser()
    }

    private fun onTaskResult(result: LingJiTaskResult) {
        // Results other than these two are ignored here.
        if (result == LingJiTaskResult.OpenCardAction) {
            openCardCreate()
        } else if (result == LingJiTaskResult.LinkLoading) {
            // Shows the same hint state updateObtainLinkView uses for a missing channel, without
            // waiting for new user info.
            binding.obtainLinkTv.setVisible(false)
            binding.obtainLinkHintTv.setVisible(true)
            binding.setDescText("正在获取专属链接")
        }
    }

    override fun setupViews() {
        initTabTitles()
        initRefresh()
    }

    override fun initListeners() {
    }

    private fun initTabTitles() {
        binding.titleFl.setTitle("测算任务")
        binding.titleFl.setRightTxt("收入明细")
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        viewModel.refresh()
        // Refreshing also notifies other event bus subscribers, not just this screen's view model.
        postRefreshEvent()
    }

    private fun onIncomeClick() {
        // Null user info and a null or blank channel all count as having no channel.
        val hasChannel = viewModel.userInfoData.value?.channel.orEmpty().isNotBlank()
        if (hasChannel) {
            openIncomeDetail()
        } else {
            showRuleDialog()
        }
    }

    private fun postRefreshEvent() {
        IntbeeApplication.getInstance().getEventBus().post(RefreshEvent())
    }

    private fun openIncomeDetail() {
        startActivity(LingJiIncomeDetailActivity::class.java)
    }

    private fun showRuleDialog() {
        if (ruleDialog == null) {
            ruleDialog = ObtainLinkDialog(this)
        }
        ruleDialog?.show()
    }

    private fun showRewardScale(commissionsScale: Double) {
        // The scale is a fraction: 0.125 becomes 12.5 before formatting and gets a "%" suffix.
        val value = (commissionsScale * 100).formatTwoDecimal()
        binding.setTitleText("$value%")
    }

    private fun showDescription(desc: String) {
        // API 24 and later use the overload with mode flags; older versions use the
        // single-argument form.
        val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(desc)
        }
        binding.taskDescTv.text = span
    }

    private fun updateObtainLinkView(resp: LingJiUserInfoResp?) {
        // With no user info yet, only the obtain-link button is shown.
        if (resp == null) {
            binding.obtainLinkTv.setVisible(true)
            binding.obtainLinkHintTv.setVisible(false)
            return
        }
        binding.obtainLinkTv.setVisible(false)
        binding.obtainLinkHintTv.setVisible(true)
        when {
            // Status 2 is checked first, so the failure text wins even when the channel is also
            // missing.
            resp.applyStatus == 2 -> binding.setDescText("专属链接申请失败，请联系客服")
            resp.channel.isNullOrBlank() -> binding.setDescText("正在获取专属链接")
            else -> binding.setDescText("已获取专属链接")
        }
    }

    private fun setupViewPager(categories: List<LingJiCategory>) {
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()

        categories.forEach {
            titles.add(it.name)
            fragments.add(LingJiTaskListFragment.newInstance(it.id))
        }

        val tabs = binding.tabs
        val viewPager = binding.viewPager
        // Each categories emission builds a new adapter and new fragments.
        viewPager.adapter = ItemTitlePagerAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        // Keeps at least 3 pages off screen, or size - 1 when that is larger; 6 categories give a
        // limit of 5, so every page stays alive.
        viewPager.offscreenPageLimit = max(3, fragments.size - 1)
        tabs.setViewPager(viewPager)
        viewPager.setAdjustHeight(tabs.height)
    }

    private fun applyUserInfo(resp: LingJiUserInfoResp?) {
        updateObtainLinkView(resp)
    }

    private fun applyCategories(categories: List<LingJiCategory>) {
        setupViewPager(categories)
    }

    private fun applyDescription(resp: LingJiDescriptionResp) {
        showDescription(resp.content)
        showRewardScale(resp.rewardScale)
    }

    private fun applyActionEvent(event: ActionEvent) {
        // One event can carry both a result and a completed refresh, and both are applied.
        event.result?.let { onTaskResult(it) }
        if (event.isRefreshComplete) {
            // The refresh spinner stops only when the event marks the refresh as complete.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lingji_task
    }
}
