/*
 * Collects a free-text reason and passes it to the callback on confirm. bindView keeps the binding
 * and sends every bound click to onClick. onClick hides the keyboard and then does one of three
 * things: cancels, rejects blank input with a centred toast, or dismisses and delivers the text.
 * Clicks with unknown ids do nothing after hiding the keyboard.
 */
package xyz.norrenix.intbee.ui.main.task.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogInviteTaskFeedbackInputBinding
import xyz.norrenix.intbee.util.hideSoftInput
import xyz.norrenix.intbee.widget.BaseDialog2

internal class FeedbackInputDialog(context: Context, val callback: ((String) -> Unit)?) :
    BaseDialog2(context), View.OnClickListener {

    /**
     * Stays null until bindView runs. If it is still null on confirm, msg is null and the
     * blank-input toast is shown.
     */
    private var binding: DialogInviteTaskFeedbackInputBinding? = null
    override fun getLayoutId(): Int = R.layout.dialog_invite_task_feedback_input

    override fun bindView(view: View) {
        binding = DataBindingUtil.bind<DialogInviteTaskFeedbackInputBinding>(view)?.also {
            it.clickListener = this
        }
    }

    override fun onClick(v: View?) {
        window?.also {
            it.hideSoftInput(context)
        }
        // On cancel this stays null, so the dialog dismisses without invoking the callback.
        var msg: String? = null
        when (v?.id) {
            R.id.cancelBtn -> {
            }

            R.id.confirmBtn -> {
                msg = binding?.inputText
                if (msg.isNullOrBlank()) {
                    Toast.makeText(context.applicationContext, "请输入原因", Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                    // Returns without dismissing, so the user can keep typing.
                    return
                }
            }

            else -> return
        }

        // The dialog dismisses before the callback runs.
        dismiss()
        msg?.also {
            callback?.invoke(it)
        }
    }
}
