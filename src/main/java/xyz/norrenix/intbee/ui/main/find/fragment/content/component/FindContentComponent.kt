/*
 * Builds the tabbed pager of topic content sections from repository data. loadSections shows
 * cached sections if any exist. Otherwise it shows one fallback tab and replaces it with fresh
 * sections when they arrive. buildSections turns each usable section into a page fragment, and
 * initViewPager installs the adapter, the tab strip and a page listener. The loading flag blocks
 * overlapping loads, and both onCreate and a ReloadEvent start a load. Selecting a page sends
 * FindVisibility to tell the host whether that tab is a content list.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.component

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.ReloadEvent
import xyz.norrenix.intbee.base.component.StartEvent
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.data.topic.TopicContentSection
import xyz.norrenix.intbee.databinding.ComponentFindContentBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.main.find.FindVisibility
import xyz.norrenix.intbee.ui.main.find.fragment.content.section.ContentSectionFragment
import xyz.norrenix.intbee.ui.main.find.fragment.content.section.WebSectionFragment

class FindContentComponent : BasicComponent<ComponentFindContentBinding>(R.id.contentComponent) {
    companion object {
        /**
         * Fallback tab shown while fresh sections load when nothing is cached. Its contentType 0
         * and empty id make it a ContentSectionFragment.
         */
        private val featuredSection = TopicContentSection(contentType = 0, id = "", name = "精选")
    }

    private val contentRepository = TopicRepository()
    /**
     * Replaced on every initViewPager call and unset until the first build.
     */
    private lateinit var fragmentAdapter: TopicTabPagerAdapter
    /**
     * Set when a load starts. It is cleared on error or when the fresh list is empty, and while it
     * is set further calls return at once.
     */
    private var loading = false
    /**
     * Kept so the previous listener can be removed before a new one is added. Without this, each
     * rebuild would add another listener and send FindVisibility more than once.
     */
    private var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null

    override fun onCreate(owner: PageHost) {
        loadSections()
    }

    override fun onDestroy(owner: PageHost) {

    }

    override fun onEvent(event: Any) {
        super.onEvent(event)

        if (event is ReloadEvent) {
            loadSections()
        }
    }

    private fun loadSections() {
        if (loading) {
            return
        }

        loading = true

        // On failure the error goes to handle, and StartEvent is sent so the host stops its
        // refresh spinner.
        launchCatching(onError = {
            handle(it)
            sendEvent(StartEvent())
            loading = false
        }) {
            // Passing true asks for cached sections, and a non-empty result is shown at once.
            val cachedSections = contentRepository.getContentSections(true)

            if (!cachedSections.isNullOrEmpty()) {
                buildSections(cachedSections)
                // the fresh result is not applied while cached sections are shown
                try {
                    val sections = contentRepository.getContentSections(false)
                } catch (e: Exception) {
                }
            } else {
                // The fallback tab fills the pager until the network result arrives. An empty
                // fresh result leaves it in place.
                buildSections(listOf(featuredSection))

                val sections = contentRepository.getContentSections(false)
                if (!sections.isNullOrEmpty()) {
                    buildSections(sections)
                } else {
                    loading = false
                }
            }
        }
    }

    private fun initViewPager(componentList: List<Fragment>, componentSections: List<TopicContentSection>) {
        // The host is cast to Fragment so that the page fragments live in its child fragment
        // manager.
        val hostFragment = host as Fragment

        // Keeps every page alive, with a minimum of 2. For example, 5 sections give a limit of 5,
        // and 1 section gives 2.
        binding.viewPager.offscreenPageLimit = Math.max(componentList.size, 2)
        fragmentAdapter = TopicTabPagerAdapter(hostFragment.childFragmentManager, componentList, componentSections)
        binding.viewPager.adapter = fragmentAdapter
        binding.tabs.setViewPager(binding.viewPager)

        pageChangeListener?.let { listener ->
            binding.viewPager.removeOnPageChangeListener(listener)
        }

        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The position indexes componentSections, which stays aligned with componentList
                // because both lists are filled in the same loop step.
                val section = componentSections[position]
                sendEvent(FindVisibility(section.contentType == 0))
            }
        }

        pageChangeListener?.let {
            binding.viewPager.addOnPageChangeListener(it)
        }
    }

    private fun buildSections(sections: List<TopicContentSection>) {
        try {
            val componentList = arrayListOf<Fragment>()
            val componentSections = arrayListOf<TopicContentSection>()

            for (section in sections) {
                // Only sections that get a fragment are added to componentSections, so tab titles
                // and page positions stay aligned.
                var add = false

                if (section.contentType == 0) {
                    componentList.add(ContentSectionFragment.newInstance(section.id))
                    add = true
                } else if (section.contentType == 1 && !section.link.isBlank()) {
                    componentList.add(WebSectionFragment.newInstance(section.link))
                    add = true
                }

                if (add) {
                    componentSections.add(section)
                }
            }
            initViewPager(componentList, componentSections)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
