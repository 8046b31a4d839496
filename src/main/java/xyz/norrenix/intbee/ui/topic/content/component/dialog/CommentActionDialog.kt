/*
 * Shows a dialog whose body is a horizontally scrolled row of two pages: a comment action page and
 * a report page, each as wide as the scroll view. On the first pre-draw pass it inflates and adds
 * the pages. It then holds back drawing until every page has recorded its measured height, and
 * after that the scroll view takes the first page's height. Buttons either report an action or a
 * numeric code through the listeners, or slide to the other page and resize the scroll view to
 * that page's height. Touches on the scroll view are consumed, so pages change only through these
 * buttons.
 */
package xyz.norrenix.intbee.ui.topic.content.component.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.databinding.DialogContentCommentLongClickBinding
import xyz.norrenix.intbee.databinding.DialogContentCommentReportBinding
import xyz.norrenix.intbee.databinding.DialogHorizontalScrollContainerBinding
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class CommentActionDialog(context: Context,
                          val titleTxt: String,
                          /**
                           * 是否可以回复评论
                           */
                          val showReply: Boolean = true)
    : BaseLayoutDialog(context), View.OnClickListener {

    /**
     * Gets copy and reply presses together with this dialog. The dialog does not dismiss itself
     * for these, so closing it is left to the listener.
     */
    var actionListener: ((Dialog, DialogAction) -> Unit)? = null
    /**
     * Gets the codes 14 to 17 for btn1 to btn4 on the report page.
     */
    var clickListener: ((Dialog, Int) -> Unit)? = null

    /**
     * Set at the start of layoutPages, so the pre-draw callback builds the pages only once.
     */
    private var laidOut = false
    /**
     * Width of the scroll view, captured before the pages are built. Every page gets this width,
     * and page n scrolls to x = n × pageWidth.
     */
    private var pageWidth = 0
    /**
     * Separates the pre-draw pass that applies the first page's height from the later pass that
     * removes the listener.
     */
    private var firstPageSelected = false
    private var currentPage: ScrollPage? = null
    private val pages: MutableList<ScrollPage> = ArrayList()

    private lateinit var binding: DialogHorizontalScrollContainerBinding


    /**
     * Each page number comes from the container's child count before the page is added. When the
     * container starts empty, the long-click page is 0 and the report page is 1, which matches
     * their positions in pages.
     */
    private fun layoutPages() {
        laidOut = true
        val views = createPageViews(binding.containerV)
        if (views.isEmpty()) {
            return
        }
        for (view in views) {
            val index = binding.containerV.childCount
            val page = ScrollPage(
                index,
                view
            )
            pages.add(page)
            // Each page records its own height on its first global layout. Until then pageHeight
            // stays -1, and the pre-draw callback keeps cancelling frames.
            view.viewTreeObserver.addOnGlobalLayoutListener(
                PageHeightListener(page, view)
            )
            binding.containerV.addView(view)
            view.setWidth(pageWidth)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(view: View) {
        // layoutPages reads binding, which is only assigned at the end of this method.
        val bind = DataBindingUtil.bind<DialogHorizontalScrollContainerBinding>(view)!!
        bind.scrollView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // On the first pass, capture the scroll view's width and build the pages from
                    // it.
                    if (!laidOut) {
                        pageWidth = bind.scrollView.width
                        layoutPages()
                    }
                    // Returning false cancels this frame. The callback runs again on the next
                    // pass, and this repeats until no page still has the height -1.
                    if (pages.isNotEmpty()) {
                        for (p in pages) {
                            if (p.pageHeight == -1) {
                                // 等待高度测量完成，并设置到scrollView中
                                return false
                            }
                        }
                    }
                    // The first complete pass gives the scroll view page 0's height and cancels
                    // the frame so it is redrawn at that height. The next pass removes the
                    // listener and lets drawing go ahead.
                    if (!firstPageSelected) {
                        firstPageSelected = true
                        with(pages[0]) {
                            currentPage = this
                            bind.scrollView.setHeight(
                                pageHeight
                            )
                        }
                    } else {
//                      绘制完成后，移除该回调函数
                        bind.scrollView.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                    // 当前帧重新绘制
                    return false
                }
            }
        )

        // Because consumeTouch returns true, the scroll view never handles the touches itself.
        // Pages move only through scrollToNextPage and scrollToPrevPage.
        bind.scrollView.setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }

        binding = bind
    }

    /**
     * The report button moves to page 1 and stops outside touches from cancelling the dialog.
     * leftItem goes back to page 0 and allows outside cancelling again. The cancel button
     * dismisses the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.copyBtn -> actionListener?.invoke(this, DialogAction.CopyAction)
            R.id.replyBtn -> actionListener?.invoke(this, DialogAction.ReplyAction)
            R.id.reportBtn -> {
                scrollToNextPage()
                setCanceledOnTouchOutside(false)
            }
            R.id.cancelBtn -> dismiss()
            R.id.leftItem -> {
                scrollToPrevPage()
                setCanceledOnTouchOutside(true)
            }
            R.id.btn1 -> clickListener?.invoke(this, 14)
            R.id.btn2 -> clickListener?.invoke(this, 15)
            R.id.btn3 -> clickListener?.invoke(this, 16)
            R.id.btn4 -> clickListener?.invoke(this, 17)
        }
    }

    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    private fun inflateReportView(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<DialogContentCommentReportBinding>(LayoutInflater.from(context),
            R.layout.dialog_content_comment_report, container, false)!!
        binding.clickListener = this
        return binding.root
    }

    private fun inflateLongClickView(container: ViewGroup): View {
        val binding = DataBindingUtil.inflate<DialogContentCommentLongClickBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_content_comment_long_click, container, false)!!
        // commentContent shows titleTxt and enabled follows showReply. Both page layouts send
        // their clicks back to onClick.
        binding.commentContent = titleTxt
        binding.enabled = showReply
        binding.clickListener = this
        return binding.root
    }

    /**
     * The order of this list sets the page numbers: the long-click page first, then the report
     * page.
     */
    private fun createPageViews(container: ViewGroup): List<View> {
        return listOf(inflateLongClickView(container), inflateReportView(container))
    }

    /**
     * Does nothing before currentPage is set or when already on page 0. For example, from page 1
     * with a width of 400 it applies page 0's height and scrolls to x 0.
     */
    private fun scrollToPrevPage() {
        currentPage?.apply {
            pageNo.minus(1).let {
                if (it >= 0) {
                    pages[it].also { p ->
                        binding.scrollView.setHeight(p.pageHeight)
                        binding.scrollView.smoothScrollTo(p.pageNo * pageWidth, 0)
                        currentPage = p
                    }
                }
            }
        }
    }

    /**
     * From page 0 with a width of 400 it applies page 1's height and scrolls to x 400. On the last
     * page nothing happens.
     */
    private fun scrollToNextPage() {
        currentPage?.apply {
            pageNo.plus(1).let {
                if (it < pages.size) {
                    pages[it].also { p ->
                        binding.scrollView.setHeight(p.pageHeight)
                        binding.scrollView.smoothScrollTo(p.pageNo * pageWidth, 0)
                        currentPage = p
                    }
                }
            }
        }
    }

    sealed class DialogAction {
        object ReplyAction : DialogAction()
        object CopyAction : DialogAction()
        object ReportAction : DialogAction()
    }

    override fun getLayoutId() = R.layout.dialog_horizontal_scroll_container

    /**
     * A pageHeight of -1 means the page has not been measured yet.
     */
    internal class ScrollPage(
        /**
         * 第几页，从0开始
         */
        val pageNo: Int,

        val page: View,

        var pageHeight: Int = -1
    )

    /**
     * 测量页面高度监听者
     */
    private class PageHeightListener(private val page: ScrollPage, private val view: View) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Records the height once and then unregisters, so later relayouts do not change
         * pageHeight.
         */
        override fun onGlobalLayout() {
            // 记录页面测量后的高度
            page.pageHeight = view.height
            // 移除该回调函数
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
