/*
 * Shows a card task share dialog built from ShareCommandData. BaseDialog2 supplies the layout and
 * calls setupWindow and bindView, and clicks come back through onClick. On the open button it
 * dismisses, logs a behavior event with the card id and opens TaskDetailActivity; the close icon
 * only dismisses.
 */
package xyz.norrenix.intbee.ui.common.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.databinding.DialogShareCommandBinding
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.startActivityWithExtras
import xyz.norrenix.intbee.widget.BaseDialog2

class ShareCommandDialog(
    context: Context,
    private val data: ShareCommandData
) : BaseDialog2(context), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.dialog_share_command

    override fun setupWindow(context: Context) {
        super.setupWindow(context)
        // Outside taps leave the dialog open, and both buttons dismiss it through onClick.
        setCanceledOnTouchOutside(false)
    }

    override fun bindView(view: View) {
        DataBindingUtil.bind<DialogShareCommandBinding>(view)?.run {
            clickListener = this@ShareCommandDialog
            userIcon = data.title
            userName = TextSpanUtils.maskRange(data.subtitle, 3, 0, 3)
            taskIcon = data.cover
            taskName = data.countText
            // The three booleans feed the binding's hasCpm, hasCpp and hasCps flags in that order.
            setHasCpm(data.isLiked)
            setHasCpp(data.isCommented)
            setHasCps(data.isShared)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.openBtn -> {
                dismiss()
                openCardDetail()
            }

            R.id.closeIv -> {
                dismiss()
            }
        }
    }

    private fun openCardDetail() {
        // A cardId of 0 stops here after the dialog has already closed, so nothing is logged and
        // nothing opens.
        if (data.cardId == 0L) return
        BehaviorData(UserBehavior.clickOpenTaskCommand)
            .setCardId(data.cardId)
            .submit()
        context.startActivityWithExtras(
            TaskDetailActivity::class.java,
            "EXTRA_CARD_ID" to data.cardId
        )
    }
}
