/*
 * Shows a title, content text and two buttons in a dialog whose layout comes from
 * BaseLayoutDialog. Each setter stores its value in a field and also writes it to the view if that
 * view already exists. Values set before initViews are therefore applied when initViews runs, and
 * later ones take effect at once. Both buttons dismiss the dialog before they call the listener.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.getResColor

/**
 * 标题 + 内容展示；
 * 可直接对顶部标题、内容、两个按钮文字进行设置。
 *
 * 点击 refuseTv 回调 [DialogCallback.onRefuse]；confirmTv 回调 [DialogCallback.onConfirm].
 */
open class ContentDialog(context: Context) : BaseLayoutDialog(context) {
    protected var titleView: TextView? = null
    protected var contentTextView: TextView? = null
    protected var refuseView: TextView? = null
    protected var confirmView: TextView? = null
    /**
     * Default texts, used until the matching setter is called.
     */
    private var titleText: CharSequence = "提示"

    /**
     * @see contentCallback
     */
    private var content: CharSequence = ""
    private var contentTextSize = 14f
    /**
     * Holds a color resource id, not a color int; getResColor resolves it each time it is applied.
     */
    private var contentColor = R.color.text_tab_selected
    private var refuseText: CharSequence = "取消"
    private var confirmText: CharSequence = "确定"
    var listener: DialogCallback? = null

    /**
     * @see setContent
     */
    var contentCallback: ((TextView, CharSequence) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_content

    override fun initViews(view: View) {
        titleView = view.findViewById(R.id.titleTv)
        contentTextView = view.findViewById(R.id.contentTv)
        refuseView = view.findViewById(R.id.refuseTv)
        confirmView = view.findViewById(R.id.confirmTv)
        titleView?.text = titleText
        // Order matters here: contentCallback sees the view after its text is set, but size and
        // color are applied after the callback, so any size or color the callback sets is
        // replaced.
        contentTextView?.run {
            text = content
            contentCallback?.invoke(this, content)
            textSize = contentTextSize
            setTextColor(getResColor(contentColor))
        }
        refuseView?.run {
            text = refuseText
            setOnClickListener {
                // Dismisses first; with no listener, a click only closes the dialog.
                dismiss()
                listener?.onRefuse()
            }
        }
        confirmView?.run {
            text = confirmText
            setOnClickListener {
                dismiss()
                listener?.onConfirm()
            }
        }
    }

    override fun applyWindowParams(context: Context?) {
        super.applyWindowParams(context)
        window?.run {
            setGravity(Gravity.CENTER)
            // shouldAnimate is false by default, so window animations are set to 0 unless a
            // subclass overrides it.
            if (!shouldAnimate()) {
                setWindowAnimations(0)
            }
        }
    }

    protected open fun shouldAnimate(): Boolean = false

    /*======Set=====*/
    fun setContent(content: CharSequence) {
        this.content = content
        contentTextView?.text = content
        // Before initViews the callback is skipped here; initViews then runs it with the stored
        // content.
        contentTextView?.let { contentCallback?.invoke(it, content) }
    }

    /**
     * Takes a color resource id, which is stored and resolved the same way as the default.
     */
    fun setContentColor(color: Int) {
        contentColor = color
        contentTextView?.setTextColor(this@ContentDialog.getResColor(color))
    }

    fun setContentTextSize(size: Float) {
        contentTextSize = size
        contentTextView?.textSize = size
    }

    fun setConfirmText(text: CharSequence) {
        confirmText = text
        confirmView?.text = text
    }

    fun setRefuseText(text: CharSequence) {
        refuseText = text
        refuseView?.text = text
    }

    fun setTitleText(title: CharSequence) {
        titleText = title
        titleView?.text = title
    }

    interface DialogCallback {
        fun onConfirm()
        fun onRefuse()
    }
}
