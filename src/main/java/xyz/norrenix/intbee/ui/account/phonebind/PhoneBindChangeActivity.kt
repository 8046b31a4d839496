/*
 * Collects a new mobile number and its SMS code, then submits the change together with the
 * old-number code received from PhoneBindAuthActivity. One text watcher on both inputs enables the
 * submit button only for a valid number plus a non-blank code. The same watcher enables the resend
 * button only while the number is valid. Requesting a code first runs a GeeTest check; depending
 * on the result, the code request carries either the cached GeeTest args or fresh challenge and
 * validate values. After a successful change the cached user's mobile is rewritten, a
 * PhoneBindChangeEvent is posted and the screen closes.
 */
package xyz.norrenix.intbee.ui.account.phonebind

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.GeeTestHelper
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.options.PhoneBindChangeReq
import xyz.norrenix.intbee.databinding.ActivityPhoneBindChangeBinding
import xyz.norrenix.intbee.event.PhoneBindChangeEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.utils.CommonUtils

class PhoneBindChangeActivity : BasicActivity<ActivityPhoneBindChangeBinding>() {

    /**
     * One instance serves both the code requests and the final change call.
     */
    private val repository: UserRepository by lazy { UserRepository() }

    /**
     * Read from the extra PhoneBindAuthActivity puts under the same key, and forwarded unchanged
     * as the third argument of PhoneBindChangeReq.
     */
    private val oldVerifyCode: String by extraDelegateWithDefault("oldVerifyCode", "")

    override fun getContentLayoutId(): Int = R.layout.activity_phone_bind_change

    override fun initViews() {
        initComponent()
    }

    override fun initData() = Unit

    private fun initComponent() {
        val watcher = createWatcher()
        // The same watcher instance is attached to both fields, so an edit in either one re-runs
        // both checks.
        binding.phoneLayout.accountView.addTextChangedListener(watcher)
        binding.verifiedCodeV.verifyCodeView.addTextChangedListener(watcher)
        // The countdown is started in onRequestGeeTest, only in the branches that send a code
        // request.
        binding.verifiedCodeV.setAutoCountDown(false)
        binding.verifiedCodeV.setRequestVerifyCode {
            onRequestGeeTest()
        }
    }

