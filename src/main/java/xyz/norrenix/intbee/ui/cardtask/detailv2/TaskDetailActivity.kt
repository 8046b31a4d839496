/*
 * Shows the detail screen for one card task, whose id comes from the intent. The task is loaded
 * first from a cache-only fetch and then from the network, and each result is posted as an event
 * to the page's components. The components post back color, viewer and open-group events, which
 * set the status bar font, the tabs and bottom buttons, and the data passed to the share screen.
 * Scrolling past 100dp flips the binding's loading flag, which these methods also read. A network
 * result builds the presenter that handles accept clicks and activity results. The first one also
 * starts a pulsing share icon that gives way to a plain share button after 3 seconds.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.basic.component.inherit.Component
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.data.entity.ViewUser
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.databinding.ActivityTaskDetailV2Binding
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.util.removeRunnable
import xyz.norrenix.intbee.util.setMarginTop
import xyz.norrenix.intbee.util.setScale
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.cache.CacheControls
import xyz.norrenix.intbee.repository.CardCouponRepository
import xyz.norrenix.intbee.repository.TaskRepository2
import xyz.norrenix.intbee.ui.cardtask.detailv2.component.TabsComponent
import xyz.norrenix.intbee.ui.cardtask.detailv2.component.TaskApplyInfoComponent
import xyz.norrenix.intbee.ui.cardtask.detailv2.component.TaskInfoComponent
import xyz.norrenix.intbee.ui.cardtask.detailv2.share.TaskDetailShareActivity

class TaskDetailActivity :
    BasicActivity<ActivityTaskDetailV2Binding>() {

    companion object {
        const val EXTRA_CARD_ID_KEY = "EXTRA_CARD_ID"
        const val EXTRA_BEHAVIOR_H5_TITLE_KEY = "EXTRA_BEHAVIOR_H5_TITLE"
        const val EXTRA_BEHAVIOR_URL_KEY = "EXTRA_BEHAVIOR_URL"
    }

    /**
     * Defaults to 0 when the extra is absent; it is stamped on every reported behavior and used
     * for every repository call.
     */
    private val cardId: Long by extraDelegateWithDefault(EXTRA_CARD_ID_KEY, 0L)
    private var cardTask: CardTaskEntity? = null
    /**
     * Last viewer list from a ViewUserList event; openShareActivity copies it, or passes null when
     * it is empty.
     */
    private var viewUsers: List<ViewUser>? = null
    private var presenter: TaskDetailPresenter? = null
    /**
     * Keeps the share animation to one start, even when a reload binds a card again.
     */
    private var animationStarted = false
    /**
     * Kept so onDestroy can remove the delayed shrink if it has not run yet.
     */
    private var animationTimeout: Runnable? = null
    private var scrollThreshold = 0
    /**
     * Set on every scroll event and read by updateBottomButtons, so it takes priority over
     * hasContent.
     */
    private var scrolledPastThreshold = false
    /**
     * Becomes true once a TaskColor other than -1 arrives; while false, setStatusBarDark ignores
     * its argument.
     */
    private var hasContent = false

    override val extraParams: HashMap<String, String>
        get() {
            // source_name from pageParams wins; the page event's name is used only when that key
            // is missing.
            val params = pageParams ?: HashMap()
            if (!params.containsKey("source_name")) {
                UserBehavior.findPageEvent(pageName)?.let { params["source_name"] = it.pageName }
            }
            return params
        }

    override fun report(data: BehaviorData) {
        data.setCardId(cardId)
        super.report(data)
    }

    override fun createRecorderDelegate(): UserBehaviorListener = TaskEventTracker(this)

    /**
     * TaskColor and ViewUserList are the only events handled here; every event still reaches super
     * first.
     */
    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is TaskColor -> applyBarColor(event.color)
            is ViewUserList -> viewUsers = event.viewUsers
        }
    }

    override fun getComponents(): List<Component<out ViewDataBinding>> = listOf(
        TaskInfoComponent(),
        TaskApplyInfoComponent(),
        TabsComponent()
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter is null until a network result binds a card, so results that arrive
        // earlier go only to super.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.shareContainer -> {
                // Share and accept both do nothing when openTaskDetail returns false for this card
                // id.
                if (openTaskDetail(getBaseViewModel(), cardId)) {
                    openShareActivity()
                }
            }
            R.id.bottomBtn -> {
                if (openTaskDetail(getBaseViewModel(), cardId)) {
                    presenter?.onAcceptClick()
                }
            }
            // Clears the bottom flag that refreshBadge sets when the card has coupons.
            R.id.closeIv -> binding.setBottomEnabled(false)
            R.id.reloadBtn -> {
                showLoadingState()
                // A reload skips the cache and goes straight to the network fetch.
                loadCard()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pulsing animator itself is cancelled by the lifecycle observer in
        // startRightShareAnimate.
        animationTimeout?.let { removeRunnable(it) }
    }

    override fun getContentLayoutId() = R.layout.activity_task_detail_v2

    override fun initImmersionBar() {
        setStatusBarDark(true)
    }

    override fun initViews() {
        registerEventBus()
        initContentViews()
    }

    override fun initData() {
        showLoading()
        // A cold start tries the cache first, so components can draw before the network answers.
        loadCard(tryFromCache = true)
    }

    private fun applyBarColor(color: Int) {
        // For -1, setStatusBarDark runs while hasContent may still be true; in the other branch
        // hasContent is set first, so the light font really applies.
        if (color == -1) {
            setStatusBarDark(true)
            binding.setTabIndex(getColor4(this, R.color.md_grey_100))
            hasContent = false
            binding.setShowMultiTab(false)
            // With no content and no scroll this ends in the last branch: bottom button shown,
            // single tab hidden.
            updateBottomButtons(true)
        } else {
            hasContent = true
            setStatusBarDark(false)
            binding.setTabIndex(color)
            binding.setShowMultiTab(true)
            updateBottomButtons(false)
        }
    }

    private fun refreshBadge() {
        launchCatching {
            try {
                val total = CardCouponRepository().getCouponCount(cardId)
                // Only ever enables the flag; a zero count or an ApiException leaves it as it was.
                if (total > 0) binding.setBottomEnabled(true)
            } catch (e: ApiException) {
                // ignored
            }
        }
    }

    fun loadCard(tryFromCache: Boolean = false) {
        launchCatching {
            val repo = TaskRepository2()
            if (tryFromCache) {
                // Any exception from the cache-only fetch counts as a miss.
                val cached = try {
                    repo.fetchCardTask(cardId, CacheControls.onlyIfCachedWeek)
                } catch (e: Exception) {
                    null
                }
                if (cached != null) {
                    // A cached card is only posted to components; it builds no presenter and
                    // starts no animation.
                    dispatchCard(cached)
                }
            }
            try {
                val card = if (tryFromCache) {
                    repo.fetchCardTask(cardId, CacheControls.noCacheWeek)
                } else {
                    repo.fetchCardTask(cardId)
                }
                // A null result still dismisses loading and shows content, with no presenter
                // behind the buttons.
                if (card != null) {
                    bindCardTask(card)
                }
                dismissLoading()
                showContent()
            } catch (e: ApiException) {
                dismissLoading()
                if (e.code == 400 || e.code == 3099) {
                    handle(e)
                    finish()
                } else if (ApiException.isNetworkError(e)) {
                    showErrorState()
                } else {
                    showContent()
                    handle(e)
                }
            }
        }
    }

    private fun showContent() {
        // Status 1 here, 0 in showLoadingState and 2 in showErrorState are the three states the
        // loading page switches between. Clearing the loading flag also resets the scroll flag;
        // the next scroll past the threshold sets it again.
        binding.loadingPage.setStatus(1)
        binding.actionBar.shareContainer.setVisible(true)
        binding.setLoading(false)
    }

    private fun initContentViews() {
        // Padding and sticky offsets both use 48dp plus the status bar height, so content starts
        // below the action bar.
        adjustLoadingPadding()
        showContent()
        binding.setShowBottomBtn(true)
        setupScrollListener()
        setupStickyOffsets()
        setupStickyListener()
    }

    private fun updateBottomButtons(loading: Boolean) {
        // Example: hasContent true and not scrolled, called with false from applyBarColor, hides
        // both the bottom button and the single tab. Once scrolled past the threshold both show,
        // whatever the argument.
        if (scrolledPastThreshold) {
            binding.setShowBottomBtn(true)
            binding.setShowOneTab(true)
        } else if (hasContent) {
            binding.setShowBottomBtn(loading)
            binding.setShowOneTab(loading)
        } else {
            binding.setShowBottomBtn(true)
            binding.setShowOneTab(false)
        }
    }

    /**
     * Same event as postCardEvent; the separate name marks the cached path, which skips
     * bindCardTask.
     */
    private fun dispatchCard(card: CardTaskEntity) = postCardEvent(card)

    private fun setStatusBarDark(dark: Boolean) {
        if (!hasContent) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(dark).init()
        }
    }

    private fun adjustLoadingPadding() {
        // 48dp in pixels plus the value from ImmersionBar.getStatusBarHeight; at density 3.0 the first part is 144.5,
        // truncated to 144.
        val topPadding = ImmersionBar.getStatusBarHeight(this) + (48 * resources.displayMetrics.density + 0.5f).toInt()
        binding.loadingPage.root.setMarginTop(topPadding)
    }

    /**
     * The presenter is rebuilt on every network result, then the coupon count is refreshed and the
     * card posted to components.
     */
    private fun bindCardTask(card: CardTaskEntity) {
        if (!animationStarted) {
            animationStarted = true
            startRightShareAnimate()
        }
        cardTask = card
        presenter = TaskDetailPresenter(this, binding, card).also { it.bindButtonState() }
        refreshBadge()
        postCardEvent(card)
    }

    private fun setupScrollListener() {
        // Example: at density 2.0 this is 200.5 truncated to 200 px.
        scrollThreshold = (100 * resources.displayMetrics.density + 0.5f).toInt()
        binding.rootScroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY > scrollThreshold) {
                scrolledPastThreshold = true
                // Acts only when the flag changes side, so repeated scroll events do not re-init
                // ImmersionBar each frame.
                if (!binding.isLoading) {
                    binding.setLoading(true)
                    updateBottomButtons(true)
                    setStatusBarDark(true)
                }
            } else {
                scrolledPastThreshold = false
                if (binding.isLoading) {
                    binding.setLoading(false)
                    updateBottomButtons(false)
                    setStatusBarDark(false)
                }
            }
        }
    }

    private fun setupStickyListener() {
        binding.rootScroller.setOnStickyChangeListener { _, stickyView ->
            postEvent(StickyHolder(stickyView != null))
        }
    }

    private fun setupStickyOffsets() {
        // Example: at density 3.0 with a 72px status bar, this is 144 + 72 = 216 px.
        val barOffset = (48 * resources.displayMetrics.density + 0.5f).toInt() +
            ImmersionBar.getStatusBarHeight(this)
        binding.rootScroller.setStickyOffset(barOffset)
        binding.rootScroller.setAdjustHeightOffset(barOffset)
    }

    private fun showLoadingState() {
        binding.loadingPage.setStatus(0)
        binding.setLoading(true)
        binding.actionBar.shareContainer.setVisible(false)
    }

    private fun showErrorState() {
        binding.loadingPage.setStatus(2)
        binding.setLoading(true)
        binding.actionBar.shareContainer.setVisible(false)
    }

    private fun postCardEvent(card: CardTaskEntity) = postEvent(TaskDetailHolder(card))

    private fun startRightShareAnimate() {
        val wxShareContainer = binding.actionBar.wxShareContainer
        // Scales 1 to 0.8 and back every 500 ms each way until cancelled.
        val animator = ValueAnimator.ofFloat(1f, 0.8f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { wxShareContainer.setScale(it.animatedValue as Float) }
            duration = 500L
            start()
        }

        // Stops the infinite animator when the activity is destroyed, even if the timeout never
        // ran.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                animator.cancel()
                animator.removeAllUpdateListeners()
            }
        })

        // after a while the pulsing share icon shrinks away and the plain share button takes its place
        animationTimeout = Runnable {
            animator.cancel()
            animator.removeAllUpdateListeners()
            val shareBtn = binding.actionBar.shareBtn
            wxShareContainer.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        wxShareContainer.setVisible(false)
                        shareBtn.setVisible(true)
                    }
                })
                .start()
        }
        // Runs 3000 ms after the first network-bound card.
        postRunnableDelayed(animationTimeout!!, 3000L)
    }

    private var openGroup: ProductOpenGroup? = null

    /**
     * Delivered on the main thread; the group is passed to the share screen as the first measure
     * content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProductOpenGroupHolder) {
        openGroup = event.productOpenGroup
    }

    private fun openShareActivity() {
        val users = viewUsers
            ?.takeIf { it.isNotEmpty() }
            ?.let { ArrayList(it) }
        startActivityWithArgs(
            TaskDetailShareActivity::class.java,
            EXTRA_CARD_ID_KEY to cardId,
            "EXTRA_FIRST_MEASURE_CONTENT" to openGroup,
            "EXTRA_VIEW_USERS" to users
        )
    }

    override val pageParams: HashMap<String, String>? get() {
        // The URL extra is decoded with Uri.decode before it is stored. Example: title "Promo"
        // with a blank URL gives source_name "Promo" and url "".
        val title = intent.getStringExtra(EXTRA_BEHAVIOR_H5_TITLE_KEY)
        val behaviorUrl = intent.getStringExtra(EXTRA_BEHAVIOR_URL_KEY)
        // With neither extra present, the parent params are returned untouched. Otherwise
        // source_name is always written, even as "", which stops extraParams from
        // filling in the page title.
        if (title.isNullOrBlank() && behaviorUrl.isNullOrBlank()) return super.pageParams
        return (super.pageParams ?: HashMap()).apply {
            put("source_name", title ?: "")
            put("url", if (!behaviorUrl.isNullOrBlank()) Uri.decode(behaviorUrl) else "")
        }
    }
}
