/*
 * Sets itself as the layout's click listener and loads the theme's slogan image once the binding
 * exists. After that it keeps the unread badge current by fetching the count on load, on reload
 * and whenever an UnreadCountEvent arrives on the main thread. The event bus registration made
 * when the binding is created is undone in onDestroy.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.view.View
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.BR
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.databinding.LayoutHomeTabTitleContentBinding
import xyz.norrenix.intbee.event.UnreadCountEvent
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.repository.MessageService
import xyz.norrenix.intbee.ui.main.home.search.SearchFragment
import xyz.norrenix.intbee.ui.notice.v2.NoticeManageActivity
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * Home title bar: the theme's slogan image, search, and messages with the unread notice count.
 */
class TitleContentComponent(behavior: Navigator) :
    BaseComponent<LayoutHomeTabTitleContentBinding>(behavior) {

    override fun getLayoutId(): Int = R.id.titleContentComponent

    override fun onBindingCreated(binding: LayoutHomeTabTitleContentBinding) {
        binding.setVariable(BR.clickListener, this)
        // Without a theme or a slogan URL, the button keeps whatever the layout gives it.
        AppCache.getInstance().appTheme?.titleBarTextImageUrl?.let {
            ImageLoader.load(binding.sloganButton, it)
        }
        registerEventBus()
    }

    override fun loadData() {
        loadUnreadCount()
    }

    override fun onReload() {
        super.onReload()
        loadUnreadCount()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.msgButton -> openMessages()
            R.id.searchButton -> startFragment(SearchFragment::class.java)
        }
    }

    fun openMessages() {
        startActivity(NoticeManageActivity::class.java)
    }

    /** The dot shows the unread notice count; with no token there is nothing to count. */
    private fun loadUnreadCount() {
        // Without a token the badge is cleared and no network call is made.
        if (CommonUtils.isTokenEmpty()) {
            showUnreadCount(0)
            return
        }
        MessageService().getUnreadCount(object : ResultCallback<Result<Int>> {
            override fun onSuccess(result: Result<Int>?) {
                // A missing result or missing data counts as zero. Only success is handled, so a
                // failed request leaves the badge as it was.
                showUnreadCount(result?.data ?: 0)
            }
        })
    }

    private fun showUnreadCount(count: Int) {
        val binding = getBinding()
        binding.setVariable(BR.isShowDot, count > 0)
        // Counts above 99 collapse, e.g. 150 shows as 99+ while 7 shows as 7; with 0 the dot is
        // hidden.
        binding.setVariable(BR.unReadCount, if (count > 99) "99+" else count.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnreadCountEvent) {
        loadUnreadCount()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterEventBus()
        super.onDestroy(owner)
    }
}
