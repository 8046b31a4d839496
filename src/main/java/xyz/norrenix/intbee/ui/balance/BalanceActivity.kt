/*
 * Shows the user's wallet balance, three filtered history tabs and a withdrawal flow gated on
 * identity verification and a payment password. A withdraw click goes to onWithdrawClick, which
 * checks the loaded balance. It then goes to checkIdentityThenCash, which either prompts for
 * verification or moves on to checkPayPwdThenCash, which opens the cash page at the end. The
 * verification prompt fetches any saved corporate draft to pick the form. Results from the
 * verification and password screens come back through onActivityResult and resume the same chain.
 * Pull-to-refresh sends a reload event to the list fragments over an EventBridge, and a start
 * event from them stops the spinner. Assets load from the view model at start and again whenever a
 * WithdrawSuccessEvent arrives.
 */
package xyz.norrenix.intbee.ui.balance

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.EventBridge
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.AssetResp
import xyz.norrenix.intbee.data.response.CorperateCacheResp
import xyz.norrenix.intbee.data.response.IdentityInfoResp
import xyz.norrenix.intbee.databinding.ActivityBalanceBinding
import xyz.norrenix.intbee.event.WithdrawSuccessEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.AuthRepository
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdAddFragment
import xyz.norrenix.intbee.ui.balance.cash.CashFragment
import xyz.norrenix.intbee.ui.balance.cash.CashHistoryActivity
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.utils.DateUtils

class BalanceActivity : BaseActivityWithDataBinding<BalanceViewModel, ActivityBalanceBinding>() {
    /**
     * Links this screen with the list fragments. It is created in setupObservers and read by
     * refreshList, so it must be set before a pull-to-refresh fires.
     */
    private lateinit var refreshHelper: EventBridge
    /**
     * Built on first need and then reused, so repeated withdraw clicks keep working with one
     * dialog instance.
     */
    private var realNameDialog: MaterialDialog? = null
    private var payPwdDialog: MaterialDialog? = null
    /**
     * Latest assets pushed by the view model. While this is null, withdraw clicks and openCashPage
     * stop early.
     */
    private var assetInfo: AssetResp? = null
    /**
     * Cached answer from the server's pay-password check. Null means unknown and triggers a
     * request, while true or false skips it. It is set to true once the password screen returns
     * OK.
     */
    private var hasPayPassword: Boolean? = null
    private val requestClient = WalletRepository()

    /**
     * Routes by the stored identity. A missing or unauthenticated identity leads to the
     * verification prompt, and an individual or corporate one continues to the password check. If
     * none of these flags holds, the click has no further effect.
     */
    private fun checkIdentityThenCash() {
        val identity = AppStore.getInstance().identityInfo

        if (identity == null || identity.isUnauthenticated) {
            showRealNameDialog()
        } else if (identity.isIndividual) {
            // 已经实名认证过
            checkPayPwdThenCash()
        } else if (identity.isCorporate) {
            // 企业认证
            checkPayPwdThenCash()
        }
    }

    private fun requestCorporateCache() {

        // Looks up a saved corporate verification draft to choose which form to open. Both forms
        // get IS_FROM_CASH and report back under REQUEST_CORPORATE, which onActivityResult turns
        // into the password check.
        AuthRepository().getCorporateCache(object : ResultCallback<Result<CorperateCacheResp?>?> {
            override fun onError(e: ApiException) {
                reportError(e.code, e.message)
            }

            override fun onSuccess(result: Result<CorperateCacheResp?>?) {
                val cache = result?.data
                if (cache != null) {
                    // The draft is written into AppStore as the current identity before the
                    // corporate form opens.
                    pushCorporateCache(cache)
                    startFragmentForResultWithExtras(
                        CorperateAddFragment::class.java,
                        REQUEST_CORPORATE,
                        createFromCashBundle()
                    )

                } else {
                    // With no draft, the auth type chooser opens instead.
                    startFragmentForResultWithExtras(
                        AuthTypeFragment::class.java,
                        REQUEST_CORPORATE,
                        createFromCashBundle()
                    )
                }
            }

        })
    }

