/*
 * Hosts a two-page ViewPager of content lists for one topic: page 0 is ordered "hot" and page 1
 * "newest". The hot and newest buttons and NewestContentsEvent all switch pages through selectTab.
 * A page listener keeps binding.isNewest in step with swipes. Each ContentFragment fetches its own
 * pages from TopicRepository, posts ContentsLoadedEvent after each load, reloads on refresh events
 * and updates a row's like state from ContentLikeEvent. The component subscribes to the event bus
 * when its binding is created and unsubscribes in onDestroy.
 */
package xyz.norrenix.intbee.ui.topic.detail.component

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.basic.AltStateViewIds
import xyz.norrenix.intbee.basic.ListConfigBuilder
import xyz.norrenix.intbee.basic.fragment.ListBasicFragment
import xyz.norrenix.intbee.common.FeedbackPopupHelper
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.data.request.options.TopicContentOptions
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.databinding.ComponentTopicContentsBinding
import xyz.norrenix.intbee.databinding.ItemTopicChongfenMultProductsBinding
import xyz.norrenix.intbee.databinding.ItemTopicChongfenOneProductBinding
import xyz.norrenix.intbee.databinding.ItemTopicContentBinding
import xyz.norrenix.intbee.databinding.LayoutOnlyConsecutiveRecyclerviewBinding
import xyz.norrenix.intbee.event.ContentLikeEvent
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter
import xyz.norrenix.intbee.ui.topic.adapter.ContentAdapter
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity
import xyz.norrenix.intbee.ui.topic.detail.ContentsLoadedEvent
import xyz.norrenix.intbee.ui.topic.detail.RefreshContentsEvent
import xyz.norrenix.intbee.ui.topic.detail.NewestContentsEvent
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setPaddingBottom

class TopicContentsComponent(behavior: Navigator, val topicId: Long) : BaseComponent<ComponentTopicContentsBinding>(behavior) {

    override fun getLayoutId(): Int {
        return R.id.contentsComponent
    }

    override fun onBindingCreated(binding: ComponentTopicContentsBinding) {
        // Subscribing here lets onEvent(NewestContentsEvent) work as soon as the view exists;
        // onDestroy undoes it.
        registerEventBus()
        setupPager()
    }

