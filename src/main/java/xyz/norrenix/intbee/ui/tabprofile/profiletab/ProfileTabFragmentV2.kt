/*
 * Drives the profile tab: it binds the layout, shows the cached user and identity status, fetches
 * asset balances and the unread-notice count, and routes taps to other screens. Asset data goes
 * from presenter.fetchAsset into the asset field, and updateAssetInfo renders it either formatted
 * or masked, depending on a flag in LocalCache that the ears icon toggles. Withdrawal is a chain:
 * onWithdrawClick checks the balance, checkAuthentication checks the cached identity,
 * checkWithdrawable checks whether a payment password exists and caches the answer in hasPayPwd,
 * and goCash opens the cash screen. Screens opened for a result report back through
 * onActivityResult, which either resumes that chain or reloads data, depending on the request
 * code.
 */
package xyz.norrenix.intbee.ui.tabprofile.profiletab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.api.BillOrderDetailApi
import xyz.norrenix.intbee.repository.DataRepository2
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.common.DialogUtils
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.AssetResp
import xyz.norrenix.intbee.databinding.FragmentProfileTabV2Binding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.activity.Live800Activity
import xyz.norrenix.intbee.ui.activity.asset.BalanceDetailActivity
import xyz.norrenix.intbee.ui.activity.asset.BillSumActivity
import xyz.norrenix.intbee.ui.fragment.FollowInfoFragment
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment
import xyz.norrenix.intbee.ui.fragment.valuesys.ValueTaskActivity
import xyz.norrenix.intbee.ui.integral.MyIntegralActivity
import xyz.norrenix.intbee.ui.invoice.InvoiceManageActivity
import xyz.norrenix.intbee.ui.notice.NoticeGroupActivity
import xyz.norrenix.intbee.ui.tabprofile.CashFragment
import xyz.norrenix.intbee.ui.tabprofile.EditUserFragment
import xyz.norrenix.intbee.ui.tabprofile.HelpFragment
import xyz.norrenix.intbee.ui.tabprofile.PayPwdAddFragment
import xyz.norrenix.intbee.ui.tabprofile.SettingFragment
import xyz.norrenix.intbee.ui.cardtask.cardcoupons.CardCouponsActivity
import xyz.norrenix.intbee.ui.tabprofile.inviteregister.InviteRegisterRuleActivity
import xyz.norrenix.intbee.ui.tabprofile.visitingcard.VisitingCardActivity
import xyz.norrenix.intbee.util.PriceFormatter
import xyz.norrenix.intbee.util.ViewUtils

class ProfileTabFragmentV2 : BaseFragmentKt() {

