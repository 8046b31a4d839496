/*
 * Drives the user-info header of a blogger home page for the uuid it is built with. onCreate
 * registers for events and loads the profile. applyProfile stores the result in profile, fills the
 * binding and broadcasts FollowStatusEvent and SpreaderProfileEvent to sibling components. Follow
 * taps, whether made here or arriving as FollowedEvent from the title bar, go through
 * onFollowClick, which needs a loaded profile and a clear requesting flag. Bus events refresh user
 * fields from AppCache, replace the tags, or mirror follow changes for the same uuid.
 */
package xyz.norrenix.intbee.ui.homepage.component

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.coorchice.library.SuperTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.basic.component.BasicComponent
import xyz.norrenix.intbee.basic.launchFragmentWithArgs
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.repository.FollowApi
import xyz.norrenix.intbee.repository.SpreaderRepository
import xyz.norrenix.intbee.common.ExternalLinkLauncher
import xyz.norrenix.intbee.common.HomePageInfo
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.response.SpreaderProfileResp
import xyz.norrenix.intbee.databinding.ComponentBloggerUserInfoBinding
import xyz.norrenix.intbee.ui.homepage.BloggerHomePageLauncher
import xyz.norrenix.intbee.ui.homepage.FollowStatusEvent
import xyz.norrenix.intbee.ui.homepage.FollowedEvent
import xyz.norrenix.intbee.ui.homepage.SpreaderProfileEvent
import xyz.norrenix.intbee.ui.homepage.edit.EditUserFragment
import xyz.norrenix.intbee.ui.homepage.productmanage.CpsProductActivity
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.event.BooleanHolder
import xyz.norrenix.intbee.event.FollowUserEvent
import xyz.norrenix.intbee.event.UserTagsEvent

