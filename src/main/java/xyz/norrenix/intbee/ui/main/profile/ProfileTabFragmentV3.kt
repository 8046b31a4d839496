/*
 * Assembles the profile tab from header, task and tools components plus an asset section bound by
 * hand to AssetViewModel, and sends title-bar and asset taps to their screens. loadData uses
 * assetViewModel, which is set only in initData, so initData has to run first. Pull-to-refresh
 * sends the components' init event again and reloads the assets and the unread count. The unread
 * badge is also refreshed on every resume and on each UnreadCountEvent.
 */
package xyz.norrenix.intbee.ui.main.profile

import android.view.View
import androidx.core.widget.NestedScrollView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.BaseFragmentWithBinding
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.PageTrackingExempt
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.databinding.FragmentProfileTabV3Binding
import xyz.norrenix.intbee.event.UnreadCountEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.MessageService
import xyz.norrenix.intbee.ui.balance.BalanceActivity
import xyz.norrenix.intbee.ui.cardtask.asset.OrderBillDetailActivity
import xyz.norrenix.intbee.ui.cardtask.asset.TaskBillDetailActivity
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity
import xyz.norrenix.intbee.ui.main.profile.component.AssetViewModel
import xyz.norrenix.intbee.ui.main.profile.component.HeaderComponent
import xyz.norrenix.intbee.ui.main.profile.component.MyTaskComponent
import xyz.norrenix.intbee.ui.main.profile.component.UtilsComponent
import xyz.norrenix.intbee.ui.main.profile.setting.SettingFragment
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * The main screen's profile tab (MainActivity.TAB_PROFILE): header, assets, my tasks and tools,
 * with settings and messages in the title bar.
 */
class ProfileTabFragmentV3 : BaseFragmentWithBinding<FragmentProfileTabV3Binding>(), PageTrackingExempt {

    /**
     * Assigned in initData; any use before that throws.
     */
    private lateinit var assetViewModel: AssetViewModel

    override fun getLayoutId(): Int = R.layout.fragment_profile_tab_v3

    /**
     * The components are created in this order: header, my tasks, tools. The asset section is not
     * among them and is wired separately in initData.
     */
    override fun createComponents(): List<BaseComponent<*>> =
        listOf(HeaderComponent(this), MyTaskComponent(this), UtilsComponent(this))

    override fun initViews() {
        registerEventBus()
    }

    override fun initData(view: View?) {
        assetViewModel = getViewModel(AssetViewModel::class.java)
        binding.assetComponent.viewModel = assetViewModel
        binding.assetComponent.setClickListener(this)
        binding.setClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener {
            postInitEvent()
            assetViewModel.loadAssets()
            loadUnreadCount()
            // The spinner is stopped at once, not after the loads finish.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // The title bar shows the user's alias once the header has scrolled away.
        binding.nestedSv.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.isShowTitle = scrollY >= resources.getDimension(R.dimen.title_height)
        }
    }

    override fun loadData() {
        assetViewModel.loadAssets()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The alias is read again on each resume so a changed alias shows; without user info the
        // title is null.
        binding.title = AppCache.getInstance().userInfo?.alias
        loadUnreadCount()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.settingBtn -> startFragment(SettingFragment::class.java)
            R.id.msgBtn -> startActivity(NoticeManageActivity::class.java)
            R.id.balanceFl -> startActivity(BalanceActivity::class.java)
            R.id.couponFl -> startActivity(CardCouponsActivity::class.java)
            R.id.orderBillFl -> startActivity(OrderBillDetailActivity::class.java)
            R.id.taskBillFl -> startActivity(TaskBillDetailActivity::class.java)
        }
    }

    private fun loadUnreadCount() {
        // Without a token the dot is hidden and no request is made; the count text keeps its
        // previous value.
        if (CommonUtils.isTokenEmpty()) {
            binding.isShowDot = false
            return
        }
        MessageService().getUnreadCount(object : ResultCallback<Result<Int>> {
            override fun onSuccess(result: Result<Int>?) {
                // A missing result or missing data counts as zero. Failures are not handled, so
                // the badge keeps its last state.
                val count = result?.data ?: 0
                binding.isShowDot = count > 0
                // Counts over 99 show as 99+, e.g. 120, while smaller counts show as their digits.
                binding.unReadCount = if (count > 99) "99+" else count.toString()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnreadCountEvent) {
        loadUnreadCount()
    }

    override fun onDestroyView() {
        // Pairs with the registration in initViews, so UnreadCountEvent no longer reaches the
        // fragment once its view is gone.
        unregisterEventBus()
        super.onDestroyView()
    }

    companion object {
        /**
         * With JvmStatic, Java callers can write ProfileTabFragmentV3.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): ProfileTabFragmentV3 = ProfileTabFragmentV3()
    }
}