    /**
     *  创建文本监听
     */
    private fun createWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every text change in either field; its Boolean result is ignored here.
                checkLoginEnable()
                // Also runs for edits in the code field, re-evaluating the phone number even when
                // only the code changed.
                resetVerifyCodeViewByPhone()
            }

            override fun afterTextChanged(p0: Editable?) = Unit
        }
    }

    /**
     * 根据手机号是否有效切换验证码按钮状态
     */
    private fun resetVerifyCodeViewByPhone() {
        val input = binding.phoneLayout.accountText
        // Validity is judged on the bare typed number, before the +86- prefix is added.
        if (CommonUtils.isMobile(input)) {
            binding.verifiedCodeV.enableResend()
        } else {
            binding.verifiedCodeV.disableResend()
        }
    }

    /**
     *  判断手机号是否正确
     */
    private fun checkLoginEnable(): Boolean {
        val phone = binding.phoneLayout.accountText
        // All conditions must hold; a valid number with a blank code leaves submit disabled.
        val result = !phone.isBlank() && CommonUtils.isMobile(phone) && !binding.verifiedCodeV.verifyCode.isBlank()
        binding.submitBtn.isEnabled = result
        return result
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.submitBtn) {
            onSubmitGeeTest()
        }
    }

    /**
     *  提交更换手机号请求
     */
    private fun onSubmitGeeTest() {
        // dismissLoading runs after changePhoneBinding returns, right before the success steps.
        showLoading()
        launchCatching {
            repository.changePhoneBinding(getChangeRequest())
            dismissLoading()
            onChangeSuccess()
        }
    }

    private fun onChangeSuccess() {
        showToast("\u66f4\u6362\u624b\u673a\u53f7\u6210\u529f")
        // The cache is written before the event is posted, so listeners that read AppCache
        // afterwards see the new number.
        updateLocalUserMobile()
        postPhoneChangedEvent()
        finish()
    }

    private fun updateLocalUserMobile() {
        // Stores the prefixed form, e.g. typing 13800000000 stores +86-13800000000.
        val userInfo = AppCache.getInstance().userInfo!!
        userInfo.mobile = getFullPhoneNumber()
        AppCache.getInstance().setUserInfo(userInfo)
    }

    private fun postPhoneChangedEvent() {
        // Unlike the cache, the event carries the bare typed number without the +86- prefix.
        val change = PhoneBindChangeEvent(binding.phoneLayout.accountText)
        IntbeeApplication.instance.eventBus.post(change)
    }

    private fun getChangeRequest(): PhoneBindChangeReq {
        return PhoneBindChangeReq(binding.verifiedCodeV.verifyCode, getFullPhoneNumber(), oldVerifyCode)
    }

    private fun getFullPhoneNumber(): String {
        // For example, input 13800000000 gives "+86-13800000000". This format is used in every
        // request and in AppCache.
        return "+86" + "-" + binding.phoneLayout.accountText
    }

    //region =======================   GeeTest start   =======================

    private fun onRequestGeeTest() {
        // A null result requests the code with the cached GeeTest args. Code -1 returns silently,
        // and -2 shows a toast. Any other code starts the countdown and sends the fresh challenge
        // and validate values.
        GeeTestHelper(this).startVerify(getFullPhoneNumber()) { result ->
            if (result == null) {
                binding.verifiedCodeV.startCountDown()
                requestVerifyCode()
                return@startVerify
            }
            if (result.code == -1) {
                return@startVerify
            }
            if (result.code == -2) {
                showToast("\u6821\u9a8c\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01")
                return@startVerify
            }
            // 表示用户校验成功
            binding.verifiedCodeV.startCountDown()
            sendVerify(result.challenge, result.validate)
        }
    }

    /**
     * 发送验证码请求
     */
    private fun requestVerifyCode() {
        val cache = AppCache.getInstance().geeTestArgs
        // When no cached args exist, no request is sent and only a toast appears.
        if (cache == null) {
            showToast("\u53c2\u6570\u7f3a\u5931\uff0c\u8bf7\u9000\u51fa\u91cd\u8bd5\uff01")
            return
        }
        val req = V3SendVerifyCodeReq()
        req.flag = getFlag()
        req.mobile = getFullPhoneNumber()
        req.challenge = cache.challenge
        // The cached validate goes into localValidate, whereas sendVerify fills validate; the two
        // paths set different request fields.
        req.localValidate = cache.validate
        repository.sendVerifyCode(req, object : ResultCallback<Result<String>> {
            override fun onError(ex: ApiException?) {
                handle(ex!!)
            }

            override fun onSuccess(result: Result<String>?) {
                showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
            }
        })
    }

    private fun sendVerify(challenge: String, validate: String) {
        showLoading()
        val req = V3SendVerifyCodeReq()
        req.flag = getFlag()
        req.mobile = getFullPhoneNumber()
        req.challenge = challenge
        req.validate = validate
        repository.sendVerifyCode(req, object : ResultCallback<Result<String>> {
            override fun onSuccess(result: Result<String>?) {
                dismissLoading()
                // Only this fresh-challenge path records the GeeTest time in AppCache;
                // requestVerifyCode does not.
                AppCache.getInstance().saveGeeTestLastTime()
                showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
            }

            override fun onError(ex: ApiException?) {
                handle(ex!!)
            }
        })
    }

    /**
     * Same value as PhoneBindAuthActivity's default action type.
     */
    private fun getFlag(): String = "updatemobile"

    //endregion =======================   GeeTest end   =======================
}
