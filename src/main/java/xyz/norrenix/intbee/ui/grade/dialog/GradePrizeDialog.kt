/*
 * Shows the previous ranking period's placement and the prizes earned in a centered, full-width
 * dialog that the user closes only through its close icon. The base dialog's layout and window
 * hooks are overridden here: initViews binds the inflated view, fills the summary text and prize
 * list, and hands the layout one click listener. That listener sends each click to onButtonClick,
 * which picks the action by view id. Sharing is delegated to whoever sets shareListener.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.data.response.GradePrize
import xyz.norrenix.intbee.data.response.GradePrizeInfo
import xyz.norrenix.intbee.databinding.DialogPrizeInfoBinding
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.widget.BaseLayoutDialog

/**
 * 上期冲榜排名及获得的奖励
 */
class GradePrizeDialog(context: Context, private val info: GradePrizeInfo) : BaseLayoutDialog(context) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_prize_info
    }

    override fun initViews(view: View) {
        val rootBinding = DataBindingUtil.bind<DialogPrizeInfoBinding>(view)
        rootBinding?.apply {
            // The rate is multiplied by 100 and concatenated as is, so it prints in the numeric
            // type's default string form.
            ranking = "上期冲榜排名${info.ranking}，超过了" + info.exceedRate * 100 + "%的用户"
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            val mRecyclerViewAdapter: BaseQuickAdapter<GradePrize, BaseViewHolder> =
                GradePrizeAdapter(context)
            mRecyclerViewAdapter.setNewData(info.prizes)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mRecyclerViewAdapter
            // 超过 3 项时固定列表高度为 245dp
            if (info.prizes.size > 3){
                // Converts dp to pixels, and the added 0.5 rounds to the nearest pixel. For
                // example, at density 3.0, 245 × 3 + 0.5 = 735.5, which truncates to 735.
                recyclerView.setHeight((245 * context.resources.displayMetrics.density + 0.5f).toInt())
            }
            // The layout's clickListener variable funnels both buttons into onButtonClick.
            clickListener = View.OnClickListener { v -> onButtonClick(v) }
        }
    }

    /**
     * Receives this dialog so the caller can share and then dismiss it. While null, the share
     * button does nothing, and the dialog stays open after sharing unless the listener dismisses
     * it.
     */
    var shareListener: ((Dialog) -> Unit)? = null


    private fun onButtonClick(v: View?) {
        // Clicks with a null view or any other id are ignored.
        when (v?.id) {

            R.id.shareBtn -> {
                shareListener?.invoke(this)
            }
            R.id.closeIv -> {
                dismiss()
            }
        }
    }


    /**
     * The screen dimensions are unused: the width always fills the screen and the height wraps the
     * content.
     */
    override fun applyLayoutSize(lp: WindowManager.LayoutParams, screenWidth: Int, screenHeight: Int) {
        lp.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun applyWindowParams(context: Context?) {
        // The base window setup runs first so the gravity and animation set below override it.
        super.applyWindowParams(context)
        window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(0)
        }
        // Taps outside do not dismiss; closeIv is the in-dialog way out.
        setCanceledOnTouchOutside(false)
    }

}
