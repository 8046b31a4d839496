/*
 * Shows a home-page card of promoted tasks fetched from ShopApiClient. After a load the first task
 * is shown. With two or more tasks a cycle runs: fade in over 300 ms, wait ROTATE_INTERVAL_MS via
 * a posted runnable, fade out, advance the index modulo the list size, and fade in again. The
 * animator field holds the latest animation so lifecycle callbacks can pause, resume or cancel it,
 * and cancelAnimation also removes the pending runnable. Tapping the card opens a sections screen
 * for the task currently on view.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.entity.HomePageSpreadActivityInfo
import xyz.norrenix.intbee.databinding.ComponentHomeTabYouxuanBinding
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.main.home.youxuan.YouXuanSectionsActivity
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.util.removeRunnable
import xyz.norrenix.intbee.util.setVisible

class YouXuanTaskComponent(behavior: Navigator) :
    BaseComponent<ComponentHomeTabYouxuanBinding>(behavior) {

    /**
     * Assigned from a non-empty fetch result; the rotation and click paths read it.
     */
    private lateinit var infoList: List<HomePageSpreadActivityInfo>
    /**
     * Index into infoList of the task now on screen.
     */
    private var currentIndex = 0
    private var animator: Animator? = null
    /**
     * Set once the fetch flow finishes collecting without throwing; until then onReload fetches
     * again.
     */
    private var loaded: Boolean = false

    private fun trackClick(info: HomePageSpreadActivityInfo) {
        trackBehavior(
            BehaviorData(UserBehavior.clickAdTaskCollection)
                .setAdvertsPosition(trackingPage)
                .setAdContent("小智优选")
        )
    }

    // Fades the current task out once its display interval has passed
    private val restartRunnable = Runnable {
        startFadeOut()
    }

    private fun startFadeIn() {
        val animator = ValueAnimator.ofFloat(0.2f, 1f)
        animator.duration = 300
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.alphaValue = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Leaves the card at full opacity and schedules the next fade-out ROTATE_INTERVAL_MS
            // later.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                binding.alphaValue = 1f
                context.postRunnableDelayed(restartRunnable, ROTATE_INTERVAL_MS)
            }
        })
        animator.start()
        this.animator = animator
    }

    private fun startFadeOut() {
        val animator = ValueAnimator.ofFloat(1f, 0.2f)
        animator.duration = 300
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.alphaValue = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // Sets 0.8 and swaps in the next task, whose fade-in restarts the alpha from 0.2.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                binding.alphaValue = 0.8f
                showNextTask()
            }
        })
        animator.start()
        this.animator = animator
    }

    private val trackingPage: String
        get() = EventConstants.buildPageKey("task_collection", "home_pe")

    override fun loadData() {
        loadData(true)
    }

    /**
     * Reloads without a progress indicator, and only when the earlier load did not finish.
     */
    override fun onReload() {
        super.onReload()
        if (!loaded) {
            loadData(false)
        }
    }

    private fun loadData(showProgress: Boolean) {
        launchCatching {
            ShopApiClient().fetchHomePageSpreadActivities(showProgress).collect {
                // A null or empty result hides the card and stops any rotation. Otherwise null
                // entries are dropped and the display restarts from the first task.
                if (it.isNullOrEmpty()) {
                    binding.root.setVisible(false)
                    cancelAnimation()
                } else {
                    binding.root.setVisible(true)
                    infoList = it.filterNotNull()
                    showFirstTask()
                }
            }
            loaded = true
        }
    }

    private fun cancelAnimation() {
        // Listeners go before cancel, so the end callbacks cannot schedule the next step of the
        // cycle.
        animator?.run {
            removeAllListeners()
            cancel()
        }
        binding.alphaValue = 1f
        context.removeRunnable(restartRunnable)
    }

    private fun showNextTask() {
        // Wraps around: with 3 tasks at index 2, (2 + 1) % 3 gives 0.
        val nextIndex = (currentIndex + 1) % infoList.size
        val info = infoList[nextIndex]
        binding.taskName = info.taskName
        binding.taskIconUrl = info.productImage
        currentIndex = nextIndex
        startFadeIn()
    }

    override fun onBindingCreated(binding: ComponentHomeTabYouxuanBinding) {
        // Hidden until a fetch returns at least one task.
        binding.root.setVisible(false)
    }

    private fun showFirstTask() {
        // Stops any cycle left from an earlier load, so two rotations never run at once.
        cancelAnimation()
        val info = infoList[0]
        binding.taskName = info.taskName
        binding.taskIconUrl = info.productImage
        currentIndex = 0
        // A single task is shown without rotation
        if (infoList.size == 1) {
            return
        }
        startFadeIn()
    }

    private fun openSectionsActivity() {
        // Reads currentIndex so the opened screen matches the task on view at tap time.
        val info = infoList[currentIndex]
        trackClick(info)
        val bundle = Bundle()
        bundle.putString("TOP_SPREAD_ACTIVITY_ID", info.spreadActivityId)
        startActivityWithExtras(YouXuanSectionsActivity::class.java, bundle)
    }

    override fun getLayoutId() = R.id.youXuanComponent

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.bgV -> openSectionsActivity()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the cycle and drops the pending runnable when the owner is destroyed.
        cancelAnimation()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pauses an animation in progress; onResume continues it from the same point.
        animator?.pause()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animator?.resume()
    }

    companion object {
        private const val ROTATE_INTERVAL_MS = 3000L
    }
}
