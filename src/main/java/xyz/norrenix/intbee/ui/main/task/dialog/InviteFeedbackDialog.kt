/*
 * Offers preset feedback choices. Tapping a TextView other than the two special buttons sends its
 * text to listener. The other-reason button instead opens FeedbackInputDialog, which shares the
 * same listener.
 */
package xyz.norrenix.intbee.ui.main.task.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogInviteTaskFeedbackBinding
import xyz.norrenix.intbee.widget.BaseDialog2

class InviteFeedbackDialog(context: Context) : BaseDialog2(context), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.dialog_invite_task_feedback

    /**
     * Read at click time and handed to the input dialog, so it must be set before the user taps
     * for any result to arrive.
     */
    var listener: ((msg: String) -> Unit)? = null

    private fun openInputDialog() {
        FeedbackInputDialog(context, listener).show()
    }

    override fun bindView(view: View) {
        DataBindingUtil.bind<DialogInviteTaskFeedbackBinding>(view)?.also {
            it.clickListener = this
        }
    }

    override fun onClick(v: View?) {
        // Every click dismisses first, including ids that are not handled.
        dismiss()

        when (v?.id) {
            R.id.closeBtn -> {
            }

            R.id.reportOtherBtn -> {
            }
            else -> {
                // Clicks on views that are not TextViews only close the dialog.
                if (v is TextView) {
                    listener?.invoke(v.text.toString())
                }
            }
        }

        if(v?.id == R.id.reportOtherBtn) {
            openInputDialog()
        }
    }
}
