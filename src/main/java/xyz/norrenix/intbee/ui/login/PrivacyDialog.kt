/*
 * Confirmation dialog for the privacy terms. initViews binds the layout, makes the dialog its own
 * click handler and turns the three agreement titles in privacyV into tappable links. A tapped
 * link passes its string to openAgreement, which maps it to an agreement name and code for
 * CommonUtils.openAgreement. The confirm button hands the dialog to confirmListener.
 */
package xyz.norrenix.intbee.ui.login

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.StringClickListener
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.databinding.DialogPrivacyConfirmBinding
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class PrivacyDialog(context: Context) : BaseLayoutDialog(context), View.OnClickListener {
    /**
     * onClick only invokes this listener on confirm; nothing in this class dismisses the dialog.
     */
    var confirmListener: ((Dialog) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_confirm
    }

    override fun initViews(rootView: View) {
        val mBinding = DataBindingUtil.bind<DialogPrivacyConfirmBinding>(rootView)
        mBinding?.let {
            it.clickListener = this
            // The three %s slots line up with the three titles passed after the listener, in that
            // order.
            val agreement = TextSpanUtils.linkKeywords(
                "%s %s %s",
                object : StringClickListener {
                    override fun onClick(s: String) {
                        openAgreement(s)
                    }
                },
                USER_AGREEMENT_TITLE, SERVICE_AGREEMENT_TITLE, PRIVACY_POLICY_TITLE
            )

            TextSpanUtils.clearSpansOnDetach(agreement, it.privacyV)
            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
            it.privacyV.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openAgreement(title: String) {
        var url: String? = null
        var agreement: String? = null
        // A string matching no branch leaves url and agreement null, and both are still passed on.
        when (title) {
            USER_AGREEMENT_TITLE -> {
                agreement = "云雀用户协议"
                url = "intbee-001"
            }

            SERVICE_AGREEMENT_TITLE -> {
                agreement = "云雀委托服务协议"
                url = "intbee-002"
            }

            PRIVACY_POLICY_TITLE -> {
                agreement = "隐私声明"
                url = "intbee-007"
            }
        }

        CommonUtils.openAgreement(context, url, agreement)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                confirmListener?.invoke(this)
            }
        }
    }

    /**
     * These exact strings are both link text and the keys matched in openAgreement, so editing one
     * changes both uses.
     */
    companion object {
        private const val USER_AGREEMENT_TITLE = "《云雀用户协议》"
        private const val PRIVACY_POLICY_TITLE = "《隐私声明》"
        private const val SERVICE_AGREEMENT_TITLE = "《云雀委托服务协议》"
    }
}
