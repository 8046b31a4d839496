/*
 * Lets the user enter a new phone number and a code sent to it, then submits both together with
 * the old-phone code from the previous screen. A single text watcher on both inputs keeps the
 * submit button and the code request button in step with the form. Requesting a code goes through
 * the captcha verifier, which picks between a request using cached captcha args and one using
 * fresh challenge and validate values. A successful change updates the cached user, posts an
 * account-changed event and closes the screen.
 */
package xyz.norrenix.intbee.ui.tabprofile.phonebind

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.BaseActivityKt
import xyz.norrenix.intbee.common.CaptchaVerifier
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.V3SendVerifyCodeReq
import xyz.norrenix.intbee.data.request.options.PhoneBindChangeReq
import xyz.norrenix.intbee.event.AccountChangedEvent
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.LoginRepository
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.widget.ItemPhoneLayout
import xyz.norrenix.intbee.widget.ItemVerifyCodeLayout

class PhoneBindChangeActivity : BaseActivityKt() {

    /**
     * Holds the code verified on the previous screen. An empty string stands in when the extra is
     * absent.
     */
    private val oldVerifyCode: String by extraDelegateWithDefault("oldVerifyCode", "")

    /**
     * The repository is created lazily on first use, which is either the first code request or the
     * submit.
     */
    private val repository by lazy { LoginRepository() }

    override fun getLayoutId(): Int = R.layout.activity_phone_bind_change

    override fun initViews() {
        bindClickListeners()
        bindInputWatchers()
        setupVerifyCodeView()
    }

    override fun loadData() {
    }

    override fun initData() {
    }

    private fun bindClickListeners() {
        val closeIv = findViewById<ImageView>(R.id.leftItem)
        closeIv.setOnClickListener {
            // Fast repeated taps are dropped, so a double tap cannot finish twice or submit twice.
            if (!ClickThrottle.isFastClick()) {
                finish()
            }
        }

        val submitBtn = findViewById<TextView>(R.id.submitBtn)
        submitBtn.setOnClickListener {
            if (!ClickThrottle.isFastClick()) {
                submitPhoneChange()
            }
        }
    }

    private fun bindInputWatchers() {
        // The same watcher instance serves both fields, so editing either one re-evaluates the
        // whole form.
        val textWatcher = createInputWatcher()
        
        val phoneLayout = findViewById<ItemPhoneLayout>(R.id.phoneLayout)
        phoneLayout.getAccountView().addTextChangedListener(textWatcher)
        
        val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
        verifiedCodeV.verifyCodeView.addTextChangedListener(textWatcher)
    }

    private fun setupVerifyCodeView() {
        val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
        verifiedCodeV.setAutoCountDown(false)
        // The countdown is started manually only on the captcha branches that actually send a
        // request.
        verifiedCodeV.setRequestVerifyCode {
            startCaptchaVerification()
        }
    }

    private fun createInputWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Runs on every keystroke and recomputes the submit button state and the request button
        // state from the current text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val submitBtn = findViewById<TextView>(R.id.submitBtn)
            submitBtn.isEnabled = isFormValid()
            refreshVerifyCodeState()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * The form is valid only when the phone passes ViewUtils.isMobile and the code is not blank.
     * The code's length and format are not checked.
     */
    private fun isFormValid(): Boolean {
        val phoneLayout = findViewById<ItemPhoneLayout>(R.id.phoneLayout)
        val phone = phoneLayout.getAccountText()
        if (phone.isBlank() || !ViewUtils.isMobile(phone)) {
            return false
        }
        
        val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
        val verifyCode = verifiedCodeV.verifyCode
        if (verifyCode.isBlank()) {
            return false
        }
        
        return true
    }

    /**
     * The code request depends only on the phone field, so a valid number enables it even before
     * any code is typed.
     */
    private fun refreshVerifyCodeState() {
        val phoneLayout = findViewById<ItemPhoneLayout>(R.id.phoneLayout)
        val enabled = ViewUtils.isMobile(phoneLayout.getAccountText())
        val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
        if (enabled) {
            verifiedCodeV.enableRequest()
        } else {
            verifiedCodeV.disableRequest()
        }
    }

