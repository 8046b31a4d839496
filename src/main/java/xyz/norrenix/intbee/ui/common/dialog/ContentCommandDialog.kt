/*
 * Shows a content summary dialog built from a ContentCommandData. BaseDialog2 supplies the layout
 * id and calls bindView, which fills the binding variables and routes clicks to onClick. Both
 * buttons dismiss the dialog first, and only the open button goes on to log an event and open
 * TopicContentDetailActivity.
 */
package xyz.norrenix.intbee.ui.common.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.databinding.DialogContentCommandBinding
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.startActivityWithExtras
import xyz.norrenix.intbee.widget.BaseDialog2

class ContentCommandDialog(
    context: Context,
    private val data: ContentCommandData
) : BaseDialog2(context), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.dialog_content_command

    override fun bindView(view: View) {
        DataBindingUtil.bind<DialogContentCommandBinding>(view)?.run {
            clickListener = this@ContentCommandDialog
            // The binding variables are filled from the data fields exactly as mapped here, while
            // the id used for navigation comes from cover, not contentId.
            userIcon = data.contentId
            userName = TextSpanUtils.maskRange(data.subtitle, 3, 0, 3)
            coverUrl = data.title
            contentTxt = data.count
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.openBtn -> {
                dismiss()
                openContentDetail()
            }
            R.id.closeIv -> {
                dismiss()
            }
        }
    }

    private fun openContentDetail() {
        val cid = data.cover
        // A blank cover (empty or whitespace only) ends here after the dialog is already
        // dismissed, so no event is logged and no screen opens.
        if (cid.isBlank()) {
            return
        }
        BehaviorData(UserBehavior.clickOpenContentCommand)
            .putExpand("content_id", data.cover)
            .submit()

        context.startActivityWithExtras(
            TopicContentDetailActivity::class.java,
            "EXTRA_CONTENT_ID" to data.cover
        )
    }
}
