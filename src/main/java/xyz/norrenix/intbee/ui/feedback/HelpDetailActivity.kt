/*
 * Shows one help entry, chosen by the id extra, with its title and HTML body, and lets the user
 * mark it resolved or unresolved. initData loads the entry from the repository and binds the
 * title. If the body is not blank, it embeds the body in a WebView placed inside the scroller
 * layout. The resolving flag stops repeated submissions: it is set before the request and cleared
 * only when the request fails.
 */
package xyz.norrenix.intbee.ui.feedback

import android.view.View
import android.view.ViewGroup
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.webview.WebViewHelper
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.data.entity.HelpResolver
import xyz.norrenix.intbee.databinding.ActivityHelpDetailBinding
import xyz.norrenix.intbee.repository.HelpRepository
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class HelpDetailActivity : BasicActivity<ActivityHelpDetailBinding>() {
    /**
     * Empty string when the extra is absent.
     */
    private val helpId by extraDelegateWithDefault(EXTRA_HELP_ID, "")
    private val repository = HelpRepository()
    /**
     * True while a submission is pending or after one has succeeded; onError is the only place
     * that resets it.
     */
    private var resolving: Boolean = false

    override fun getContentLayoutId() = R.layout.activity_help_detail

    override fun initViews() {
    }

    override fun initData() {
        loadDetail()
    }

    private fun loadDetail() {
        showLoading()
        launchCatching {
            dismissLoading()
            val content = repository.getHelpContent(helpId)
            // A null result leaves the title and body unset.
            if (content != null) {
                bindHelpContent(content)
            }
        }
    }

    private fun bindHelpContent(content: HelpContent) {
        binding.setHelpTitle(content.title)
        val html = content.content
        renderContent(html)
    }

    private fun renderContent(content: String?) {
        // A null or blank body adds no WebView.
        if (!content.isNullOrBlank()) {
            // Full width with wrap-content height, so the WebView's height follows its HTML inside
            // the scroller.
            val params = ConsecutiveScrollerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            val helper = WebViewHelper(this)
            helper.attachTo(binding.scrollerLayout, params)
            helper.setup()
            helper.setPadding(12)
            helper.loadHtml(content)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.resolveBtn -> submitResolution(true)
            R.id.unResolveBtn -> submitResolution(false)
        }
    }

    private fun submitResolution(resolve: Boolean) {
        // Taps are ignored while resolving is true.
        if (resolving) {
            return
        }
        resolving = true
        launchCatching(
            onError = {
                resolving = false
                handle(it)
            }
        ) {
            // A new resolver is marked according to which button was pressed.
            val resolver = HelpResolver()
            if (resolve) {
                resolver.resolve()
            } else {
                resolver.unResolve()
            }
            repository.resolveHelp(helpId, resolver)
            // The selection is shown only after resolveHelp returns without throwing.
            if (resolve) {
                binding.setResolveSelected(true)
            } else {
                binding.setUnResolveSelected(true)
            }
        }
    }

    companion object {
        /**
         * Callers pass the help entry id under this key.
         */
        const val EXTRA_HELP_ID = "EXTRA_HELP_ID"
    }
}
