/*
 * Shows a rich-text tab. newInstance stores the content string in the arguments under contentKey,
 * and richContent reads it back, defaulting to empty. loadData hands that content to a
 * WebViewHelper attached to the root layout.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.fragment.BasicFragment
import xyz.norrenix.intbee.common.webview.WebViewHelper
import xyz.norrenix.intbee.databinding.FragmentTaskDetailCustomTabBinding
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class CustomTabFragment : BasicFragment<FragmentTaskDetailCustomTabBinding>() {
    private val richContent by extraDelegateWithDefault(contentKey, "")

    private fun showRichContent(c: String?) {
        // Null, empty or whitespace-only content adds no web view at all.
        if (c.isNullOrBlank()) return

        val lineParams = ConsecutiveScrollerLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val webViewHelper = WebViewHelper(this)
        // The web view is inserted at index 0 of the root with match-width, wrap-height
        // ConsecutiveScrollerLayout params. The cast throws if the root is not a ViewGroup.
        webViewHelper.attachTo(binding.root as ViewGroup, 0, lineParams)
        webViewHelper.loadContent(c)
    }

    override fun loadData() {
        showRichContent(richContent)
    }

    override fun getLayoutId() = R.layout.fragment_task_detail_custom_tab

    override fun initView() {}

    companion object {
        private const val contentKey = "EXTRA_CONTENT"

        /**
         * Callers get a plain Fragment; the content is read back only when loadData runs.
         */
        fun newInstance(content: String): Fragment {
            val bundle = Bundle()
            bundle.putString(contentKey, content)
            val fragment: Fragment = CustomTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
