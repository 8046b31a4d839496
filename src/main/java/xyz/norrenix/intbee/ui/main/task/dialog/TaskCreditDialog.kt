/*
 * Shows task record statistics in a centred dialog sized to its content, which closes on any bound
 * click. initViews binds the given statistics, which may be null. applyLayoutSize and
 * applyWindowParams each call super first and then override the sizing and window settings.
 */
package xyz.norrenix.intbee.ui.main.task.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.response.TaskRecordStatResp
import xyz.norrenix.intbee.databinding.DialogTaskCreditBinding
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class TaskCreditDialog(context: Context, private val recordStat: TaskRecordStatResp?) :
    BaseLayoutDialog(context) {
    override fun initViews(view: View) {
        DataBindingUtil.bind<DialogTaskCreditBinding>(view)?.let {
            it.setData(recordStat)
            // A single listener dismisses the dialog whichever bound view was tapped.
            it.setClickListener { _ ->
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_task_credit
    override fun applyLayoutSize(params: WindowManager.LayoutParams?, width: Int, height: Int) {
        super.applyLayoutSize(params, width, height)
        params?.let {
            // Replaces the size set by super with wrap-content in both directions.
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.run {
            setGravity(Gravity.CENTER)
            // Passing resource id 0 clears the window animation style.
            setWindowAnimations(0)
        }
    }
}
