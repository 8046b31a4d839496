/*
 * Shows a paged list of topics on the find page, loading six per page from the repository,
 * starting at page 1. The first load fills the list from a week-long cache, or with two
 * placeholder entries if that fails, and then fetches fresh data for the list helper. A
 * ReloadEvent starts again from the first page. Tapping an item opens the detail screen for the
 * topic's type, and an empty first page hides the component.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.component

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.component.ListBasicComponent
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ComponentFindProductTopicBinding
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.topic.detail.ChongFenTopicDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.VTalkTopicDetailActivity
import xyz.norrenix.intbee.widget.LoadMoreView2

class FindTopicComponent : ListBasicComponent<ComponentFindProductTopicBinding, TopicEntity>(R.id.componentTopic) {
    companion object {
        /**
         * Two blank entries that FindTopicAdapter draws as placeholder cards while no cached
         * topics are available.
         */
        private val placeholderTopics = arrayListOf(TopicEntity(), TopicEntity())
    }

    private val topicRepository = TopicRepository()

    override fun configure(config: ListConfigBuilder<TopicEntity>) {
        super.configure(config)

        // The lambda passed to setDataBinder opens the topic detail screen for the entity it
        // receives.
        config.setInitialPage(1).setDataBinder { entity, _ ->
            openTopicDetail(entity)
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)

        if (event is ReloadEvent) {
            helper.loadFirstPage()
        }
    }

    override fun onLoadPage(page: Int) {
        // Until something has loaded, the page is treated as a refresh, so cached or placeholder
        // data appears before the network result.
        if (!helper.isLoaded()) {
            loadTopics(page, true)
        } else {
            loadTopics(page)
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createAdapter(): BaseAdapterV2<TopicEntity> {
        val adapter = FindTopicAdapter(getContext())
        adapter.setLoadMoreView(LoadMoreView2())
        return adapter
    }

    private fun loadTopics(page: Int, refresh: Boolean = false) {
        launchCatching {
            val options = Options().apply {
                this.page = page
                limit = 6
            }

            // Only the refresh path shows provisional data and fetches with noCacheWeek. Later
            // pages pass null for the cache policy.
            if (refresh) {
                // A cache miss or error becomes null, so the load falls through to the
                // placeholders instead of failing.
                val cachedTopics = try {
                    topicRepository.getTopics(options, CacheControls.onlyIfCachedWeek)
                } catch (e: Exception) {
                    null
                }

                if (cachedTopics.isNullOrEmpty()) {
                    helper.replaceData(placeholderTopics)
                } else {
                    helper.replaceData(cachedTopics)
                }
            }
            // 获取
            val newTopics = topicRepository.getTopics(options, if (refresh) CacheControls.noCacheWeek else null)
            // 更新
            helper.onPageLoaded(newTopics, page)
            // An empty first page hides the whole component; an empty later page only ends the
            // list.
            if (newTopics.isNullOrEmpty() && page == 1) {
                binding.root.setVisible(false)
            }
        }
    }

    private fun openTopicDetail(entity: TopicEntity) {
        val bundle = Bundle()
        // Both detail screens receive the id under this same key.
        bundle.putLong("EXTRA_TOPIC_ID", entity.id)

        // A topic of neither type opens nothing. If a topic passes both checks, the VTalk check
        // comes first and wins.
        when {
            entity.isVTalkType() -> startActivity(VTalkTopicDetailActivity::class.java, bundle)
            entity.isChongFenType() -> startActivity(ChongFenTopicDetailActivity::class.java, bundle)
        }
    }
}
