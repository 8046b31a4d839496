/*
 * Open, centered reminder dialog with an icon, a title and an optional description. Any view wired
 * to the binding's click listener dismisses it. Subclasses can override the BaseLayoutDialog hooks
 * while keeping this layout.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogMonthRemindBinding
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.widget.BaseLayoutDialog

open class MonthRemindDialog(
    context: Context,
    private val iconRes: Int,
    private val title: String,
    private val desc: String
) : BaseLayoutDialog(context) {

    override fun getLayoutId() = R.layout.dialog_month_remind

    override fun initViews(view: View) {
        val binding = DataBindingUtil.bind<DialogMonthRemindBinding>(view)
        binding?.run {
            iconIv.setImageResource(iconRes)
            titleTv.text = title
            // A blank description, including one made only of spaces, hides the text view and
            // leaves its text unset; otherwise the description is shown as given.
            if (desc.isBlank()) {
                descTv.setVisible(false)
            } else {
                descTv.text = desc
            }

            clickListener = View.OnClickListener {
                dismiss()
            }
        }

    }

    /**
     * Full width and content height, ignoring the size passed in.
     */
    override fun applyLayoutSize(lp: WindowManager.LayoutParams, width: Int, height: Int) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.run {
            setGravity(Gravity.CENTER)
            setWindowAnimations(0)
        }
    }


}
