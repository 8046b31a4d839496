/*
 * Adds a rubber-band pull at the bottom of the home page. When the outer layout is at its bottom
 * and the latest ScrollEndEvent reported the end, upward finger moves shift the pager's current
 * page up by 0.4 of the finger distance. Downward moves pull it back, capped at zero. On lift or
 * cancel it animates back to zero, and OverscrollListener posts OverscrollEvent if the shift
 * exceeded 60 pixels. Event bus registration follows the host's view lifecycle, and touches are
 * never consumed, so normal scrolling still happens.
 */
package xyz.norrenix.intbee.ui.main.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.databinding.FragmentHomeTabV2Binding

/**
 * 处理底部上划手势逻辑
 */
@SuppressLint("ClickableViewAccessibility")
class ScrollBottomController(val host: HomeTabFragmentV2, val binding: FragmentHomeTabV2Binding) :
    View.OnTouchListener {

    /**
     * Tied to the view lifecycle, so ScrollEndEvent is received only while the fragment's view
     * exists; LifecycleRegistry replays onCreate if the view is already created.
     */
    init {
        //注册EventBus
        host.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                IntbeeApplication.getInstance().eventBus.register(this@ScrollBottomController)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                IntbeeApplication.getInstance().eventBus.unregister(this@ScrollBottomController)
                super.onDestroy(owner)
            }
        })
        // Replaces any touch listener previously set on rootCsl.
        binding.rootCsl.setOnTouchListener(this)
    }

    //最后一次手指的位置
    var lastTouchY = 0f
    /**
     * Mirrors the latest ScrollEndEvent and stays false until the first one arrives.
     */
    private var atScrollEnd = false

    private fun animateBack() {
        val viewPager =
            binding.columnChannelComponent.viewPager
        val view = viewPager.currentScrollerView
        val y = view.translationY
        // Only an upward (negative) shift needs springing back.
        if (y >= 0) return
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY,
            0f
        )
        // Passes the starting shift, e.g. -80 gives 80 > 60 and posts OverscrollEvent, while -50
        // posts nothing.
        animator.addListener(OverscrollListener(y, this))
        animator.start()
    }

    private fun applyDragDown(delta: Float) {
        val viewPager =
            binding.columnChannelComponent.viewPager
        val view = viewPager.currentScrollerView
        val y = view.translationY
        if (y < 0) {
            view.translationY += delta
            // Example: a shift of -30 plus a 50-pixel downward move gives 20, clamped to 0.
            if (view.translationY > 0f) {
                view.translationY = 0f
            }
        }
    }

    private fun postOverscrollEvent() {
        IntbeeApplication.getInstance().eventBus.post(OverscrollEvent())
    }

    private fun applyDragUp(delta: Float) {
        val rootCsl = binding.rootCsl
        //当手指往上滑动时
        if (atScrollEnd && rootCsl.isScrollBottom()) {
            val viewPager =
                binding.columnChannelComponent.viewPager
            // Example: a finger moving up 50 pixels gives a delta of -50 and shifts the page by
            // -20.
            val view = viewPager.currentScrollerView
            //以手指滑动距离的0.4倍作为子容器位移的高度
            view.translationY += delta * 0.4f
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: ScrollEndEvent) {
        atScrollEnd = e.isEnd
    }

    companion object {
        @JvmStatic
        fun triggerBounce(controller: ScrollBottomController) {
            controller.postOverscrollEvent()
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        //手指触摸事件的动作
        when (event.action) {
            //手指移动
            MotionEvent.ACTION_MOVE -> {
                //当手指移动时，不断获取最新的移动距离
                val delta = event.y - lastTouchY
                // A zero delta takes the drag-down branch, which changes nothing. Since
                // ACTION_DOWN is not handled, the first move after a reset measures from 0, so its
                // delta equals event.y.
                if (delta < 0) {
                    applyDragUp(delta)
                } else {
                    applyDragDown(delta)
                }
                // Stored after applying, so each move uses only the distance since the previous
                // move.
                lastTouchY = event.y
            }
        }
        //手指抬起，恢复成准备状态
        if (event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_CANCEL
        ) {
            // Resets the reference point and springs the page back on both lift and cancel.
            lastTouchY = 0f
            animateBack()
        }
        //返回false表示事件未被该监听器消费，还会继续传递到子控件的监听器
        return false
    }
}
