/*
 * Drives the home tab's popups: it fetches the new-user reward task and either shows it as a
 * dialog or binds it into the novice entry views. When the task is already seen or missing, it
 * falls back to popover adverts chosen by a per-advert show interval. Separately, it shows a
 * floating lottery advert. It observes the host fragment's lifecycle from construction, so
 * onResume can refetch the task after a logged-in user opens the web page, and onDestroy stops the
 * red packet countdown. The shared dialog field lets a new task dialog or popover request be
 * skipped while one is still showing.
 */
package xyz.norrenix.intbee.ui.main.home

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseFragmentKt
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.EventInfo
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.entity.AdvertsEntity
import xyz.norrenix.intbee.data.response.RewardTaskResp
import xyz.norrenix.intbee.databinding.FragmentHomeTabV2Binding
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.RewardRepository
import xyz.norrenix.intbee.repository.ShopApiClient
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.main.PageLauncher
import xyz.norrenix.intbee.ui.main.home.r.NewUserTaskDialog
import xyz.norrenix.intbee.util.loadScaledImage
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.widget.ImageDialog
import xyz.norrenix.intbee.widget.RewardDialog

/**
 * 弹窗、浮层、新手任务职责
 */
class DialogFloatingController(
    private val host: BaseFragmentKt,
    private val binding: FragmentHomeTabV2Binding
) : DefaultLifecycleObserver {

    private val rewardRepository = RewardRepository()
    /**
     * Last dialog shown here; checked with isShowing so popups do not stack.
     */
    private var dialog: Dialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set once a task with a red packet end time is bound or shown. While true, opening the web
     * page no longer schedules a refetch on resume.
     */
    private var redpacketActive = false
    /**
     * One-shot flag, read and cleared in onResume.
     */
    private var reopenOnResume = false

    init {
        // Registering at construction means no separate attach call is needed for the resume and
        // destroy hooks.
        host.lifecycle.addObserver(this)
    }

    // 根据缓存中的上次展示时间和展示间隔筛选要弹出的广告
    private fun showFloatingAdverts(items: List<AdvertsEntity>?) {
        if (items.isNullOrEmpty()) return

        val caches = AppCache.getInstance().homeDialogData
        // With no saved history, the first advert is shown unconditionally and the whole list
        // becomes the cache.
        if (caches.isNullOrEmpty()) {
            val first = items[0]
            showAdvertDialog(first)
            first.lastShowTime = DateUtils.getServerTime()
            AppCache.getInstance().homeDialogData = items
            return
        }
        var pending: AdvertsEntity? = null
        // Shows at most one advert: the first whose cached time is at least intervalTime old.
        // Example: now 1000, cached 400, interval 500 gives 600 >= 500, so it is picked and
        // stamped 1000. Later adverts that are also due keep their cached time and wait for a
        // later call.
        items.forEach { advert ->
            val cached = findCachedAdvert(caches!!, advert) ?: return@forEach
            val lastShowTime = cached.lastShowTime
            val now = DateUtils.getServerTime()
            if (now - lastShowTime >= advert.intervalTime && pending == null) {
                pending = advert.also { it.lastShowTime = now }
            }
            // Copying the cached time back keeps history for adverts not shown now, since the list
            // saved below replaces the whole cache.
            if (pending != advert) {
                advert.lastShowTime = cached.lastShowTime
            }
        }
        pending?.let { showAdvertDialog(it) }
        // 本地缓存上次展示时间
        AppCache.getInstance().homeDialogData = items
    }

    // 首页弹窗广告
    private fun showAdvertDialog(advert: AdvertsEntity) {
        // A click both reports and follows the advert's jump; exposure is reported just before
        // showing.
        val dialog = ImageDialog(host.requireActivity()).apply {
            setImageUrl(advert.imageUrl)
            setImageClickListener {
                logAdvertEvent(UserBehavior.clickAdPopup, advert)
                advert.jump(host)
            }
        }
        logAdvertEvent(UserBehavior.exposureAdPopup, advert)
        dialog.show()
        this.dialog = dialog
    }

    // 首页新手任务领取
    /**
     * 绑定新手任务UI
     */
    private fun bindRewardTask(resp: RewardTaskResp) {

        // A zero or negative amount shows the no-reward entry instead of the red packet frame.
        // Both entries route a tap by login state.
        if (resp.amount <= 0.0) {
            binding.noviceFl.setVisible(false)
            binding.newUserTaskNoRewardV.setVisible(true)
            binding.newUserTaskNoRewardV.setOnClickListener {
                if (CommonUtils.isTokenEmpty()) {
                    openTargetInApp(resp.targetUrl)
                } else {
                    openTargetInWebView(resp.targetUrl)
                }
            }
            return
        }

        binding.noviceFl.setVisible(true)
        binding.newUserTaskNoRewardV.setVisible(false)
        binding.noviceFl.setOnClickListener {
            if (CommonUtils.isTokenEmpty()) {
                openTargetInApp(resp.targetUrl)
            } else {
                openTargetInWebView(resp.targetUrl)
            }

        }
        // 奖励金额
        binding.noviceRewardTv.text = "${resp.amount.toInt()}元"

        // 红包倒计时逻辑
        if (resp.redpacketEndTime != 0L) {
            redpacketActive = true
            val secondOfNow = DateUtils.getServerTime()
            // The difference is passed straight to CountDownTimer as milliseconds. An end time
            // already reached hides the entry and starts no timer.
            val countdownStamp = resp.redpacketEndTime - secondOfNow
            if (countdownStamp <= 0L) {
                binding.noviceFl.setVisible(false)
                return
            }
            // Cancelling first stops two timers from writing the same text view when the task is
            // bound again, for example after onResume refetches it.
            countDownTimer?.cancel()
            countDownTimer = RedpacketCountdownTimer(countdownStamp)
            countDownTimer?.start()
        } else {
            // Without an end time, the countdown text is cleared.
            binding.noviceTimeTv.text = ""
        }
    }

    private fun openTargetInApp(targetUrl: String?) {
        val extras = bundleOf("WEB_URL" to targetUrl)
        val intent = PageLauncher.bundleFor(WebViewActivity::class.java, extras)
        // Logged-out users reach the page through OneClickLogin with the web page intent instead
        // of opening it directly.
        OneClickLogin(host).startOneClickLogin(intent)
    }

    private fun openTargetInWebView(targetUrl: String?) {
        val token = CommonUtils.isTokenEmpty()
        // The flag is set before the URL check, so even a blank URL schedules a refetch when the
        // user is logged in and no red packet is active.
        if (!token && !redpacketActive) {
            reopenOnResume = true
        }
        if (targetUrl.isNullOrBlank()) return
        val args = Bundle()
        args.putString("WEB_URL", targetUrl)
        host.startActivityWithExtras(WebViewActivity::class.java, args)
    }

    /**
     * 展示新手任务
     */
    private fun showNewUserTaskDialog(resp: RewardTaskResp) {
        // A visible dialog suppresses this one, and the exposure report below is skipped with it.
        if (dialog?.isShowing == true) return
        host.report(
            BehaviorData(UserBehavior.exposureAdPopup)
                .putExpand("source_name", "new_user_task")
                .putExpand("url", resp.targetUrl)
        )

        // Non-positive amounts use NewUserTaskDialog and positive ones use RewardDialog with the
        // amount. In both, confirming runs confirmRewardTask and closing binds the task into the
        // page entry.
        if (resp.amount <= 0.0) {
            val taskDialog = NewUserTaskDialog(host.requireActivity()).apply {
                primaryListener = { confirmRewardTask(resp) }
                closeListener = { bindRewardTask(resp) }
            }
            dialog = taskDialog
            taskDialog.show()
            return
        }

        if (resp.redpacketEndTime != 0L) {
            // Only the reward branch marks the red packet active here; the no-amount branch leaves
            // that to bindRewardTask.
            redpacketActive = true
        }
        dialog = RewardDialog(host.requireActivity()).apply {
            setImageRes(R.mipmap.bg_reward_h)
            setReward(resp.amount)
            setImageClickListener { confirmRewardTask(resp) }
            setCloseListener { bindRewardTask(resp) }
            show()
        }
    }

    //上报事件
    private fun logAdvertEvent(event: EventInfo, advert: AdvertsEntity) {
        val source = advert.title
        val url = advert.targetUrl
        host.report(
            BehaviorData(event)
                .setAdvertsPosition(advert.appPosition)
                .setAdContent(source)
                .putExpand("source_name", source)
                .putExpand("url", url)
        )
    }

    private fun showLotteryAd(advert: AdvertsEntity) {
        logAdvertEvent(UserBehavior.exposureAdFloat, advert)
        binding.lotteryIv.setVisible(true)
        binding.lotteryIv.loadScaledImage(advert.imageUrl)
        binding.lotteryIv.setOnClickListener {
            logAdvertEvent(UserBehavior.clickAdFloat, advert)
            advert.jump(host)
        }
    }

    /**
     * Matches by image URL only. A blank URL never matches, so such adverts count as uncached.
     */
    private fun findCachedAdvert(cache: List<AdvertsEntity>, advert: AdvertsEntity): AdvertsEntity? {
        if (advert.imageUrl.isNullOrBlank()) {
            return null
        }
        return cache.find { it.imageUrl == advert.imageUrl }
    }

    private fun requestFloatingAdverts() {
        val pageKey = EventConstants.buildPageKey("floating", "home_pe")
        ShopApiClient().fetchAdverts(pageKey, object : ResultCallback<Result<List<AdvertsEntity>>> {
            override fun onSuccess(result: Result<List<AdvertsEntity>>?) {
                // Only the first returned advert becomes the lottery float. Empty or failed
                // results leave the float untouched.
                val item = result?.data?.takeIf { it.isNotEmpty() }?.get(0)
                if (item != null) {
                    showLotteryAd(item)
                }
            }

            override fun onError(e: ApiException) {
            }
        })
    }

    private fun requestPopoverAdverts() {
        // Skipped while a dialog is visible, so the popover does not stack on the task dialog.
        if (dialog?.isShowing == true) return
        val pageKey = EventConstants.buildPageKey("popover", "home_pe")
        ShopApiClient().fetchAdverts(pageKey, object : ResultCallback<Result<List<AdvertsEntity>>> {
            override fun onSuccess(result: Result<List<AdvertsEntity>>?) {
                showFloatingAdverts(result?.data)
            }

            override fun onError(e: ApiException) {
            }
        })
    }

    private fun formatTwoDigits(value: Long): String {
        // Pads single digits only; hours above 99 print with more digits.
        return if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
    }

    private fun updateCountdownText(totalSeconds: Long) {
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        binding.noviceTimeTv.text =
            "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"
    }

    /**
     * Ticks every second; on finish the red packet entry is hidden.
     */
    private inner class RedpacketCountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            binding.noviceFl.setVisible(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the partial second before formatting.
            updateCountdownText(millisUntilFinished / 1000)
        }
    }

    // 未展示过新手任务时弹窗（已登录则记为已展示）；否则绑定新手任务入口并请求弹窗广告
    private fun handleRewardTask(resp: RewardTaskResp) {
        val cache = AppCache.getInstance()
        // The seen flag is written only when logged in, so a logged-out user gets the task dialog
        // again on the next fetch.
        if (!cache.isVisitingNoviceLogin) {
            showNewUserTaskDialog(resp)
            if (!CommonUtils.isTokenEmpty()) {
                cache.isVisitingNoviceLogin = true
            }
        } else {
            bindRewardTask(resp)
            requestPopoverAdverts()
        }
    }

    private fun confirmRewardTask(resp: RewardTaskResp) {
        // A logged-out confirm binds the entry before starting login; a logged-in confirm only
        // opens the page.
        if (CommonUtils.isTokenEmpty()) {
            bindRewardTask(resp)
            openTargetInApp(resp.targetUrl)
        } else {
            openTargetInWebView(resp.targetUrl)
        }
    }

    //新手任务
    fun fetchRewardOrPopover() {
        host.launch {
            try {
                // A null task falls back to popover adverts. Exceptions are swallowed, so neither
                // path runs on failure.
                val resp = rewardRepository.fetchRewardTask()
                if (resp != null) {
                    handleRewardTask(resp)
                } else {
                    requestPopoverAdverts()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun fetchNewUserTask() {
        host.launch {
            try {
                // Rebinds the entry only, without dialogs or popovers; called from onResume.
                val resp = rewardRepository.fetchRewardTask()
                resp?.let { bindRewardTask(it) }
            } catch (e: ApiException) {
            }
        }
    }

    fun loadFloatingAdverts() {
        requestFloatingAdverts()
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (reopenOnResume) {
            // Clearing the flag first means the refetch runs once per web page visit.
            reopenOnResume = false
            fetchNewUserTask()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops ticks that would otherwise keep writing to the binding. The dialog reference is
        // dropped but not dismissed.
        countDownTimer?.cancel()
        dialog = null
    }
}