class BloggerUserInfoComponent(
    private val uuid: String,
    layoutId: Int = R.id.userInfoComponent
) : BasicComponent<ComponentBloggerUserInfoBinding>(layoutId) {

    private val repository = FollowApi()

    /**
     * Set just before a follow or unfollow request starts and cleared in both of its callbacks.
     * While it is true, onFollowClick returns at once, so a second tap cannot start a parallel
     * request.
     */
    private var requesting = false
    /**
     * Null until loadProfile gets a response. Until then, tag updates, platform toggles and follow
     * taps are ignored.
     */
    private var profile: SpreaderProfileResp? = null

    override fun onCreate(owner: PageHost) {
        registerEventBus()
        loadProfile()
    }

    override fun onDestroy(owner: PageHost) = Unit

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.editBtn -> {
                launchFragmentWithArgs(EditUserFragment::class.java)
            }
            R.id.cpsContainer -> {
                startActivityWithArgs(
                    CpsProductActivity::class.java,
                    "EXTRA_UUID" to uuid
                )
            }
            R.id.followBtn -> {
                onFollowClick()
            }
            R.id.chatBtn -> {
                openChat()
            }
        }
    }

    /**
     * Icon, name and description come from the cached signed-in user, not from profile. The
     * platform row changes only when the event carries a value and the loaded profile has at least
     * one blog. A profile without blogs therefore keeps the hasPlatforms value of false that
     * bindBlogs set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BooleanHolder) {
        val user = AppCache.getInstance().userInfo
        user?.let {
            binding.userIcon = it.icon
            binding.userName = it.alias
            binding.userDesc = it.counterIntroduction
        }
        if (event.isShowPlatform != null) {
            profile?.let { profile ->
                if (!profile.blogs.isNullOrEmpty()) {
                    binding.hasPlatforms = event.isShowPlatform
                }
            }
        }
    }

    /**
     * Blank tag strings, and events that arrive before the profile loads, are ignored. Otherwise
     * the string is stored through setUserTags and the resulting userTags list replaces the shown
     * tags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserTagsEvent) {
        if (!event.userTags.isNullOrBlank()) {
            profile?.let {
                it.setUserTags(event.userTags)
                bindTags(it.userTags)
            }
        }
    }

    /**
     * Only events for this page's uuid change the follow state, which is then relayed as
     * FollowStatusEvent so the title bar matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowUserEvent) {
        if (uuid == event.uuid) {
            binding.isFollowed = event.isFollowed
            sendEvent(FollowStatusEvent(event.isFollowed))
        }
    }

    /**
     * TitleComponent sends FollowedEvent from its follow button, so a tap there takes the same
     * onFollowClick path as followBtn here, including the requesting guard.
     */
    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is FollowedEvent) {
            onFollowClick()
        }
    }

    /**
     * dismissLoading sits after the query inside the block, so it is reached only if
     * querySpreaderProfile returns. A null response leaves both the binding and profile untouched.
     */
    private fun loadProfile() {
        showLoading()
        launchCatching {
            val resp = SpreaderRepository().querySpreaderProfile(uuid)
            resp?.let {
                applyProfile(it)
            }
            dismissLoading()
        }
    }

    private fun onFollowClick() {
        profile?.let { profile ->
            val userId = profile.userId
            // Ignore taps while a follow request is still running
            if (requesting) return
            // The request goes ahead only when BloggerHomePageLauncher.open returns true.
            // Otherwise nothing is sent and requesting stays false.
            val opened = BloggerHomePageLauncher.open(context, uuid)
            if (opened) {
                requesting = true
                // The currently bound follow state picks the action: if already followed, the tap
                // unfollows. Only this branch dispatches a behavior record, and it does so before
                // the request.
                if (binding.isFollowed) {
                    trackFollow()
                    // Both callbacks clear requesting, but only success changes the shown state,
                    // so an error leaves the button as it was.
                    repository.unfollowSpreader(userId, object : ResultCallback<Result<Any>> {
                        override fun onSuccess(result: Result<Any>?) {
                            requesting = false
                            updateFollow(false)
                        }

                        override fun onError(e: ApiException) {
                            requesting = false
                            handle(e)
                        }
                    })
                } else {
                    repository.followSpreader(userId, object : ResultCallback<Result<Any>> {
                        override fun onSuccess(result: Result<Any>?) {
                            requesting = false
                            updateFollow(true)
                        }

                        override fun onError(e: ApiException) {
                            requesting = false
                            handle(e)
                        }
                    })
                }
            }
        }
    }

    /**
     * Called only from onFollowClick callbacks, which run inside profile?.let, so profile is set
     * here. Besides updating the binding, it notifies sibling components and posts FollowUserEvent
     * on the application EventBus.
     */
    private fun updateFollow(followed: Boolean) {
        binding.isFollowed = followed
        sendEvent(FollowStatusEvent(followed))
        postFollowEvent(profile!!.uuid, followed)
    }

    private fun openChat() {
        ChatLauncher.open(context, uuid)
    }

    private fun applyProfile(resp: SpreaderProfileResp) {
        profile = resp
        binding.let {
            it.userName = resp.alias
            it.userIcon = resp.icon
            it.userDesc = resp.counterIntroduction
            it.isOfficial = resp.isOfficial
            // Official accounts get the fixed grade icon and never have tags bound. All other
            // accounts get the icon for their gradeId plus their tag list.
            if (resp.isOfficial) {
                it.userGradeRes = R.drawable.blogger_grade_icon
            } else {
                it.userGradeRes = CommonUtils.getLevelTextIcon(resp.gradeId)
                bindTags(resp.userTags)
            }
            bindBlogs(resp.blogs)

            it.isSelf = BloggerHomePageLauncher.isSelf(resp.uuid)
            it.isFollowed = resp.isFollowed
            // Sent so the title bar's follow button starts in the same state as this one.
            sendEvent(FollowStatusEvent(resp.isFollowed))

            it.fansCountTxt = formatCount(resp.fansCount)
            it.followCountTxt = formatCount(resp.followCount)
            it.contentCountTxt = formatCount(resp.contentCount)

            it.cpsCount = resp.cpsCount
            it.showCoupon = resp.isShowCoupon
        }
        // Sent last, once the binding is filled; TitleComponent reads name, icon and isSelf from
        // it.
        postProfileEvent(resp)
    }

    // Counts above 9999 are shown in units of ten thousand ("W")
    private fun formatCount(count: Int): String {
        // For example, 9999 stays "9999", while 10000 becomes 1.0 and 123456 becomes 12.3456
        // before formatTwoDecimal, and then W is appended.
        return if (count <= 9999) {
            count.toString()
        } else {
            "${(count.toDouble() / 10000).formatTwoDecimal()}W"
        }
    }

    /**
     * A null or empty list returns before removeAllViews, so tags already shown stay in place.
     * Otherwise the container is cleared first, so repeated calls do not add duplicates.
     */
    private fun bindTags(tags: List<String>?) {
        if (tags.isNullOrEmpty()) {
            return
        }
        binding.territoriesContainer.removeAllViews()
        tags.forEach { tag ->
            binding.territoriesContainer.addView(createTagView(tag))
        }
    }

    /**
     * Sizes convert dp to pixels as dp * density + 0.5, then truncate, which rounds to the nearest
     * pixel. At density 2.625, 20 dp gives 53.0, so 53, and 2 dp gives 5.75, so 5. Height is
     * fixed, and padding is horizontal only.
     */
    private fun createTagView(text: String): View {
        val context = context
        val superTextView = SuperTextView(context)
        superTextView.setSolid(getColor4(context, R.color.tag_light_orange_bg))
        superTextView.text = text
        superTextView.textSize = 10f
        superTextView.setCorner((2 * context.resources.displayMetrics.density + 0.5f).toInt())
        superTextView.setTextColor(getColor4(context, R.color.theme_orange))
        superTextView.gravity = Gravity.CENTER
        val padding = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
        superTextView.setPadding(padding, 0, padding, 0)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            (20 * context.resources.displayMetrics.density + 0.5f).toInt(),
        )
        params.marginStart = (4 * context.resources.displayMetrics.density + 0.5f).toInt()
        superTextView.layoutParams = params
        return superTextView
    }

    /**
     * A null or empty list hides the platform row and creates no adapter. Otherwise each call
     * builds a new adapter whose click handler indexes the list captured here by position, so that
     * same list must be what setNewData supplies below.
     */
    private fun bindBlogs(platformInfoList: List<SpreaderProfileResp.BlogInfo>?) {
        if (platformInfoList.isNullOrEmpty()) {
            binding.hasPlatforms = false
            return
        }
        binding.hasPlatforms = true
        val adapter = BlogAdapter(context)
        adapter.setOnItemClickListener { _, _, position ->
            val item = platformInfoList[position]
            trackVisit()
            ExternalLinkLauncher.openWithContext(
                context,
                HomePageInfo(
                    item.platformId,
                    item.homePage,
                    item.blogName
                )
            )
        }
        adapter.setEnableLoadMore(false)
        binding.platformRecycler.apply {
            layoutManager = LinearLayoutManager(this@BloggerUserInfoComponent.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            this.adapter = adapter
        }
        adapter.onAttachedToRecyclerView(binding.platformRecycler)
        adapter.setNewData(platformInfoList)
    }

    private fun postProfileEvent(resp: SpreaderProfileResp) {
        sendEvent(SpreaderProfileEvent(resp))
    }

    private fun postFollowEvent(uuid: String, followed: Boolean) {
        IntbeeApplication.getInstance().eventBus.post(
            FollowUserEvent(uuid, followed)
        )
    }

    /**
     * Records a platform link click, tagged with the name currently shown in the binding.
     */
    private fun trackVisit() {
        dispatchUserData(BehaviorData(UserDataMap.clickMediaUrl)
            .putExpand("user_name", binding.userName))
    }

    private fun trackFollow() {
        dispatchUserData(BehaviorData(UserDataMap.clickFollowMedia)
            .putExpand("user_name", profile?.alias ?: ""))
    }
}
