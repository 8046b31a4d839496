/*
 * Account settings screen that shows the masked phone number, the verification tag and the
 * withdraw-password label, and sends taps to phone binding, login and withdraw password changes,
 * identity verification and account cancellation. Most state lives in the AppCache singleton. The
 * phone line is drawn from userInfo, refreshVerifyStatus reads identityInfo on each resume, and
 * onAuthClick chooses a verification screen from identityInfo together with cacheIdentityInfo.
 * loadData starts three requests whose callbacks update the view or the cache. An EventBus
 * subscription redraws the phone line after rebinding.
 */
package xyz.norrenix.intbee.ui.account

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.basic.launchFragmentForResultWithArgs
import xyz.norrenix.intbee.basic.launchFragmentWithArgs
import xyz.norrenix.intbee.common.GeeTestHelper
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.CorperateCacheResp
import xyz.norrenix.intbee.data.response.IdentityInfoResp
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.databinding.FragmentAccountManageBinding
import xyz.norrenix.intbee.event.PhoneBindChangeEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.AuthRepository
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.ui.account.auth.AuthTypeFragment
import xyz.norrenix.intbee.ui.account.auth.CorperateAddFragment
import xyz.norrenix.intbee.ui.account.auth.CorperateViewFragment
import xyz.norrenix.intbee.ui.account.auth.IndividualViewFragment
import xyz.norrenix.intbee.ui.account.cancelaccount.PrepareCancelAccountActivity
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdAddFragment
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdUpdateFragment
import xyz.norrenix.intbee.ui.account.phonebind.PhoneBindSettingActivity
import xyz.norrenix.intbee.ui.login.CheckVerifyCodeActivity
import xyz.norrenix.intbee.ui.login.CheckVerifyExtra
import xyz.norrenix.intbee.util.maskRange

class AccountManageFragment : BasicFragment<FragmentAccountManageBinding>() {

