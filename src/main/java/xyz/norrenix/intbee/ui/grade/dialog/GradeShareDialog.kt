/*
 * Full-screen share card showing the user's last-month ranking, avatar, name and a QR code; the
 * user can save a screenshot of the card or share it. The constructor registers the dialog as a
 * lifecycle observer when the context has a lifecycle, and builds the share helper that is
 * released when the owner is destroyed. initViews fills the binding. Each button captures
 * shareCardV as a bitmap at tap time, so what is saved or shared is exactly what is on screen. The
 * host must forward its onActivityResult to this dialog so share results reach the helper.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screenshot.BitmapUtils
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.saveBitmap
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.share.ShareBase
import xyz.norrenix.intbee.data.response.UserRankingInfo
import xyz.norrenix.intbee.databinding.DialogGradeShareBinding
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.QrCodeUtils
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class GradeShareDialog(
    context: Context,
    private val rankInfo: UserRankingInfo
) : BaseLayoutDialog(context), DefaultLifecycleObserver {
    /**
     * Built in init from the context cast to Activity, so a context that is not an Activity throws
     * ClassCastException at construction.
     */
    private val shareHelper: ShareBase.SimpleShare

    companion object {
        /**
         * The link that is encoded into the QR code on the card.
         */
        private const val shareUrl =
            "https://a.app.qq.com/o/simple.jsp" +
                    "?pkgname=xyz.norrenix.intbee" +
                    "&channel=0002160650432d595942" +
                    "&fromcase=60001"
    }

    init {
        // Without a lifecycle owner the observer is never added, so onDestroy never runs and the
        // helper is not released by this class.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        shareHelper = ShareBase.SimpleShare(context as Activity)
    }


    override fun getLayoutId() = R.layout.dialog_grade_share

    override fun initViews(view: View) {
        val binding = DataBindingUtil.bind<DialogGradeShareBinding>(view)
        binding?.run {
            // Levels 1 to 4 each map to their own icon; any other value, including 0 or a negative
            // one, gets the diamond icon.
            levelBgRes = getLevelIconRes(rankInfo.levelIndex)
            val userInfo = AppCache.getInstance().userInfo
            // With no cached user, the icon URL and the name both fall back to empty text.
            userIconUrl = userInfo?.icon ?: ""
            userName = userInfo?.alias ?: ""
            // The month comes from the start of last month, so the text always refers to the
            // previous month. The total adds taskNum and orderNum, so 3 and 2 give 5. exceedRate
            // is multiplied by 100 to display it as a percentage.
            countText = "${
                DateUtils.formatUnixTime(
                    DateUtils.getLastMonthStartMillis(),
                    "MM"
                ) ?: ""
            }月份累计完成任务${rankInfo.taskNum + rankInfo.orderNum}个，超过了${rankInfo.exceedRate * 100}%用户"
            qrCodeBitmap = QrCodeUtils.encodeQrBitmap(shareUrl, null)
            clickListener = View.OnClickListener { v ->
                when (v.id) {
                    R.id.returnBtn -> {
                        dismiss()
                    }
                    R.id.saveBtn -> {
                        // Each action captures the card view at tap time, after layout, so the
                        // bitmap matches what is on screen.
                        saveImage(shareCardV)
                    }
                    R.id.weChatBtn -> {
                        shareToWeChat(2, shareCardV)
                    }
                    R.id.weChatPyBtn -> {
                        shareToWeChat(3, shareCardV)
                    }
                }
            }
        }
    }

    private fun getLevelIconRes(level: Int): Int {
        return when (level) {
            1 -> R.drawable.ic_level_white
            2 -> R.drawable.ic_level_bronze
            3 -> R.drawable.ic_level_silver
            4 -> R.drawable.ic_level_gold
            else -> R.drawable.ic_level_diamond
        }
    }

    override fun applyLayoutSize(lp: WindowManager.LayoutParams, width: Int, height: Int) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.run {
            setGravity(Gravity.CENTER)
            setWindowAnimations(0)
        }
        setCanceledOnTouchOutside(false)
    }

    private fun saveImage(view: View) {
        val bitmap = BitmapUtils.captureView(view)
        context.saveBitmap(bitmap)

        val toast = Toast.makeText(context.applicationContext, "保存相册成功", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    private fun shareToWeChat(type: Int, view: View) {
        val bitmap = BitmapUtils.captureView(view)

        val userInfo = AppCache.getInstance().userInfo
        val cur = DateUtils.formatUnixTime(DateUtils.getLastMonthStartMillis(), "MM") ?: ""
        // With no cached user, the string template inserts the text "null" in place of the alias.
        val title = "${userInfo?.alias}@你，我${cur}冲榜获得V${rankInfo.levelIndex}大礼包，你呢?"
        // Only type 2 takes the shareMin path and returns. Every other type, including 3, shares
        // the captured bitmap as a plain image with the same title.
        if (type == 2) {
            shareHelper.shareMin(
                2,
                "pages/vip",
                title,
                title,
                "https://www.app.example/",
                null,
                bitmap,
                "YOUR_MINI_PROGRAM_ID"
            )
            return
        }

        shareHelper.shareImage(type, title, bitmap)
    }

    /**
     * The dialog never calls this itself; the hosting screen must pass its results through here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        shareHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The helper lives until the owner is destroyed, not until the dialog is dismissed.
        shareHelper.release()
    }

}