    /**
     * Marks the auth screens as opened from the withdrawal path.
     */
    private fun createFromCashBundle(): Bundle {
        return Bundle().apply {
            putBoolean("IS_FROM_CASH", true)
        }
    }

    /**
     * Pull-to-refresh only broadcasts a reload, and each BalanceListFragment decides whether to
     * act on it. The spinner stops on the StartEvent a fragment sends back after page 0.
     */
    private fun refreshList() {
        refreshHelper.sendReloadEvent()
    }
    private fun initRefreshHelper() {
        refreshHelper = EventBridge(this) { event ->
            if (event is StartEvent) {
                // Any StartEvent ends the spinner, whether the first page loaded or failed.
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    private fun initTabs() {
        val stripLayout = binding.tabStrip
        val viewPager = binding.viewPager
        val fragmentManager = this.supportFragmentManager

        // With no argument the fragment keeps its filter at -1 and lists every record. The values
        // 0 and 1 go out as the filter for the income and expense tabs.
        val allFragment = BalanceListFragment.newInstance()
        val incomeFragment = BalanceListFragment.newInstance(0)
        val expenseFragment = BalanceListFragment.newInstance(1)

        val fragments = arrayOf(
            allFragment,
            incomeFragment,
            expenseFragment
        ).asList()
        val titles = arrayOf("全部", "收入", "支出")
        viewPager.adapter = ItemTitlePagerAdapter(fragmentManager, fragments, titles)
        // With three pages this is max(3, 2) = 3, which keeps every tab's page in memory while off
        // screen.
        viewPager.offscreenPageLimit = max(3, fragments.size - 1)
        stripLayout.setViewPager(viewPager)
    }

    /**
     * Copies the draft's company and bank fields onto a new identity record marked corporate and
     * stamped with the server time. It then replaces AppStore's identity with that record.
     */
    private fun pushCorporateCache(cache: CorperateCacheResp) {
        val info = IdentityInfoResp().also {
            it.company_name = cache.busiName
            it.company_no = cache.busiNo
            it.bank_name = cache.bankName
            it.bank_no = cache.bankNo
            it.account_no = cache.acctNo
            it.business_license = cache.businessLicense
            it.authType = "corporate"
            it.startVerifyTime = DateUtils.getServerTime()
            it.pay_status = cache.payStatus
            it.pay_fail_reason = cache.payFailReason
        }

        AppStore.getInstance().identityInfo = info
    }



    /**
     * The positive button runs requestCorporateCache rather than opening a fixed screen, so the
     * form shown depends on whether a draft exists.
     */
    private fun showRealNameDialog() {
        if (realNameDialog == null) {

            realNameDialog = DialogHelper.showCustomButtonDialog(
                context,
                "您还没进行实名认证，请先进行实名认证后再提现！",
                "去认证",
                "取消"

            ) { dialog, which ->
                when (which) {
                    DialogAction.POSITIVE -> {
                        dialog.dismiss()
                        requestCorporateCache()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
            //没进行实名认证，显示实名认证弹窗
        }

        // Skips show() when the dialog is already on screen.
        if (!realNameDialog!!.isShowing) {
            realNameDialog!!.show()
        }
    }

    /**
     * The positive button opens PayPwdAddFragment, and an OK result comes back as REQUEST_PAY_PWD.
     */
    private fun showPayPwdDialog() {
        if (payPwdDialog == null) {
            payPwdDialog = DialogHelper.showCustomButtonDialog(
                context,
                "您还没设置支付密码，请先设置支付密码再进行提现！",
                "去设置",
                "取消"

            ) { dialog, which ->
                when (which) {
                    DialogAction.POSITIVE -> {
                        dialog.dismiss()
                        startFragmentForResult(PayPwdAddFragment::class.java, REQUEST_PAY_PWD)

                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        }

        if (!payPwdDialog!!.isShowing) {
            payPwdDialog!!.show()
        }
    }

    /**
     * Passes the available money to CashFragment as EXTRA_MONEY.
     */
    private fun openCashPage() {

        if (assetInfo == null) return

        val args = Bundle().apply {
            putDouble("EXTRA_MONEY", assetInfo!!.availableMoney)
        }

        startFragmentForResultWithExtras(CashFragment::class.java, REQUEST_CASH, args)
    }

    private fun openAuditPage() {

        startActivity(HongBaoAuditActivity::class.java)
    }

    /**
     * The click is reported before any check, so it is counted even when assets are missing or the
     * balance is too low.
     */
    private fun onWithdrawClick() {
        report(BehaviorData(UserBehavior.clickCashOut))
        val asset = assetInfo ?: return

        // The minimum withdrawal is 10.00. For example, 9.99 shows the toast and stops, while
        // 10.00 continues to the identity check.
        if (asset.availableMoney < 10.0) {
            showToast("可用余额不足10.00元，无法提现!")
            return
        }

        checkIdentityThenCash()


    }

    private fun openCashHistory() {
        startActivity(CashHistoryActivity::class.java)
    }

    /**
     * Uses the cached flag when it is known. Otherwise it asks the server and shows a progress
     * indicator, which the success path dismisses.
     */
    private fun checkPayPwdThenCash() {
        val hasPayPwd = hasPayPassword

        if (hasPayPwd != null) {
            if (hasPayPwd) {
                openCashPage()
            } else {
                showPayPwdDialog()
            }
        } else {
            showDefaultProgress()
            requestClient.hasPayPassword(object : ResultCallback<Result<Boolean>> {
                override fun onError(e: ApiException) {
                    reportError(e.code, e.message)
                }

                override fun onSuccess(result: Result<Boolean>?) {
                    dismissProgress()

                    // If data is null the flag stays unknown, so neither branch runs and the next
                    // click asks the server again.
                    hasPayPassword = result?.data

                    if (hasPayPassword == true) {
                        openCashPage()
                    } else if (hasPayPassword == false) {
                        showPayPwdDialog()
                    }
                }

            })
        }
    }


    /**
     * Mirrors each asset update into assetInfo, which the withdraw logic reads directly.
     */
    override fun setupObservers() {

        viewModel.assetLiveData.observe(this) {
            assetInfo = it
        }

        initRefreshHelper()





    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)

            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarColor(R.color.colorPrimary)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // cancelled
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // Verification finished, so the chain continues at the password step.
            REQUEST_CORPORATE -> {
                checkPayPwdThenCash()
            }
            REQUEST_PAY_PWD -> {
                // 已经设置支付密码
                hasPayPassword = true
                openCashPage()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.auditV -> {
                openAuditPage()
            }
            R.id.rightItem -> {
                openCashHistory()
            }
            R.id.withdrawBtn -> {
                onWithdrawClick()
            }
        }
    }

    /**
     * First asset load. assetInfo stays null until it arrives.
     */
    override fun initListeners() {
        viewModel.loadAssets()
    }

    override fun getLayoutId() = R.layout.activity_balance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so WithdrawSuccessEvent can reach onEvent; the matching unregister is in onDestroy.
        registerEventBus()
    }

    override fun onDestroy() {
        unregisterEventBus()

        super.onDestroy()
    }

    /**
     * A completed withdrawal changes the balance, so assets are fetched again and assetInfo
     * follows through the observer. This runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WithdrawSuccessEvent) {
        viewModel.loadAssets()

    }

    /**
     * Distinct codes that onActivityResult uses to route results. REQUEST_CASH is only passed when
     * starting CashFragment.
     */
    companion object {
        const val REQUEST_CORPORATE = 1101
        const val REQUEST_PAY_PWD = 1102
        const val REQUEST_CASH = 1103
    }

    override fun setupViews() {

        initTabs()
        binding.refreshLayout.setOnRefreshListener {
            refreshList()
        }


    }
}
