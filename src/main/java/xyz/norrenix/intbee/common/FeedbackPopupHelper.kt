/*
 * Shows an anchored feedback popup for a view and sends the chosen feedback or report in the
 * background. showContentFeedback builds fresh request objects from a ContentEntity and passes
 * them to showFeedbackPopup, which opens a DialogLayer only when the anchor passes the visibility
 * check. Binding the layer attaches a one-shot pre-draw listener that places the point, the popup
 * and the arrows next to the anchor. Each click dismisses the layer; for an action button it then
 * asks onAction, fills in the request and submits it on a new main-thread coroutine.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import per.goweii.layer.core.Layer
import per.goweii.layer.dialog.DialogLayer
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.request.DataFeedback
import xyz.norrenix.intbee.data.request.DataReport
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.utils.ScreenUtils

class FeedbackPopupHelper {

    companion object {
        /**
         * onAction gates every submission: it is called once per action-button click, and nothing
         * is sent when it returns false. If dataFeedback or dataReport is left null, onAction
         * still runs for the matching buttons, but the network call is skipped.
         */
        fun showFeedbackPopup(
            view: View,
            onAction: () -> Boolean,
            dataFeedback: DataFeedback? = null,
            dataReport: DataReport? = null
        ) {
            // 只有 view 大部分可见时才显示弹窗
            if (!isPartiallyHidden(view)) return
            // rootV and closeBtn are registered so their clicks reach handleClick, which has no
            // branch for them and only dismisses the layer.
            DialogLayer().setContentView(R.layout.layer_post_feedback)
                .setBackgroundDimDefault()
                .addOnBindDataListener { layer ->
                    attachPositionListener(layer, view)
                }
                .addOnClickListener(
                    { layer, v ->
                        handleClick(layer, v, onAction, dataFeedback, dataReport)
                    },
                    R.id.rootV,
                    R.id.closeBtn,
                    R.id.unlikeContentBtn,
                    R.id.unlikeUserBtn,
                    R.id.reportAdBtn,
                    R.id.reportContentBtn,
                    R.id.reportRuleBtn,
                    R.id.reportLowContentBtn
                )
                .show()
        }

        fun showContentFeedback(
            view: View,
            onAction: () -> Boolean,
            content: ContentEntity,
        ) {
            val currentUserUuid = getCurrentUserUuid()
            // Skips the popup for the viewer's own content. When no user is cached and the content
            // has no user, both sides are null, so the popup is skipped as well.
            if (currentUserUuid == content.user?.uuid) return
            // New objects are built on every call, so the fields that handleClick sets never carry
            // over from one popup to the next.
            val dataFeedback = DataFeedback(
                contentId = content.id,
                type = 2
            )
            val dataReport = DataReport(
                type = 2,
                contentId = content.id
            )
            showFeedbackPopup(view, onAction, dataFeedback, dataReport)
        }

        /**
         * 判断 view 是否可见，且被遮挡的高度小于其一半减 30 像素
         */
        private fun isPartiallyHidden(view: View): Boolean {
            val rect = Rect()
            val visible = view.getGlobalVisibleRect(rect)

            // A view with no visible part never gets the popup.
            if (!visible) return false

            val visibleHeight = rect.height()
            val totalHeight = view.height

            // Returns true only when the hidden height is below half the height minus 30 px, using
            // integer division. Example: a view 200 tall with 150 visible hides 50, and 50 < 70
            // passes; with 120 visible it hides 80 and fails. A view 61 px tall or shorter can
            // never pass, because the limit drops to 0 or below.
            return totalHeight - visibleHeight < totalHeight / 2 - 30
        }

        /**
         * 获取当前用户的 uuid，用于判断是否是自己发布的内容
         */
        private fun getCurrentUserUuid(): String? {
            val userInfo: UserResp? = AppCache.getInstance().userInfo
            return userInfo?.uuid
        }

        /**
         * 处理点击事件
         */
        private fun handleClick(
            layer: Layer,
            v: View,
            onAction: () -> Boolean,
            dataFeedback: DataFeedback? = null,
            dataReport: DataReport? = null
        ) {
            // Dismissal comes first, so every registered click closes the popup, including clicks
            // that match no branch below.
            layer.dismiss()
            when (v.id) {
                R.id.unlikeContentBtn -> {
                    // The request object is mutated in place before sending. A null dataFeedback
                    // still reaches submitFeedback, which drops it.
                    if (onAction()) {
                        // 不喜欢该内容
                        dataFeedback?.apply { feedbackType = "不喜欢该内容" }
                        submitFeedback(dataFeedback)
                    }
                }

                R.id.unlikeUserBtn -> {
                    if (onAction()) {
                        // 不喜欢该作者
                        dataFeedback?.apply { feedbackType = "不喜欢该作者" }
                        submitFeedback(dataFeedback)
                    }
                }

                R.id.reportAdBtn -> {
                    if (onAction()) {
                        // 举报广告
                        dataReport?.reportType = 10
                        submitReport(dataReport)
                    }
                }

                R.id.reportContentBtn -> {
                    if (onAction()) {
                        // 举报内容
                        dataReport?.reportType = 11
                        submitReport(dataReport)
                    }
                }

                R.id.reportRuleBtn -> {
                    if (onAction()) {
                        // 举报违规
                        dataReport?.reportType = 12
                        submitReport(dataReport)
                    }
                }

                R.id.reportLowContentBtn -> {
                    if (onAction()) {
                        // 举报低质内容
                        dataReport?.reportType = 13
                        submitReport(dataReport)
                    }
                }
            }
        }

        private fun submitFeedback(dataFeedback: DataFeedback? = null) {
            dataFeedback ?: return
            // Each submission launches in its own MainScope that is neither kept nor cancelled, so
            // the request outlives the dismissed popup. Any exception is swallowed and no error is
            // shown.
            MainScope().launch {
                try {
                    UserRepository().sendFeedback(dataFeedback)
                } catch (e: Exception) {
                    // 提交失败时忽略
                }
            }
        }

        private fun submitReport(dataReport: DataReport? = null) {
            dataReport ?: return
            // Uses the same pattern as submitFeedback: a failed report is discarded silently.
            MainScope().launch {
                try {
                    UserRepository().reportData(dataReport)
                } catch (e: Exception) {
                    // 提交失败时忽略
                }
            }
        }

        /**
         * 附加位置更新监听器
         */
        private fun attachPositionListener(layer: Layer, anchorView: View) {
            val observer = ArrowPositionListener(layer, anchorView)
            // The listener goes on the layer's child view tree so that positioning waits for a
            // pre-draw pass, when the popup's views have measured widths and heights.
            layer.getChild().viewTreeObserver.addOnPreDrawListener(observer)
        }

        /**
         * 位置监听器，在绘制前根据锚点 view 放置指示点、弹窗和箭头，之后自行移除
         */
        private class ArrowPositionListener(
            private val layer: Layer,
            private val anchorView: View
        ) : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The layout must contain all four ids; a missing one throws on the non-null
                // assertion.
                val pointV = layer.findViewById<View>(R.id.pointV)!!
                val popupView = layer.findViewById<View>(R.id.popupView)!!
                val downArrowsV = layer.findViewById<View>(R.id.downArrowsV)!!
                val upArrowsV = layer.findViewById<View>(R.id.upArrowsV)!!

                val arrowWidth = pointV.width
                val arrowHeight = pointV.height
                val popupHeight = popupView.height
                val screenHeight = ScreenUtils.getScreenHeight(anchorView.context)
                // The cast requires the anchor's context to be an Activity; any other context type
                // throws ClassCastException.
                val statusBarHeight =
                    ImmersionBar.getStatusBarHeight(anchorView.context as Activity)

                val location = IntArray(2)
                anchorView.getLocationInWindow(location)

                val viewCenterX = location[0] + anchorView.width / 2f
                val viewCenterY = location[1] + anchorView.height / 2f

                val arrowX = viewCenterX - arrowWidth / 2f
                // The status bar height is subtracted from window coordinates. Example: an anchor
                // at y 1000 that is 200 tall, a point 20 tall and a status bar of 60 give centerY
                // 1100 and arrowY 1100 − 10 − 60 = 1030.
                val arrowY = viewCenterY - arrowHeight / 2f - statusBarHeight

                pointV.translationX = arrowX
                pointV.translationY = arrowY

                // Anchors whose centre is in the upper half of the screen get the popup below
                // them; the rest get it above. With a screen height of 2000, the example centre of
                // 1100 puts the popup above.
                if (viewCenterY <= screenHeight / 2f) {
                    // 弹窗显示在下方
                    downArrowsV.visibility = View.INVISIBLE
                    // The top edge sits level with the point's bottom edge, pulled up by 2 px;
                    // downArrowsV is hidden, so only upArrowsV shows.
                    val popupTop = viewCenterY + arrowHeight / 2f - statusBarHeight - 2
                    popupView.translationY = popupTop
                } else {
                    // 弹窗显示在上方
                    upArrowsV.visibility = View.INVISIBLE
                    // The popup's bottom edge lines up with the point's top, so the example gives
                    // 1030 minus the popup height.
                    val popupTop = arrowY - popupHeight
                    popupView.translationY = popupTop
                }

                // Removing itself means positioning runs once; returning true lets the current
                // frame draw.
                layer.getChild().viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        }
    }
}
