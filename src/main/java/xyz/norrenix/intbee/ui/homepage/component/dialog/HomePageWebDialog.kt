/*
 * Shows a web page in a bottom-sheet dialog that opens expanded at full height. loadUrl stores the
 * URL in url and loads it at once if the WebView exists; otherwise initViews loads the stored URL
 * when onCreateDialog builds the view. showDialog adds the fragment under TAG only when the
 * manager holds no fragment with that tag. Load progress drives a progress bar, and the back
 * button steps through the WebView history before it dismisses the dialog.
 */
package xyz.norrenix.intbee.ui.homepage.component.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.webview.WebViewManager
import xyz.norrenix.intbee.databinding.DialogBloggerHomePageBinding
import xyz.norrenix.intbee.ui.activity.X5UrlHelper

/**
 * 博主主页WebView对话框
 */
class HomePageWebDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "BloggerHomePageWebDialog"
    }

    /**
     * Keeps the last requested URL, so a loadUrl call made before the dialog is created is still
     * loaded once initViews builds the WebView.
     */
    private var url: String = ""
    private var binding: DialogBloggerHomePageBinding? = null
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Stays null until initViews creates it, so loadUrl calls made before then only store the URL.
     */
    private var webView: WebView? = null

    fun isDialogShowing(): Boolean {
        return try {
            // parentFragmentManager throws when the fragment is not attached to a manager, and the
            // catch turns that into false.
            parentFragmentManager.findFragmentByTag(TAG) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 加载URL
     */
    fun loadUrl(url: String) {
        this.url = url
        webView?.loadUrl(url)
    }

    /**
     * 显示对话框
     */
    fun showDialog(fragmentManager: FragmentManager) {
        // Stops a second fragment from being added under the same tag when showDialog is called
        // again while one is present.
        if (isDialogShowing()) {
            return
        }
        super.show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogBloggerHomePageBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_blogger_home_page, null, false
        ).also {
            this.binding = it
        }
        // The content view must be set before initViews, because setupBottomSheet looks up the
        // design_bottom_sheet container that the dialog wraps around it.
        dialog.setContentView(binding.root)
        initViews(dialog, binding)
        return dialog
    }

    /**
     * 初始化Views
     */
    private fun initViews(dialog: Dialog, binding: DialogBloggerHomePageBinding) {
        binding.setClickListener(this)
        setupBottomSheet(dialog)
        WebViewManager(this).run {
            // 设置WebView
            webView = createWebView(
                binding.containerV,
                ConsecutiveScrollerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            setupWebViews(webView!!)
            // 加载URL
            webView?.loadUrl(url)

        }
    }

    /**
     * 设置BottomSheet
     */
    private fun setupBottomSheet(dialog: Dialog) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // A MATCH_PARENT height makes the expanded sheet fill the screen height instead of
        // wrapping its content.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            // With skipCollapsed, hiding the sheet from the expanded state skips the collapsed
            // state, and the sheet starts expanded.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * 设置WebView
     */
    private fun setupWebViews(view: WebView) {
        // 设置Chrome客户端
        view.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding?.progressBar?.run {
                    // Any value below 100 shows the bar at that progress, so 40 shows it 40
                    // percent full; 100 hides it.
                    if (newProgress != 100) {
                        visibility = View.VISIBLE
                        progress = newProgress
                    } else {
                        visibility = View.GONE
                    }
                }
            }

        }
        // 设置Web客户端
        view.webViewClient = HomePageWebClient()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeBtn -> dismiss()
            R.id.backBtn -> {
                // Back steps through the page history first, and the dialog closes only when no
                // history is left.
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    dismiss()
                }
            }
        }
    }

    class HomePageWebClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 尝试处理URL
            if (X5UrlHelper.isX5AppUrl(url)) {
                // Returning true consumes URLs that X5UrlHelper.isX5AppUrl matches, so the WebView
                // does not load them; any other URL gets the default handling.
                return true
            }
            // 交由系统处理
            return super.shouldOverrideUrlLoading(view, url)
        }

    }

}