    private fun sendVerifyCodeRequest() {
        // Used on the verifier's null-result branch. Without cached captcha args, no request is
        // sent and the user is told to retry.
        val args = LocalCache.getDefault().geeTestLocalArgs
        if (args == null) {
            showToast("参数缺失，请退出重试！")
            return
        }
        val req = V3SendVerifyCodeReq().apply {
            flag = getVerifyFlag()
            mobile = getFullPhoneNumber()
            challenge = args.challenge
            // Fills localValidate rather than validate, unlike the request in
            // sendVerifyCodeWithCaptcha.
            localValidate = args.validate
        }
        repository.sendVerifyCode(req, object : ResultCallback<Result<String>> {
            override fun onSuccess(result: Result<String>?) {
                showToast("验证码已发送")
            }

            override fun onError(e: ApiException?) {
                showError(e!!.code, e.message)
            }
        })
    }

    private fun submitPhoneChange() {
        showLoading()
        // The coroutine runs in the activity's scope. hideLoading is called only on the success
        // path.
        launch {
            try {
                repository.changePhone(createChangeRequest())
                hideLoading()
                finishChangeSuccess()
            } catch (e: ApiException) {
                showError(e.code, e.message)
            }
        }
    }

    private fun createChangeRequest(): PhoneBindChangeReq {
        val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
        val code = verifiedCodeV.verifyCode
        // Argument order is new code, prefixed new number, then old code.
        return PhoneBindChangeReq(
            code,
            getFullPhoneNumber(),
            oldVerifyCode
        )
    }

    private fun getFullPhoneNumber(): String {
        val phoneLayout = findViewById<ItemPhoneLayout>(R.id.phoneLayout)
        // The typed digits are stored after the "+86-" prefix, so "123" becomes "+86-123".
        return "+86-" + phoneLayout.getAccountText()
    }

    private fun saveNewPhoneToUser() {
        val user = LocalCache.getDefault().user
        // The cache keeps the prefixed form.
        user.mobile = getFullPhoneNumber()
        LocalCache.getDefault().saveUser(user)
    }

    private fun postAccountChangedEvent() {
        // The event carries the raw typed number without the "+86-" prefix.
        IntbeeApplication.get().eventBus.post(AccountChangedEvent(getPhoneLayout().getAccountText()))
    }

    /**
     * The user is saved before the event is posted, so listeners that read the cache see the new
     * number.
     */
    private fun finishChangeSuccess() {
        showToast("更换手机号成功")
        saveNewPhoneToUser()
        postAccountChangedEvent()
        finish()
    }

    /**
     * The same flag is sent with both kinds of code request.
     */
    private fun getVerifyFlag(): String = "updatemobile"

    private fun getPhoneLayout(): ItemPhoneLayout = findViewById(R.id.phoneLayout)

    private fun startCaptchaVerification() {
        // Handles results the same way as the auth screen, but verifies the newly typed number
        // rather than the bound one.
        CaptchaVerifier(this).verify(getFullPhoneNumber()) {
            if (it == null) {
                val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
                verifiedCodeV.startCountDown()
                sendVerifyCodeRequest()
            } else if (it.status == -1) {
                // nothing to do
            } else if (it.status == -2) {
                showToast("校验请求失败，请重试！")
            } else {
                val verifiedCodeV = findViewById<ItemVerifyCodeLayout>(R.id.verifiedCodeV)
                verifiedCodeV.startCountDown()
                sendVerifyCodeWithCaptcha(it.challenge, it.validate)
            }
        }
    }

    private fun sendVerifyCodeWithCaptcha(challenge: String, validate: String) {
        // Unlike sendVerifyCodeRequest, this request shows loading and, on success, marks in the
        // cache that a code was sent.
        showLoading()
        val req = V3SendVerifyCodeReq().apply {
            flag = getVerifyFlag()
            mobile = getFullPhoneNumber()
            this.challenge = challenge
            this.validate = validate
        }
        repository.sendVerifyCode(req, object : ResultCallback<Result<String>> {
            override fun onSuccess(result: Result<String>?) {
                hideLoading()
                LocalCache.getDefault().markVerifyCodeSent()
                showToast("验证码已发送")
            }

            override fun onError(e: ApiException?) {
                showError(e!!.code, e.message)
            }
        })
    }
}
