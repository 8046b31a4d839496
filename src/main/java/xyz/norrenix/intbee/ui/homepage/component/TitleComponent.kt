/*
 * Runs the title bar of a blogger home page as a listener and relay. SpreaderProfileEvent binds
 * name, icon and isSelf. TitleVisibilityEvent shows or hides that info, and FollowStatusEvent
 * mirrors the header's follow state. Back taps call onBack, while follow taps are only forwarded
 * as FollowedEvent; this component makes no follow request itself.
 */
package xyz.norrenix.intbee.ui.homepage.component

import android.view.View
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.databinding.ComponentBloggerHomePageTitleBinding
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageLauncher
import xyz.norrenix.intbee.ui.homepage.FollowStatusEvent
import xyz.norrenix.intbee.ui.homepage.FollowedEvent
import xyz.norrenix.intbee.ui.homepage.SpreaderProfileEvent
import xyz.norrenix.intbee.ui.homepage.TitleVisibilityEvent
import xyz.norrenix.intbee.event.BooleanHolder

class TitleComponent(
    layoutId: Int = R.id.titleComponent
) : BasicComponent<ComponentBloggerHomePageTitleBinding>(layoutId) {

    override fun onCreate(owner: PageHost) {
        registerEventBus()
    }

    override fun onDestroy(owner: PageHost) = Unit

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.leftItem -> {
                onBack()
            }
            // The event carries the bound follow state, which only FollowStatusEvent updates, so
            // before that event arrives it holds the binding's default.
            R.id.followBtn -> {
                sendEvent(FollowedEvent(binding.isFollowed))
            }
        }
    }

    /**
     * Only the name is refreshed from the cached user; the icon keeps its profile value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BooleanHolder) {
        val user = AppCache.getInstance().userInfo
        user?.let {
            binding.userName = it.alias
        }
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is SpreaderProfileEvent) {
            bindProfile(event.resp)
        } else if (event is TitleVisibilityEvent) {
            binding.isShowTitleInfo = event.isShow
        } else if (event is FollowStatusEvent) {
            binding.isFollowed = event.isFollowed
        }
    }

    private fun bindProfile(resp: SpreaderProfileResp) {
        binding.let {
            it.isSelf = BloggerHomePageLauncher.isSelf(resp.uuid)
            it.userName = resp.alias
            it.userIcon = resp.icon
        }
    }
}