    /**
     * Null until hasPayPassword answers, and it stays null on error or null data. While it is
     * null, taps on the withdraw password item are ignored.
     */
    private var withdrawPwdSet: Boolean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_manage
    }

    override fun initView() {
        // Registering here lets onEventMainThread receive PhoneBindChangeEvent. The first number
        // shown comes from whatever userInfo is already cached.
        registerEventBus()
        binding.phoneNumTv.text = getPhoneNum()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs on every resume, so the tag picks up identityInfo changes made by the verification
        // screens that onAuthClick opens.
        refreshVerifyStatus()
    }

    override fun loadData() {
        // The three requests are not ordered against each other, and each callback touches only
        // its own state.
        fetchWithdrawPwdStatus()
        loadCorporateCacheIfNeeded()
        fetchUserInfo()
    }

    private fun loadCorporateCacheIfNeeded() {
        // A request is made only when identityInfo is cached and verified and no cacheIdentityInfo
        // exists yet; any miss returns without a request.
        val info = AppCache.getInstance().identityInfo ?: return
        if (!info.isVerify) return
        if (AppCache.getInstance().cacheIdentityInfo != null) return
        AuthRepository().getCorporateCache(IdentityLoadCallback())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.phoneFl -> startActivityWithArgs(PhoneBindSettingActivity::class.java)
            R.id.updateLoginPwd -> onLoginPwdClick()
            R.id.updateWithdrawPwd -> onWithdrawPwdClick()
            R.id.authFl -> onAuthClick()
            R.id.cancelAccountTv -> {
                startActivityWithArgs(PrepareCancelAccountActivity::class.java)
            }
            else -> {}
        }
    }

    /**
     * Individual and corporate identities open their view screens. An unauthenticated identity, or
     * no identityInfo at all, opens CorperateAddFragment when a cached application has authType
     * "corporate", and AuthTypeFragment otherwise. An identityInfo matching none of the three
     * flags opens nothing.
     */
    private fun onAuthClick() {
        val identityInfo = AppCache.getInstance().identityInfo
        if (identityInfo != null) {
            if (identityInfo.isIndividual) {
                launchFragmentForResultWithArgs(IndividualViewFragment::class.java, 0)
            } else if (identityInfo.isCorporate) {
                launchFragmentForResultWithArgs(CorperateViewFragment::class.java, 0)
            } else if (identityInfo.isUnauthenticated) {
                val cacheIdentityInfo = AppCache.getInstance().cacheIdentityInfo
                if (cacheIdentityInfo != null && "corporate" == cacheIdentityInfo.authType) {
                    launchFragmentWithArgs(CorperateAddFragment::class.java)
                } else {
                    launchFragmentForResultWithArgs(AuthTypeFragment::class.java, 0)
                }
            }
        } else {
            val cacheIdentityInfo = AppCache.getInstance().cacheIdentityInfo
            if (cacheIdentityInfo != null && "corporate" == cacheIdentityInfo.authType) {
                launchFragmentWithArgs(CorperateAddFragment::class.java)
            } else {
                launchFragmentForResultWithArgs(AuthTypeFragment::class.java, 0)
            }
        }
    }

    /**
     * Copies the corporate cache response into an IdentityInfoResp marked "corporate" and stores
     * it as cacheIdentityInfo, which onAuthClick then uses to reopen the corporate form. Null data
     * leaves the cache untouched.
     */
    class IdentityLoadCallback : ResultCallback<Result<CorperateCacheResp>> {
        override fun onSuccess(result: Result<CorperateCacheResp>?) {
            val data = result?.getData()
            if (data == null) {
                return
            }

            val identityInfoResp = IdentityInfoResp()
            identityInfoResp.setBank_no(data.bankNo)
            identityInfoResp.setBank_name(data.bankName)
            identityInfoResp.setAccount_no(data.acctNo)
            identityInfoResp.setBusiness_license(data.businessLicense)
            identityInfoResp.setCompany_name(data.busiName)
            identityInfoResp.setCompany_no(data.busiNo)
            identityInfoResp.setAuthType("corporate")
            identityInfoResp.setMobile(data.mobilePhone)
            // The start time is stamped at the moment this response arrives and is not taken from
            // the response.
            identityInfoResp.setStartVerifyTime(System.currentTimeMillis())
            identityInfoResp.setPay_status(data.payStatus)
            identityInfoResp.setPay_fail_reason(data.payFailReason)
            AppCache.getInstance().setCacheIdentityInfo(identityInfoResp)
        }

        override fun onError(e: ApiException) {
        }
    }

    /**
     * When identityInfo is null, the tag keeps whatever text it already had.
     */
    private fun refreshVerifyStatus() {
        val identityInfo = AppCache.getInstance().identityInfo
        if (identityInfo != null) {
            if (identityInfo.isVerify) {
                binding.authTagTv.text = "已认证"
            } else {
                binding.authTagTv.text = "未认证"
            }
        }
    }

    private fun onLoginPwdClick() {
        // With no cached user or an empty mobile, the tap does nothing.
        val userInfo = AppCache.getInstance().userInfo ?: return
        if (userInfo.getMobile().isEmpty()) {
            return
        }

        val mobile = userInfo.getMobile()
        val activity = requireActivity()

        // The verification gets the number with a "+86-" prefix, while the verify-code screen gets
        // the bare number.
        GeeTestHelper(activity).startVerify("+86-$mobile") { result ->
            if (result == null) {
                val verityExtra = CheckVerifyExtra(mobile, "", "")
                CheckVerifyCodeActivity.openUpdatePwd(
                    requireActivity(),
                    verityExtra,
                    Bundle.EMPTY
                )
            } else {
                // Code -1 does nothing, -2 shows a retry toast, and any other code passes the
                // challenge and validate values on.
                if (result.code == -1) {
                } else if (result.code == -2) {
                    showToast("校验请求失败，请重试！")
                } else {
                    val challenge = result.challenge
                    val validate = result.validate
                    val verityExtra = CheckVerifyExtra(mobile, challenge, validate)
                    CheckVerifyCodeActivity.openUpdatePwd(
                        requireActivity(),
                        verityExtra,
                        Bundle.EMPTY
                    )
                }
            }
        }
    }

    private fun onWithdrawPwdClick() {
        // Taps are ignored until fetchWithdrawPwdStatus has stored a value. true opens the update
        // form and false opens the add form.
        val isSet = withdrawPwdSet ?: return
        if (isSet) {
            launchFragmentWithArgs(PayPwdUpdateFragment::class.java)
        } else {
            launchFragmentWithArgs(PayPwdAddFragment::class.java)
        }
    }

    private fun fetchWithdrawPwdStatus() {
        val walletRepository = WalletRepository()
        walletRepository.hasPayPassword(object : ResultCallback<Result<Boolean>> {
            override fun onSuccess(result: Result<Boolean>?) {
                dismissLoading()
                withdrawPwdSet = result?.getData()
                // Only an explicit true counts as set. A null result shows the set-password label
                // while withdrawPwdSet stays null, so taps stay ignored.
                if (true == withdrawPwdSet) {
                    binding.updateWithdrawPwd.text = "修改提现密码"
                } else {
                    binding.updateWithdrawPwd.text = "设置提现密码"
                }
            }

            override fun onError(e: ApiException) {
            }

        })
    }

    private fun getPhoneNum(): String {
        val phone = AppCache.getInstance().userInfo?.getMobile()
        if (phone != null) {
            // The cached mobile is shown through maskRange(3, 6), and with no cached user the line
            // is empty.
            return phone.maskRange(3, 6)
        }
        return ""
    }

    private fun fetchUserInfo() {
        UserRepository().getUserInfo(object : ResultCallback<Result<UserResp>> {
            override fun onSuccess(result: Result<UserResp>?) {
                val user = result?.getData()
                // A null user keeps the old cache, but the phone line is still redrawn from it.
                if (user != null) {
                    AppCache.getInstance().setUserInfo(user)
                }
                binding.phoneNumTv.text = getPhoneNum()
            }

            override fun onError(error: ApiException) {
            }
        })
    }

    /**
     * Runs on the main thread so it may touch binding. It rereads AppCache, so the new number
     * appears only once the cache holds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PhoneBindChangeEvent) {
        binding.phoneNumTv.text = getPhoneNum()
    }
}
