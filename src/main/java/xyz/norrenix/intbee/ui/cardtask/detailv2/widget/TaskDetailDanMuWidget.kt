/*
 * Runs a two-lane horizontal ticker of chips that slide from the right edge until they have moved
 * past the left edge. One infinite ValueAnimator, started from setData, produces per-frame
 * progress deltas that dispatchFrame passes to every registered DanMuItemView. Each chip moves
 * itself on those frames. Once it has cleared its own width plus a random gap, it asks the
 * container for the next entry on its lane. Finished chips wait in a reuse queue, and when every
 * entry of the list has finished, the cycle restarts from the first entry. Host lifecycle events,
 * when the Context is a LifecycleOwner, and window attachment pause, resume and cancel the
 * animator.
 */
package xyz.norrenix.intbee.ui.cardtask.detailv2.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.coorchice.library.SuperTextView
import java.util.LinkedList
import java.util.Random
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.util.margins
import xyz.norrenix.intbee.util.loadImage
import xyz.norrenix.intbee.util.setWidthValue

class TaskDetailDanMuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    /**
     * Text color applied to each chip when it is shown; TRANSPARENT keeps the layout's own color.
     */
    @field:ColorInt
    var danMuViewTextColor = Color.TRANSPARENT

    /**
     * Background fill for chips whose name view is a SuperTextView; TRANSPARENT leaves it
     * unchanged.
     */
    @field:ColorInt
    var danMuViewTextBgColor = Color.TRANSPARENT

    private var dataList: List<DanMuInfo>? = null

    /**
     * Chips that finished scrolling and wait to be rebound; they stay in the layout, and new chips
     * are inflated only when this queue is empty.
     */
    private val pendingViews: LinkedList<DanMuItemView> = LinkedList()
    /**
     * Chips receiving frames; entries are removed only by stopAndReset, so finished chips stay
     * here and ignore frames through their moving flag.
     */
    private val frameListeners: HashSet<FrameListener> = HashSet()
    /**
     * Index of the last entry handed out; startDanMu resets it to -1 for each cycle.
     */
    private var currentIndex = -1
    /**
     * Number of chips finished in the current cycle; reaching the list size restarts the cycle.
     */
    private var shownCount = 0
    /**
     * True while a start is queued with post, so setData calls made before it runs only replace
     * the list.
     */
    private var posted: Boolean = false

    /**
     * Animator value of the previous frame, used to turn absolute values into per-frame deltas.
     */
    private var lastFraction = 0f
    private var animator: Animator? = null

    init {
        registerLifecycle(context)
    }

    /**
     * Starts both lanes from the first entry, lane 0 at the top and lane 1 at the bottom; after
     * that each lane refills itself from its chips' onFrame.
     */
    private fun startDanMu() {
        currentIndex = -1
        showNextItem(0)
        showNextItem(1)
    }

    /**
     * Takes the next entry, rebinds the oldest parked chip if one exists or else inflates and adds
     * a new one, then starts it off the right edge of the given lane.
     */
    private fun showNextItem(lane: Int) {
        if (!canShowNext()) return
        val info = nextInfo
        var item: DanMuItemView
        if (pendingViews.isEmpty()) {
            item = DanMuItemView(context, this)
            addView(item.view)
            item.bindInfo(info)
        } else {
            item = pendingViews.removeFirst()
            item.bindInfo(info)
        }
        item.show(lane)
    }

    /**
     * Blocks handing out entries after the last one is taken until all have finished. With a
     * one-entry list, lane 0 gets it, then lane 1 is refused because currentIndex is 0 and
     * shownCount is still 0.
     */
    private fun canShowNext(): Boolean {
        val data = dataList!!
        val size = data.size
        return !(currentIndex == size - 1 && shownCount != size)
    }

    private val nextInfo: DanMuInfo
        get() {
            // Advances currentIndex first, then reads that entry modulo the list size; dataList
            // must be non-null here.
            val tmp = dataList
            val size = tmp!!.size
            return tmp[++currentIndex % size]
        }

    private fun registerLifecycle(context: Context) {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        clipChildren = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Cancels and drops the animator; only a later setData starts a new one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pauses only a running animator that is not already paused, leaving it for onResume to
        // resume.
        if (animator != null && animator!!.isRunning && animator != null && !animator!!.isPaused) animator!!.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (animator != null && animator!!.isPaused) animator!!.resume()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-adding the observer replays the host's state, so onResume resumes the animator.
        registerLifecycle(context)
        if (context !is LifecycleOwner && animator?.isPaused == true) animator?.resume()
    }

    override fun onDetachedFromWindow() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        // Observation of the host stops here, and the animator stays paused until reattachment.
        if (animator?.isRunning == true && animator?.isPaused == false) animator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * Replaces the list and restarts scrolling on a later main-thread message. While a start is
     * pending, the call only swaps the list, and the pending start reads the new one. Otherwise
     * chips and animator are torn down first, and an empty list leaves the widget blank.
     */
    fun setData(data: List<DanMuInfo>) {
        this.dataList = data
        if (posted) return
        stopAndReset()
        if (data.isEmpty()) return
        posted = true
        post {
            posted = false
            // The list may have been replaced with an empty one since posting.
            if (dataList.isNullOrEmpty()) return@post
            startAnimation()
            startDanMu()
        }
    }

    private fun startAnimation() {
        lastFraction = 0f
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // Chips move one container width per 5000 ms linear pass, so wider chips take longer to
        // cross.
        animator.duration = 5000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation: ValueAnimator ->
            dispatchFrame(animation)
        }
        this.animator = animator
        animator.start()
    }

    private fun dispatchFrame(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // The animator repeats from 0 to 1, so shift the last value back when it wraps around
        if (lastFraction > value) {
            lastFraction -= 1f
        }
        // Example: after 0.98 then 0.02, lastFraction becomes -0.02, so this frame's delta is
        // 0.04.
        val fraction = value - lastFraction
        lastFraction = value
        // Every registered chip gets the same delta, so all moving chips advance at the same
        // speed.
        for (frameListener in frameListeners) {
            frameListener.onFrame(fraction)
        }
    }

    /**
     * A recycled chip is already present, so reactivating it does not add a second frame callback.
     */
    private fun addFrameListener(listener: FrameListener) {
        if (frameListeners.contains(listener)) return
        frameListeners.add(listener)
    }

    /**
     * Parks the chip for reuse without removing it from the layout.
     */
    private fun onItemFinished(item: DanMuItemView) {
        pendingViews.addLast(item)
        shownCount++
        checkCycleComplete()
    }

    /**
     * Once every entry has finished, starts a new cycle from index 0 on both lanes.
     */
    private fun checkCycleComplete() {
        val data = dataList!!
        if (shownCount == data.size) {
            shownCount = 0
            startDanMu()
        }
    }

    /**
     * currentIndex is left as is because startDanMu resets it.
     */
    private fun stopAndReset() {
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
        clearViews()
        frameListeners.clear()
        shownCount = 0
    }

    private fun clearViews() {
        pendingViews.clear()
        removeAllViews()
    }

    /**
     * One chip that moves itself on frames and tells its container when the next chip may start
     * and when it has finished.
     */
    class DanMuItemView(val context: Context, val container: TaskDetailDanMuWidget) : FrameListener {

        val view: View
        private val nameView: TextView
        private val iconView: ImageView
        /**
         * Gap bounds in pixels from 15 and 65 dp, rounded; randomizeOffset picks from minRandom up
         * to but excluding maxRandom.
         */
        private val maxRandom = (65 * context.resources.displayMetrics.density + 0.5f).toInt()
        private val minRandom = (15 * context.resources.displayMetrics.density + 0.5f).toInt()
        private var randomOffset = 0
        private var laneIndex = 0
        /**
         * Sum of frame deltas since activation; multiplied by the container width it gives the
         * distance moved.
         */
        private var travelled = 0f
        private var contentWidth = 0
        /**
         * Makes the lane's next chip be requested only once per pass.
         */
        private var thresholdReached = false
        private var moving = false
        /**
         * Set on attach; until then show has no observer to register its pre-draw hook on.
         */
        private var treeObserver: ViewTreeObserver? = null
        private var attached = false

        init {
            // Inflating with the container as root but not attaching yields
            // FrameLayout.LayoutParams, which applyLane casts to.
            view = LayoutInflater.from(context).inflate(R.layout.item_card_task_detail_danmu, container, false)
            nameView = view.findViewById(R.id.nameV)
            iconView = view.findViewById(R.id.iconV)
            randomizeOffset()
            addAttachListener()
        }

        /**
         * Sums horizontal padding plus each child's width and the first two entries of its
         * margins; it runs in pre-draw, after layout, so child widths are set.
         */
        private fun measureContentWidth() {
            var width: Int
            width = view.paddingStart + view.paddingEnd + 0
            val view = view as ViewGroup
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val margins = child.margins
                width += margins[0] + margins[1]
                width += child.width
            }
            contentWidth = width
        }

        /**
         * Waits one pre-draw so the width set in bindInfo is laid out before measuring and moving;
         * the one-shot listener removes itself and lets the draw proceed.
         */
        fun show(lane: Int) {
            prepareView(lane)
            treeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    treeObserver?.removeOnPreDrawListener(this)
                    // A chip detached before its first draw never starts moving.
                    if (attached) {
                        measureContentWidth()
                        activate(lane)
                    }
                    return true
                }
            })
        }

        private fun activate(lane: Int) {
            laneIndex = lane
            travelled = 0f
            thresholdReached = false
            moving = true
            container.addFrameListener(this)
        }

        private fun prepareView(lane: Int) {
            // Colors and offset are reapplied on every show because chips are reused with new
            // entries.
            view.translationX = container.width.toFloat()
            applyLane(lane)
            randomizeOffset()
            if (container.danMuViewTextColor != Color.TRANSPARENT) {
                nameView.setTextColor(container.danMuViewTextColor)
            }
            if (container.danMuViewTextBgColor != Color.TRANSPARENT) {
                (nameView as? SuperTextView)?.setSolid(container.danMuViewTextBgColor)
            }
        }

        private fun addAttachListener() {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    attached = true
                    treeObserver = v.viewTreeObserver
                }

                override fun onViewDetachedFromWindow(v: View) {
                    attached = false
                }
            })
        }

        private fun randomizeOffset() {
            // Example: at density 2, minRandom is 30 and maxRandom 130, so the gap is 30 to 129
            // px.
            randomOffset = random.nextInt(maxRandom - minRandom) + minRandom
        }

        private fun applyLane(lane: Int) {
            val params = view.layoutParams as FrameLayout.LayoutParams
            // Even lanes sit at the top, odd lanes at the bottom.
            if (lane % 2 == 0) params.gravity = Gravity.TOP
            else params.gravity = Gravity.BOTTOM
            view.layoutParams = params
        }

        /**
         * Example: container 1000 px, chip 300 px, gap 100 px. The lane's next chip is requested
         * at delta 400 (travelled 0.4, two seconds in). This chip finishes at delta 1300, where
         * translationX is -300.
         */
        override fun onFrame(fraction: Float) {
            if (!moving) return
            val totalDistance = container.width + contentWidth
            travelled += fraction
            val delta = travelled * container.width
            if (delta >= contentWidth + randomOffset && !thresholdReached) {
                thresholdReached = true
                container.showNextItem(laneIndex)
            }
            view.translationX = container.width - delta
            if (delta >= totalDistance) {
                moving = false
                container.onItemFinished(this)
            }
        }

        /**
         * Shows the name, a full-width colon and the text, or a fixed suffix when the text is null
         * or blank. It then sizes the name view to the measured text plus its horizontal padding.
         */
        fun bindInfo(info: DanMuInfo) {
            iconView.loadImage(info.image)
            val sub = info.text
            var content = if (sub.isNullOrBlank()) {
                StringBuilder()
                    .append(info.name)
                    .append("：正在查看")
                    .toString()
            } else {
                StringBuilder()
                    .append(info.name)
                    .append('：')
                    .append(info.text)
                    .toString()
            }
            nameView.text = content
            val width = nameView.paint.measureText(content) + (nameView.paddingStart + nameView.paddingEnd)
            nameView.setWidthValue(width.toInt())
        }
    }

    companion object {
        /**
         * Shared by all chips for picking gaps.
         */
        private val random = Random()
    }
}
