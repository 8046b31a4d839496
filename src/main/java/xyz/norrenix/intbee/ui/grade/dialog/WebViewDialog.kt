/*
 * Dialog that renders an HTML string in a web view filling a container, with a return button that
 * dismisses it. The web view helper is built along with the dialog, then attached and loaded in
 * initViews.
 */
package xyz.norrenix.intbee.ui.grade.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.webview.WebViewHelper
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class WebViewDialog(
    context: Context,
    private val desc: String
) : BaseLayoutDialog(context) {
    /**
     * Created at construction, before initViews attaches it to the container.
     */
    private val webView = WebViewHelper(context)

    override fun getLayoutId() = R.layout.dialog_web_view

    override fun initViews(view: View) {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val container = view.findViewById<ViewGroup>(R.id.container)
        webView.attachTo(container, params)
        // desc is loaded as markup, not as an address to fetch.
        webView.loadHtml(desc)

        view.findViewById<TextView>(R.id.returnTv).setOnClickListener {
            dismiss()
        }
    }

    override fun applyLayoutSize(lp: WindowManager.LayoutParams, width: Int, height: Int) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 70% of the height passed in, truncated to an Int, so 1000 gives 700.
        lp.height = (height * 0.7f).toInt()
    }
}