    companion object Factory {

        /**
         * Request codes passed to the screens started for a result and matched in
         * onActivityResult. They must stay distinct from each other and from the 0 used by
         * goEditUser.
         */
        const val REQUEST_AUTH = 1101
        const val REQUEST_PAY_PWD = 1102
        const val REQUEST_CASH = 1103
        const val REQUEST_NOTICE = 1104

        @JvmStatic
        fun newInstance(): ProfileTabFragmentV2 {
            // The bundle stays empty, because nothing in this fragment reads its arguments.
            val args = Bundle()
            val fragment = ProfileTabFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initData. Any method that touches the binding, including the network callbacks,
     * relies on initData having run first.
     */
    private lateinit var binding: FragmentProfileTabV2Binding
    /**
     * Display name shown as the title once the page is scrolled. It stays null until
     * updateUserInfo finds a cached user.
     */
    private var alias: String? = null
    /**
     * Shared by loadAsset and checkWithdrawable for the asset and payment-password requests.
     */
    private val presenter = BillOrderDetailApi()

    override fun getLayoutId() = R.layout.fragment_profile_tab_v2

    override fun initData(view: View?) {
        // The !! throws if no view is passed. Assigning clickListener routes the layout's click
        // bindings into onClick.
        binding = FragmentProfileTabV2Binding.bind(view!!)
        binding.clickListener = this

        // initAsset fills the card with "0.0" placeholders, so it shows values before the first
        // fetch in loadData returns.
        setupRefresh()
        setupScrollTitle()
        updateUserInfo()
        initAsset()
    }

    override fun initViews() {
    }

    /**
     * Also used as the swipe-to-refresh handler, so pulling down re-runs both requests.
     */
    override fun loadData() {
        loadAsset()
        loadRedDot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Applied on every resume rather than once, so the status bar colour and dark font are set
     * again each time the tab comes back.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        initImmersionBar()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.userInfo,
            R.id.userHeaderIv -> goEditUser()

            R.id.settingIv -> {
                report(UserBehaviorEvent(102))
                startFragment(SettingFragment::class.java)
            }

            R.id.msgRl -> goNotice()

            // Flips the show-money flag stored in LocalCache and re-renders. Every later call to
            // updateAssetInfo reads the new value.
            R.id.earsIv -> {
                val cache = LocalCache.getDefault()
                val isVisible = cache.showMoneyFlag
                LocalCache.getDefault().saveShowMoneyFlag(!isVisible)
                updateAssetInfo()
            }

            R.id.withdrawTv -> {
                report(UserBehaviorEvent(93))
                onWithdrawClick()
            }

            R.id.billStv -> {
                report(UserBehaviorEvent(94))
                startActivity(BillSumActivity::class.java)
            }

            R.id.incomeStv -> {
                report(UserBehaviorEvent(95))
                startActivity(BalanceDetailActivity::class.java)
            }

            R.id.myCardCouponTv -> {
                startActivity(CardCouponsActivity::class.java)
            }

            // Only shows an explanatory dialog; it starts no request.
            R.id.receivedHintTv -> showPendingBalanceTip()
            R.id.signTv -> {
                report(UserBehaviorEvent(96))
                startActivity(ValueTaskActivity::class.java)
            }

            R.id.integralTv -> {
                startActivity(MyIntegralActivity::class.java)
            }

            R.id.myVisitingCardTv -> {
                report(UserBehaviorEvent(99))
                startActivity(VisitingCardActivity::class.java)
            }

            R.id.myFollowTv -> {
                report(UserBehaviorEvent(97))
                startFragment(FollowInfoFragment::class.java)
            }

            R.id.inviteTv -> {
                report(UserBehaviorEvent(121))
                startActivity(InviteRegisterRuleActivity::class.java)
            }

            R.id.invoiceTv -> {
                startActivity(InvoiceManageActivity::class.java)
            }

            R.id.helpTv -> {
                report(UserBehaviorEvent(100))
                startFragment(HelpFragment::class.java)
            }

            R.id.customTv -> {
                report(UserBehaviorEvent(101))
                startActivity(Live800Activity::class.java)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled auth or password setup simply
        // ends the withdraw chain. Every OK result first refreshes the user and verification badge
        // from the cache.
        if (resultCode == Activity.RESULT_OK) {
            updateUserInfo()
            when (requestCode) {
                // After successful authentication, the chain continues to the payment-password
                // check.
                REQUEST_AUTH -> checkWithdrawable()
                REQUEST_PAY_PWD -> {
                    // Marks the password as set without asking the server again, then goes
                    // straight to the cash screen.
                    hasPayPwd = true
                    goCash()
                }
                // After a withdrawal, the balances are fetched again.
                REQUEST_CASH -> loadAsset()
                REQUEST_NOTICE -> loadRedDot()
            }
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_ffe14c)
                .init()
    }

    /**
     * Latest asset response. It is null until a fetch succeeds with data, and while it is null a
     * withdraw tap does nothing.
     */
    private var asset: AssetResp? = null

    private fun initAsset() {
        resetAssetInfo()
    }

    private fun loadAsset() {
        // Both callbacks stop the refresh spinner. On failure, the previously shown asset values
        // stay on screen.
        presenter.fetchAsset(object : ResultCallback<Result<AssetResp>> {
            override fun onSuccess(result: Result<AssetResp>) {
                asset = result.data
                updateAssetInfo()
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onFailure(e: ApiException) {
                reportError(e.code, e.message)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    private fun loadRedDot() {
        // The red-dot request is skipped whenever ViewUtils.isFastClick() returns true.
        if (ViewUtils.isFastClick()) {
            return
        }
        val repository = DataRepository2()
        repository.getRedDotCount(object : ResultCallback<Result<Int>> {
            override fun onSuccess(result: Result<Int>) {
                val count = result.data
                // A null count leaves the red dot as it was.
                if (count != null) {
                    updateRedDot(count)
                }
            }

            override fun onFailure(e: ApiException) {
                reportError(e.code, e.message)
            }
        })
    }

    private fun resetAssetInfo() {
        // Placeholder state: the amounts are visible and read "0.0" until real data arrives.
        binding.assetInfo.setAssetVisible(true)
        binding.assetInfo.setAvailableMoney("0.0")
        binding.assetInfo.setSettleMoney("0.0")
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }
    }

    private fun setupScrollTitle() {
        // The title stays empty until the scroll offset reaches the title_height dimension, read
        // in pixels. For example, with a height of 48px, scrollY 47 shows "" and scrollY 48 shows
        // the alias.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = resources.getDimension(R.dimen.title_height)
            binding.titleTv.text = if (scrollY < height) "" else alias
        }
    }

    private fun onWithdrawClick() {
        // A withdraw tap is ignored while no asset has been loaded.
        val cur = asset ?: return
        // The minimum withdrawal is 10. An availableMoney of 9.99 shows the toast, while 10.00
        // goes on to the identity check.
        if (cur.availableMoney < 10) {      // 限提现金额
            showToast("可用余额不足¥10.00，无法提现!")
        } else {
            checkAuthentication()
        }
    }

    private fun updateAssetInfo() {
        val cur = asset
        if (cur == null) {
            resetAssetInfo()
            return
        }

        val cache = LocalCache.getDefault()
        // When the flag is true, both amounts go through PriceFormatter. When it is false, both
        // are replaced with "****" and the card is set to hidden.
        if (cache.showMoneyFlag) {
            binding.assetInfo.setAssetVisible(true)
            binding.assetInfo.setAvailableMoney(PriceFormatter.format(cur.availableMoney))
            binding.assetInfo.setSettleMoney(PriceFormatter.format(cur.settleMoney))
        } else {
            binding.assetInfo.setAssetVisible(false)
            binding.assetInfo.setAvailableMoney("****")
            binding.assetInfo.setSettleMoney("****")
        }
    }

    private fun updateUserInfo() {
        var cache = LocalCache.getDefault()
        val user = cache.userInfo
        // With no cached user, the previous alias and user view are kept. The verified badge is
        // shown only when an identity is cached and isVerify is true.
        if (user != null) {
            alias = user.alias
            binding.userInfo.setUser(user)
        }
        cache = LocalCache.getDefault()
        val identity = cache.identityInfo
        binding.userInfo.setVerified(identity != null && identity.isVerify)
    }

    private var realNameDialog: MaterialDialog? = null

    private fun showRealNameDialog() {
        // The dialog is built once and reused. The isShowing check stops show from being called
        // again while it is already open.
        if (realNameDialog == null) {
            realNameDialog = DialogUtils.buildConfirmDialog(context,
                    "您还没进行实名认证，请先进行实名认证后再提现！",
                    "去认证",
                    "取消",
                    object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                            when (which) {
                                DialogAction.POSITIVE -> {
                                    dialog.dismiss()
                                    val authInfo = LocalCache.getDefault().cacheIdentityInfo
                                    // A cached identity whose authType is "corporate" skips type
                                    // selection and goes straight to the corporate form. Both
                                    // routes pass REQUEST_AUTH and the IS_FROM_CASH bundle, so a
                                    // successful result resumes the withdraw chain.
                                    if (authInfo != null && "corporate" == authInfo.authType) {        // 之前认证过企业，直接到下一步
                                        startFragmentForResultWithExtras(CorperateAddFragment::class.java, REQUEST_AUTH, buildFromCashBundle())
                                    } else {
                                        startFragmentForResultWithExtras(AuthTypeFragment::class.java, REQUEST_AUTH, buildFromCashBundle())
                                    }
                                }
                                else -> {
                                    dialog.dismiss()
                                }
                            }
                        }
                    })
        }
        if (!realNameDialog!!.isShowing) {
            realNameDialog!!.show()
        }
    }

    private var payPwdDialog: MaterialDialog? = null

    /**
     * Built and reused the same way as the real-name dialog. Confirming opens password setup with
     * REQUEST_PAY_PWD, and an OK result from it sets hasPayPwd and opens the cash screen.
     */
    private fun showPayPwdDialog() {
        if (payPwdDialog == null) {
            payPwdDialog = DialogUtils.buildConfirmDialog(context,
                    "您还没设置支付密码，请先设置支付密码再进行提现！",
                    "去设置",
                    "取消",
                    object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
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
                    })
        }
        if (!payPwdDialog!!.isShowing) {
            payPwdDialog!!.show()
        }
    }

    /**
     * Three states: null means the server has not been asked yet. After a successful answer the
     * value is kept for the fragment's lifetime, so later withdraw taps skip the request.
     */
    private var hasPayPwd: Boolean? = null

    private fun checkAuthentication() {
        val cache = LocalCache.getDefault()
        val identity = cache.identityInfo
        // A missing identity, or one marked unauthenticated, stops here and asks the user to
        // verify.
        if (identity == null || identity.isUnauthenticated) {
            showRealNameDialog()
            return
        }

        // An identity that is neither individual nor corporate ends the chain with no feedback.
        if (identity.isIndividual || identity.isCorporate) {
            checkWithdrawable()
        }
    }

    private fun checkWithdrawable() {
        val hasPwd = hasPayPwd
        if (hasPwd != null) {
            if (!hasPwd) {
                showPayPwdDialog()
            } else {
                goCash()
            }
        } else {
            // The progress dialog covers the request. If the server returns null data, hasPayPwd
            // stays null, neither branch runs, and the next tap asks again.
            showDefaultProgress()
            presenter.checkHasPayPwd(object : ResultCallback<Result<Boolean>> {
                override fun onSuccess(result: Result<Boolean>) {
                    dismissProgress()
                    hasPayPwd = result.data
                    if (hasPayPwd == false) {
                        showPayPwdDialog()
                    } else if (hasPayPwd == true) {
                        goCash()
                    }
                }

                override fun onFailure(e: ApiException) {
                    reportError(e.code, e.message)
                }
            })
        }
    }

    /**
     * Does nothing while asset is null. Otherwise it passes the available and settling balances as
     * doubles under EXTRA_MONEY and EXTRA_DUE_IN.
     */
    private fun goCash() {
        val cur = asset
        if (cur != null) {
            val args = Bundle()
            args.putDouble("EXTRA_MONEY", cur.availableMoney)
            args.putDouble("EXTRA_DUE_IN", cur.settleMoney)
            startFragmentForResultWithExtras(CashFragment::class.java, REQUEST_CASH, args)
        }
    }

    private fun goEditUser() {
        report(UserBehaviorEvent(103))
        // Request code 0 matches no branch in onActivityResult, so an OK result from editing only
        // refreshes the user info.
        startFragmentForResult(EditUserFragment::class.java, 0)
    }

    private fun goNotice() {
        startActivityForResult(NoticeGroupActivity::class.java, REQUEST_NOTICE)
    }

    private fun showPendingBalanceTip() {
        // The !! on activity throws if the fragment is no longer attached when the tip is tapped.
        DialogUtils.buildInfoDialog(activity!!,
                "待收余额需要等订单交易完成后才可用于提现",
                "知道了",
                null).show()
    }

    /**
     * Passed to both authentication screens, with IS_FROM_CASH set to true to mark that the flow
     * started from a withdrawal.
     */
    private fun buildFromCashBundle(): Bundle {
        val args = Bundle()
        args.putBoolean("IS_FROM_CASH", true)
        return args
    }

    private fun updateRedDot(count: Int) {
        // Any positive count sets the binding's redDot to true. A count of zero or below sets it
        // to false.
        binding.redDot = count > 0
    }

}
