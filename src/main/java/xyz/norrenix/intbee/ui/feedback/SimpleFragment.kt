/*
 * Lists help articles for one tag given as a fragment argument, fetching them from HelpRepository
 * into the ListBasicFragment helper and opening an article's help page in WebViewActivity.
 * newInstance writes the tag under the key that mTag reads, and HelpSimpleAdapter renders the
 * rows.
 */
package xyz.norrenix.intbee.ui.feedback

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.entity.HelpContent
import xyz.norrenix.intbee.databinding.FragmentFeedbackHelpSimpleBinding
import xyz.norrenix.intbee.repository.HelpRepository
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.util.extraDelegateWithDefault

class SimpleFragment : ListBasicFragment<FragmentFeedbackHelpSimpleBinding, HelpContent>() {

    companion object {

        private const val EXTRA_TAG_KEY = "EXTRA_TAG"

        fun newInstance(tag: String): SimpleFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TAG_KEY, tag)
            val fragment = SimpleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Delegated to the argument stored under EXTRA_TAG_KEY, with the empty string given as the
     * default.
     */
    private val mTag: String by extraDelegateWithDefault(EXTRA_TAG_KEY, "")

    private val repository = HelpRepository()

    /**
     * Builds Options for the requested page, searches by mTag and passes the result to
     * helper.onDataLoaded, all inside launchCatching.
     */
    private fun loadPage(page: Int) {
        launchCatching {
            val options = Options().apply {
                this.page = page
            }
            val list = repository.searchByTags(mTag, options)
            helper.onDataLoaded(list)
        }
    }

    private fun openDetail(content: HelpContent) {
        // An article without an id has no help URL to build, so the call returns without starting
        // anything.
        if (content.id.isBlank()) {
            return
        }
        // Starts WebViewActivity with the URL built from the id and a fixed title as extras under
        // the WEB_URL and TITLE keys.
        startActivityWithArgs(WebViewActivity::class.java,
                "WEB_URL" to WebLinks.getHelpUrl(content.id),
                "TITLE" to "问题详情")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_help_simple
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun createAdapter(): BaseAdapterV2<HelpContent> {
        return HelpSimpleAdapter(requireActivity())
    }

    override fun configHelper(config: ListConfigBuilder<HelpContent>) {
        super.configHelper(config)
        // Auto-loading is switched on, and the lambda given to setDataBinder opens the item's
        // detail page.
        config.setAutoLoad(true).setDataBinder { item, position ->
            openDetail(item)
        }
    }

    override fun onItemClick(position: Int) {
        loadPage(position)
    }
}
