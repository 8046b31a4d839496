/*
 * Shows a dialog with cancel, edit and delete buttons, all routed through one click listener that
 * switches on the clicked view's id. Edit and delete run caller-supplied callbacks, while cancel
 * dismisses the dialog directly. The edit button's enabled state lives in a flag that is applied
 * whenever a binding exists, so setEnabled works both before and after initViews. The window
 * height wraps its content.
 */
package xyz.norrenix.intbee.ui.topic.content.component.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogTopicContentOperateBinding
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class TopicContentOperateDialog(
    context: Context
) : BaseLayoutDialog(context) {

    private var binding: DialogTopicContentOperateBinding? = null

    /**
     * Each callback receives the dialog itself, so the caller decides whether to dismiss it; a
     * null callback makes its button do nothing.
     */
    var editAction: ((Dialog) -> Unit)? = null
    var deleteAction: ((Dialog) -> Unit)? = null

    /**
     * Kept apart from the view so that a call to setEnabled made before initViews still takes
     * effect, because initViews reapplies it.
     */
    private var disabled: Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_topic_content_operate

    /**
     * Ids other than the three buttons are ignored.
     */
    private fun onButtonClick(dialog: TopicContentOperateDialog, view: View) {
        when (view.id) {
            R.id.cancelBtn -> dialog.dismiss()
            R.id.editBtn -> dialog.editAction?.invoke(dialog)
            R.id.deleteBtn -> dialog.deleteAction?.invoke(dialog)
        }
    }

    override fun initViews(view: View) {
        binding = DataBindingUtil.bind<DialogTopicContentOperateBinding>(view)
        binding?.clickListener = View.OnClickListener {
            onButtonClick(this, it)
        }
        updateEditButton()
    }

    override fun applyLayoutSize(params: WindowManager.LayoutParams?, scrWidth: Int, scrHeight: Int) {
        super.applyLayoutSize(params, scrWidth, scrHeight)
        // Only the height is replaced, so the width and any other values set by the base class
        // stay as they were.
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun setEnabled(enabled: Boolean) {
        disabled = !enabled
        updateEditButton()
    }

    private fun updateEditButton() {
        // Before initViews the binding is null, so this only takes effect once the views exist.
        binding?.editBtn?.let {
            it.isEnabled = !disabled
            it.alpha = if (disabled) 0.5f else 1.0f
        }
    }
}
