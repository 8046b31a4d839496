/*
 * Shows the phone binding settings screen: a hint built by the view model, a change button that
 * opens PhoneBindAuthActivity, and a link that opens a customer service dialog. The activity stays
 * registered on the event bus from onCreate to onDestroy. It rebuilds the hint whenever a
 * PhoneBindChangeEvent arrives, so the hint refreshes after PhoneBindChangeActivity completes a
 * change.
 */
package xyz.norrenix.intbee.ui.account.phonebind

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.databinding.ActivityPhoneBindSettingBinding
import xyz.norrenix.intbee.event.PhoneBindChangeEvent
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindSettingViewModel
import xyz.norrenix.intbee.util.StringClickListener
import xyz.norrenix.intbee.util.bindToTextView
import xyz.norrenix.intbee.util.linkKeywords

/**
 * 手机改绑
 */
class PhoneBindSettingActivity : BaseActivityWithDataBinding<PhoneBindSettingViewModel, ActivityPhoneBindSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_phone_bind_setting

    private fun registerEventListener() {
        viewModel.buildHintText(this@PhoneBindSettingActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the whole activity lifetime, so events posted while this screen is in
        // the background still rebuild the hint.
        registerEventBus()
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhoneBindChangeEvent) {
        registerEventListener()
    }

    override fun initListeners() {
        viewModel.buildHintText(this)
        val text = "\u539f\u624b\u673a\u53f7\u7801\u4e0d\u53ef\u7528\uff1f%s"
        val spannable: SpannableString = text.linkKeywords(
            object : StringClickListener {
                // The clicked keyword passed in is ignored; any click on the link opens the
                // dialog.
                override fun onClick(str: String) {
                    showCustomServiceDialog()
                }
            },
            "\u8054\u7cfb\u5ba2\u670d"
        )
        spannable.bindToTextView(binding.customServiceTv)
    }

    private fun showCustomServiceDialog() {
        // The dialog is created on the first click and reused afterwards; the isInitialized check
        // avoids reading the lateinit field before it is assigned.
        if (!::customServiceDialog.isInitialized) {
            customServiceDialog = CustomerServiceDialog(this@PhoneBindSettingActivity)
        }
        customServiceDialog.show()
    }

    override fun setupViews() {
        binding.titleContent.setTitle("\u4fee\u6539\u624b\u673a\u53f7")
        // LinkMovementMethod makes the clickable span bound to customServiceTv respond to taps.
        binding.customServiceTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private lateinit var customServiceDialog: CustomerServiceDialog

    override fun setupObservers() = Unit

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.changeBtn) {
            navigateToChangeActivity()
        }
    }

    private fun navigateToChangeActivity() {
        startActivity(PhoneBindAuthActivity::class.java)
    }
}
