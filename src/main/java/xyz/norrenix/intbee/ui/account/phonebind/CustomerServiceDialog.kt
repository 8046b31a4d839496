/*
 * Shows a centered, full-width customer service dialog with two contacts taken from constants. The
 * copy action puts WECHAT_ID on the clipboard, and the call action opens the dialer with
 * PHONE_NUMBER. Both actions pass through ClickThrottle and then dismiss the dialog. The base
 * dialog drives layout, sizing and window setup through the hooks overridden here.
 */
package xyz.norrenix.intbee.ui.account.phonebind

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogPhoneChangeSettingCustomSerivceBinding
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.util.copyToClipboard
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class CustomerServiceDialog(context: Context) : BaseLayoutDialog(context) {
    override fun getLayoutId() = R.layout.dialog_phone_change_setting_custom_serivce

    override fun initViews(view: View) {
        // bind() returns null when the view was not inflated from a data-binding layout, so the
        // layout must stay wrapped in a layout tag or this line throws.
        val binding = DataBindingUtil.bind<DialogPhoneChangeSettingCustomSerivceBinding>(view)!!
        binding.copyTv.setOnClickListener {
            if (!ClickThrottle.isRapidClick()) {
                copyWechatId()
            }
        }
        binding.callTv.setOnClickListener {
            if (!ClickThrottle.isRapidClick()) {
                dialPhone()
            }
        }
        binding.wxServiceNumberTv.text = getWechatId()
        binding.phoneNumberTv.text = getPhoneNumber()
    }

    /**
     * Super runs first so that its sizing gets overwritten here; with null params the base values
     * stay as they are.
     */
    override fun applyLayoutSize(params: WindowManager.LayoutParams?, parentWidth: Int, parentHeight: Int) {
        super.applyLayoutSize(params, parentWidth, parentHeight)
        if (params == null) {
            return
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        val dialogWindow = window
        dialogWindow?.apply {
            this.setWindowAnimations(0)
            this.setGravity(Gravity.CENTER)
        }
    }

    /**
     * ACTION_DIAL only fills the number into the dialer and places no call; if no app handles the
     * intent, the exception is swallowed and the dialog still closes.
     */
    private fun dialPhone() {
        val phoneNumber: String = getPhoneNumber()
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNumber")
            intent.data = data
            context.startActivity(intent)
        } catch (e: Exception) {
            e.stackTrace
        }
        dismiss()
    }

    private fun copyWechatId() {
        copyToClipboard(getWechatId())
        dismiss()
    }

    private fun getWechatId(): String {
        return WECHAT_ID
    }

    private fun getPhoneNumber(): String {
        return PHONE_NUMBER
    }

    companion object {
        const val WECHAT_ID = "service_helper"
        const val PHONE_NUMBER = "13000000000"
    }
}
