/*
 * Shows a dialog that an outside touch cannot cancel; its buttons dismiss it and then run
 * primaryListener or closeListener. The dialog itself serves as the binding's click listener.
 */
package xyz.norrenix.intbee.ui.main.home.r

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogNewUserTaskNoPriceBinding
import xyz.norrenix.intbee.widget.BaseDialog2

class NewUserTaskDialog(context: Context) : BaseDialog2(context), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.dialog_new_user_task_no_price

    var primaryListener: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    override fun bindView(view: View) {
        DataBindingUtil.bind<DialogNewUserTaskNoPriceBinding>(view)?.run {
            clickListener = this@NewUserTaskDialog
        }
        setCanceledOnTouchOutside(false)
    }

    /**
     * Every click dismisses the dialog first, including clicks on views other than the two
     * buttons, which run no callback.
     */
    override fun onClick(v: View?) {
        dismiss()
        when (v?.id) {
            R.id.drawBtn -> {
                primaryListener?.invoke()
            }
            R.id.closeIv -> {
                closeListener?.invoke()
            }
            else -> {}
        }
    }
}
