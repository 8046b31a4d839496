/*
 * Fills the activity banner of a card task detail screen from the task's ActivitySpecial and runs
 * a countdown that moves it through three states: not begun, running and ended. bind() caches the
 * ActivitySpecial, registers for lifecycle callbacks and then binds the background, icon, name and
 * countdown in that order. A single CountDownTimer field holds the current timer. The begin timer,
 * when it finishes, hands over to the end timer. Events are posted on the application event bus
 * both when the activity starts and when it ends. onDestroy cancels whichever timer is current.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.coorchice.library.SuperTextView
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.CountdownUtils
import xyz.norrenix.intbee.data.entity.cardtask.ActivitySpecial
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.ui.cardtask.detail.CardTaskDetailActivity
import xyz.norrenix.intbee.ui.cardtask.detail.dialog.DescriptionDialog
import xyz.norrenix.intbee.ui.cardtask.detail.event.ApplyEvent
import xyz.norrenix.intbee.event.TaskRefreshEvent
import xyz.norrenix.intbee.ui.cardtask.detail.event.DetailEvent
import xyz.norrenix.intbee.ui.cardtask.detail.event.MultipleEvent
import xyz.norrenix.intbee.util.ClickThrottle
import xyz.norrenix.intbee.ImageLoader
import xyz.norrenix.intbee.utils.NumberFormatter
import xyz.norrenix.intbee.util.ViewUtils

class ActivitySpecialViewBindBuilder(
    val context: CardTaskDetailActivity,
    val cardTaskEntity: CardTaskEntity
) : ViewBindBuilder, DefaultLifecycleObserver {
    companion object {
        /**
         * Month, day, hour and minute format, used only for the begin hint text.
         */
        private const val DATE_PATTERN = "MM月dd日 HH:mm"
    }

    /**
     * Set in bind() and read by every helper. While it is null, the ?.run and ?.let guards turn
     * every bind step into a no-op.
     */
    private var activitySpecial: ActivitySpecial? = null

    override fun bind() {
        activitySpecial = cardTaskEntity.activitySpecial
        // Registering as an observer is what makes onDestroy run, so a timer still ticking is
        // cancelled with the activity.
        context.lifecycle.addObserver(this)

        bindBackground()
        bindActivityViews()
        bindActivityNameClick()
        updateCountdownDisplay()
    }

    /**
     * 更新倒计时显示逻辑
     */
    private fun updateCountdownDisplay() {
        // Exactly one branch runs per call. Both times at zero hides the countdown entirely.
        // Otherwise the order matters: a not-begun activity is handled before the end check, so
        // isEnd() is only asked once the activity has begun.
        activitySpecial?.run {
            when {
                // 活动时间未设置
                endTime == 0L && beginTime == 0L -> {
                    ViewUtils.setVisible(context.findViewById<Group>(R.id.countDownGroup), false)
                }

                !isBegin() -> showBeginHint()

                isEnd() -> showEndedHint()

                else -> {
                    // The begin event is posted before the end timer starts, so subscribers hear
                    // that the activity is running even if it ends a moment later.
                    dispatchBeginEvent()
                    showEndCountdown()
                }
            }
        }
    }

    // ========== 状态显示方法 ==========
    private fun showBeginHint() {
        activitySpecial?.let {
            context.findViewById<Group>(R.id.countDownGroup).visibility = View.GONE
            context.findViewById<TextView>(R.id.beginOrEndHintTv).visibility = View.VISIBLE
            // The timer starts before the hint text is set. Its onFinish only fires after the
            // whole begin interval has elapsed, unless the interval is zero or negative.
            startBeginCountdown(it.beginTime)

            // The hint wording differs only by the verb. If msToDate returns null, the text is
            // just the verb with a leading space.
            if (it.isMultiple()) {
                context.findViewById<TextView>(R.id.beginOrEndHintTv).text =
                    String.format("%s 开始", DateUtils.msToDate(it.beginTime, DATE_PATTERN) ?: "")
            } else {
                context.findViewById<TextView>(R.id.beginOrEndHintTv).text =
                    String.format("%s 开抢", DateUtils.msToDate(it.beginTime, DATE_PATTERN) ?: "")
            }
        }
    }

    private fun showEndCountdown() {
        activitySpecial?.run {
            context.findViewById<Group>(R.id.countDownGroup).visibility = View.VISIBLE
            context.findViewById<TextView>(R.id.beginOrEndHintTv).visibility = View.GONE

            // isEnd() is checked again because this is also reached from the begin timer's
            // onFinish, when time has passed since the state was chosen.
            if (!isEnd()) {
                startEndCountdown(endTime)
            }
        }
    }

    private fun showEndedHint() {
        context.findViewById<Group>(R.id.countDownGroup).visibility = View.GONE
        context.findViewById<TextView>(R.id.beginOrEndHintTv).visibility = View.VISIBLE
        context.findViewById<TextView>(R.id.beginOrEndHintTv).text = "已结束"
    }

    // ========== 倒计时管理 ==========
    private var countDownTimer: CountDownTimer? = null

    private fun startBeginCountdown(targetTime: Long) {
        // The duration is the begin time minus server time. For example, begin at 10:00:00 and
        // server time 09:59:30 gives a 30000 ms timer. A duration of zero or less makes
        // CountDownTimer call onFinish straight from start(). The new timer replaces the field's
        // previous reference.
        countDownTimer = object : CountDownTimer(targetTime - DateUtils.getServerTimeMills(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Moves to the running state: it posts the begin event and swaps in the end timer.
                refreshCountdowns()
            }
        }.apply { start() }
    }

    private fun startEndCountdown(endTime: Long) {
        countDownTimer = object : CountDownTimer(
            endTime - DateUtils.getServerTimeMills(), 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks come about once a second. The remaining milliseconds are split into day,
                // hour, minute and second strings for the four boxes.
                updateCountdownViews(CountdownUtils.mills2Time(millisUntilFinished))
            }

            override fun onFinish() {
                // The ended hint is shown before the end event is dispatched.
                showEndedHint()
                dispatchActivityEvent()
            }
        }.apply { start() }
    }

    private fun updateCountdownViews(countdownData: CountdownUtils.CountdownData) {
        context.findViewById<SuperTextView>(R.id.dayTimeTv).text = countdownData.getDays()
        context.findViewById<SuperTextView>(R.id.hourTimeTv).text = countdownData.getHours()
        context.findViewById<SuperTextView>(R.id.minTimeTv).text = countdownData.getMinutes()
        context.findViewById<SuperTextView>(R.id.secTimeTv).text = countdownData.getSeconds()
    }

    // ========== 事件处理 ==========
    private fun dispatchBeginEvent() {
        // This function and dispatchActivityEvent need activitySpecial to be non-null. Both
        // callers only reach them after the updateCountdownDisplay guard has passed. Exempt is
        // tested before multiple, so an activity that is both posts the exempt event. The fallback
        // branch posts the same ApplyEvent as the exempt one.
        when {
            activitySpecial!!.isExempt() -> postExemptEvent()
            activitySpecial!!.isMultiple() -> postMultipleEvent()
            else -> postExemptBeginEvent()
        }
    }

    private fun dispatchActivityEvent() {
        // At the end, the exempt and fallback branches both post TaskRefreshEvent. Only a multiple
        // activity posts DetailEvent.
        when {
            activitySpecial!!.isExempt() -> postNormalEvent()
            activitySpecial!!.isMultiple() -> postDetailEvent()
            else -> postDefaultEvent()
        }
    }

    // ========== 视图绑定 ==========
    private fun bindBackground() {
        activitySpecial?.run {
            // A non-blank streamer image wins. Only without one does isOther() choose between the
            // two built-in drawables.
            if (!cardTaskEntity.streamerImage.isNullOrBlank()) {
                ImageLoader.load(context.findViewById<ImageView>(R.id.bgImageV), cardTaskEntity.streamerImage)
            } else if (!isOther()) {
                context.findViewById<ImageView>(R.id.bgImageV).setImageResource(R.drawable.xiangqing_huodong_bg)
            } else {
                context.findViewById<ImageView>(R.id.bgImageV).setImageResource(R.drawable.hengfu_default)
            }
        }
    }

    private fun bindActivityViews() {
        activitySpecial?.run {
            when {
                isMultiple() -> {
                    context.findViewById<ImageView>(R.id.activityIconIv).setImageResource(R.drawable.xiangqing_gaoyongfengbao)
                    context.findViewById<TextView>(R.id.activityNameTv).text =
                        String.format("限时%s倍佣金", NumberFormatter.format(multiple))
                }

                isExempt() -> {
                    // TextUtils.isEmpty treats a whitespace-only streamerImage as present.
                    // bindBackground treats it as absent, so such a value gives the
                    // icon_eleven_text icon over the default background.
                    if (!TextUtils.isEmpty(cardTaskEntity.streamerImage)) {
                        context.findViewById<ImageView>(R.id.activityIconIv).setImageResource(R.drawable.icon_eleven_text)
                    } else {
                        context.findViewById<ImageView>(R.id.activityIconIv).setImageResource(R.drawable.xiangqing_cepinkuangqiang)
                    }
                    context.findViewById<TextView>(R.id.activityNameTv).text = "申请免审核"
                }

                else -> {
                    context.findViewById<ImageView>(R.id.activityIconIv).setImageResource(R.drawable.icon_eleven_text)
                    // In this branch the name view is hidden, so the click listener bound later
                    // has nothing visible to click.
                    ViewUtils.setVisible(context.findViewById<TextView>(R.id.activityNameTv), false)
                }
            }
        }
    }

    private fun bindActivityNameClick() {
        activitySpecial?.let {
            context.findViewById<TextView>(R.id.activityNameTv).setOnClickListener {
                // Rapid repeat taps are dropped before the dialog is touched.
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                showDescriptionDialog()
            }
        }
    }

    // ========== 对话框管理 ==========
    private var descriptionDialog: DescriptionDialog? = null

    private fun showDescriptionDialog() {
        // The dialog is built on first use with the description read at that moment, then reused
        // for every later tap.
        if (descriptionDialog == null) {
            descriptionDialog = DescriptionDialog(context, activitySpecial?.desc)
        }
        descriptionDialog?.show()
    }

    // ========== 生命周期管理 ==========
    override fun onDestroy(owner: LifecycleOwner) {
        // Only the timer currently in the field is cancelled.
        countDownTimer?.cancel()
    }

    // ========== 其他事件发射 ==========
    private fun postMultipleEvent() {
        // Posting through the view's message queue delays the MultipleEvent until after the
        // current UI work, rather than sending it during bind().
        context.findViewById<TextView>(R.id.beginOrEndHintTv).post {
            IntbeeApplication.get().eventBus.post(MultipleEvent(activitySpecial!!.multiple))
        }
    }

    private fun refreshCountdowns() {
        // This is the same running-state transition that updateCountdownDisplay performs in its
        // else branch.
        dispatchBeginEvent()
        showEndCountdown()
    }

    private fun postDetailEvent() {
        IntbeeApplication.get().eventBus.post(DetailEvent())
    }

    private fun postNormalEvent() {
        IntbeeApplication.get().eventBus.post(TaskRefreshEvent())
    }

    private fun postExemptEvent() {
        IntbeeApplication.get().eventBus.post(ApplyEvent())
    }

    private fun postExemptBeginEvent() {
        postExemptEvent()
    }

    private fun postDefaultEvent() {
        postNormalEvent()
    }
}
