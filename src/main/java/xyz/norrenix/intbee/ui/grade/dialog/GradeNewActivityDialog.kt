/*
 * Centered, full-width notice dialog that shows a title. It either closes or hands off to
 * onLookUpListener. Views come from data binding on the inflated layout, and a single click
 * listener set on the binding routes each click by view id.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogGradeNewActivityBinding
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class GradeNewActivityDialog(
    context: Context,
    private val title: String
) : BaseLayoutDialog(context) {
    var onLookUpListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_grade_new_activity

    override fun initViews(view: View) {
        val binding = DataBindingUtil.bind<DialogGradeNewActivityBinding>(view)
        binding?.run {
            titleText.text = title
            clickListener = View.OnClickListener {
                when (it.id) {
                    R.id.closeIv -> dismiss()
                    // The dialog is dismissed first and the listener is called second, so the
                    // listener always runs with the dialog already closed.
                    R.id.lookUpBtn -> {
                        dismiss()
                        onLookUpListener?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Ignores the width and height it is given: the dialog is always full width and as tall as its
     * content.
     */
    override fun applyLayoutSize(lp: WindowManager.LayoutParams, width: Int, height: Int) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.run {
            setGravity(Gravity.CENTER)
            // Zero sets no window animation resource.
            setWindowAnimations(0)
        }
    }

}