    /**
     * Left empty because each ContentFragment loads its own pages through loadPage.
     */
    override fun loadData() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.hotBtn -> selectTab(false)
            R.id.newestBtn -> selectTab(true)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterEventBus()
        super.onDestroy(owner)
    }

    private fun setupPager() {
        // Page order is fixed here: index 0 is hot (isNewest false) and index 1 is newest.
        // selectTab and onPageSelected both depend on this mapping.
        val list = arrayOf(
                ContentFragment.factory.newInstance(topicId, false),
                ContentFragment.factory.newInstance(topicId, true)
        ).asList()
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val adapter = ItemTitlePagerAdapter(fragmentManager, list, arrayOf(""))
        // Keeps the other page alive while one is shown, so neither list or its event
        // subscriptions is dropped when switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the button state right after a swipe, and gives selectTab the current page
                // for its early return.
                binding.isNewest = (position == 1)
            }
        })
    }

    private fun selectTab(newest: Boolean) {
        // Tapping the tab that is already shown does nothing; for example, hotBtn while on page 0
        // returns here.
        if (binding.isNewest == newest) return
        if (newest) {
            binding.viewPager.currentItem = 1
        } else {
            binding.viewPager.currentItem = 0
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewestContentsEvent) {
        // The newest ContentFragment gets the same event and reloads its first page, so the user
        // lands on fresh content.
        selectTab(true)
    }

    /**
     * One page of the pager: a list of ContentEntity for topicId, ordered by isNewest. It must be
     * created through Factory so its arguments are set.
     */
    class ContentFragment: ListBasicFragment<LayoutOnlyConsecutiveRecyclerviewBinding, ContentEntity>() {

        companion object {

            private val topicIdKey = "TOPIC_ID"

            private val isNewestKey = "IS_NEWEST"

            val factory = Factory()
        }

        /**
         * Read from the fragment arguments; defaults to 0L if the key is missing, though Factory
         * always sets it.
         */
        private val topicId: Long by extraDelegateWithDefault(topicIdKey, 0L)

        private val isNewest: Boolean by extraDelegateWithDefault(isNewestKey, false)

        private val repository = TopicRepository()

        /**
         * Position of the last item handed to openContentDetail, or -1 if none.
         * onEvent(ContentLikeEvent) uses it to find the row to update.
         */
        private var selectedPosition = -1

        override fun getLayoutId(): Int = R.layout.layout_only_consecutive_recyclerview

        override fun configHelper(config: ListConfigBuilder<ContentEntity>) {
            super.configHelper(config)
            // The position is stored before the detail screen opens, so a like event posted from
            // there can be matched to this row.
            config.setEmptyView(AltStateViewIds()).setDataBinder { data, position ->
                selectedPosition = position
                openContentDetail(data)
            }
        }

        override fun initView() {
            super.initView()
            setupRecyclerView()
        }

        override fun getRecyclerView(): RecyclerView = binding.recyclerView

        override fun createAdapter(): BaseAdapterV2<ContentEntity> {
            return ChongfenContentAdapter(context!!).apply {
                // Returning true marks the long click as handled once the feedback menu is shown.
                setOnItemLongClickListener { adapter, view, position ->
                    showItemMenu(view, position)
                    true
                }
            }
        }

        override fun onFragmentFirstVisible() {
            super.onFragmentFirstVisible()
            // Subscriptions start only when onFragmentFirstVisible runs, not when the fragment is
            // created.
            registerEventBus()
        }

        override fun onItemClick(position: Int) {
            loadPage(position)
        }

        private fun setupRecyclerView() {
            // Converts 80dp to pixels; the +0.5 rounds to the nearest pixel before truncation. For
            // example, at density 1.345, 107.6 becomes 108 rather than 107.
            binding.recyclerView.setPaddingBottom((80 * activity!!.resources.displayMetrics.density + 0.5f).toInt())
            // Lets items scroll through the bottom padding instead of being cut off above it.
            binding.recyclerView.clipToPadding = false
        }

        private fun loadPage(page: Int) {
            launchCatching {
                val opt = TopicContentOptions()
                opt.topicId = topicId
                opt.page = page
                opt.needProduct = 1
                // Page 1 of the pager asks for "newest"; page 0 asks for "hot".
                opt.orderby = if (isNewest) "newest" else "hot"
                val pageList = repository.getAllContents(opt)
                // If getAllContents throws, this line and the event post below are skipped, so
                // ContentsLoadedEvent follows only a completed load.
                helper.onDataLoaded(pageList)
                postRefreshEvent()
            }
        }

        private fun openContentDetail(topic: ContentEntity) {
            // ChongFen-type items never open the detail screen.
            if (topic.isChongFenType) return
            val extras = Bundle()
            extras.putString("EXTRA_CONTENT_ID", topic.id)
            startActivity(TopicContentDetailActivity::class.java, extras)
        }

        private fun showItemMenu(view: View, position: Int) {
            // If the helper has no data list, no menu is shown.
            val itemData = helper.getData()?.get(position) ?: return
            FeedbackPopupHelper.showContentFeedback(
                    view,
                    // Removes the item only for a logged-in user and reports whether it was removed
                    onAction = {
                        var handled = false
                        if (ensureLoggedIn()) {
                            // The item is removed and true returned only for a logged-in user.
                            // Otherwise the login flow starts and the callback returns false.
                            handled = true
                            (getRecyclerView().adapter as? BaseQuickAdapter<*, *>)?.remove(position)
                        }
                        handled
                    },
                    content = itemData
            )
        }

        private fun ensureLoggedIn(): Boolean {
            if (CommonUtils.isTokenEmpty()) {
                // Starts one-click login with the current activity's class and the topic id, then
                // reports false so the caller does not act.
                OneClickLogin(getViewModel()).startOneClickLoginFrom(
                        context!!.javaClass,
                        bundleOf("EXTRA_TOPIC_ID" to topicId)
                )
                return false
            }
            return true
        }

        private fun postRefreshEvent() {
            // Posted on the application-wide bus, the same one the @Subscribe methods here listen
            // on.
            IntbeeApplication.getInstance().eventBus.post(ContentsLoadedEvent())
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: RefreshContentsEvent) {
            // Only a resumed fragment reloads, so a page that is not resumed does not reload on
            // this event.
            if (isFragmentResumed()) {
                helper.loadFirstPage()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: NewestContentsEvent) {
            // Only the newest page reloads; the hot page ignores this event.
            if (isNewest) {
                helper.loadFirstPage()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: ContentLikeEvent) {
            if (selectedPosition != -1) {
                // getOrNull guards against the list having shrunk, and the id check below guards
                // against reloads or removals having shifted positions since the item was opened.
                val data = helper.getData()?.getOrNull(selectedPosition)
                if (data != null && data.id == event.contentId) {
                    data.isLiked = event.isLiked
                    getRecyclerView().adapter?.notifyItemChanged(selectedPosition)
                }
            }
        }

        /**
         * Writes topicId and isNewest under the same keys that the property delegates read back.
         */
        class Factory {

            fun newInstance(topicId: Long, isNewest: Boolean): ContentFragment {
                val extras = Bundle()
                extras.putLong(topicIdKey, topicId)
                extras.putBoolean(isNewestKey, isNewest)
                val fragment = ContentFragment()
                fragment.arguments = extras
                return fragment
            }
        }

    }

    /**
     * Fills rows as ContentAdapter does, then sets one flag per layout from item.isTop: isShowLike
     * for plain content, isOfficial for multi-product rows and isTop for single-product rows.
     */
    private class ChongfenContentAdapter(context: Context): ContentAdapter(context) {

        override fun fillContent(binding: ItemTopicContentBinding, helper: BaseViewHolder, item: ContentEntity) {
            super.fillContent(binding, helper, item)
            binding.isShowLike = item.isTop
        }

        override fun fillMultiProducts(binding: ItemTopicChongfenMultProductsBinding, helper: BaseViewHolder, item: ContentEntity) {
            super.fillMultiProducts(binding, helper, item)
            binding.isOfficial = item.isTop
        }

        override fun fillOneProduct(binding: ItemTopicChongfenOneProductBinding, helper: BaseViewHolder, item: ContentEntity) {
            super.fillOneProduct(binding, helper, item)
            binding.isTop = item.isTop
        }
    }
}
